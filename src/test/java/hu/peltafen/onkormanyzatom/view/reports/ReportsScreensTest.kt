package hu.peltafen.onkormanyzatom.view.reports

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.database.ConfigDBHelper
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.invoke
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemActivity
import hu.peltafen.onkormanyzatom.view.add_problem.AddProblemCameraFragment
import hu.peltafen.onkormanyzatom.view.add_problem_description.AddProblemDescriptionFragment
import hu.peltafen.onkormanyzatom.view.choose_problem_category.ChooseProblemCategoryFragment
import hu.peltafen.onkormanyzatom.view.city_card_detail.CityCardDetailActivity
import hu.peltafen.onkormanyzatom.view.main.MainActivity
import hu.peltafen.onkormanyzatom.view.mark_problem.IdentifyProblemLocationFragment
import hu.peltafen.onkormanyzatom.view.mark_problem.MarkProblemLocationFragment
import hu.peltafen.onkormanyzatom.view.problem_detail.ProblemDetailActivity
import hu.peltafen.onkormanyzatom.view.problems.ProblemsAdapter
import hu.peltafen.onkormanyzatom.view.problems.ProblemsFragment
import hu.peltafen.onkormanyzatom.view.problems.ProblemsViewModel
import hu.peltafen.onkormanyzatom.view.smart_map.SmartMapFragment
import hu.peltafen.onkormanyzatom.view.smart_map.SmartMapViewModel
import hu.peltafen.onkormanyzatom.view.smart_map_filter.SmartMapFilterFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The problem list and detail, the report of a new problem and the smart map, opened in the real
 * MainActivity against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReportsScreensTest : PortalTest() {

    private fun problems(main: MainActivity) = ProblemsFragment.newInstance().also {
        main.replaceFragment(it, "ProblemsFragment")
        waitFor("the problems") { it.view != null && (it.binding.recyclerView.adapter as ProblemsAdapter).currentList.isNotEmpty() }
    }

    @Test
    fun aUserSeesTheirSentAndTheSolvedProblemsAndOpensOneWithItsStatusLog() {
        val main = startMain(signedIn = true)
        val problems = problems(main)
        val ids = { (problems.binding.recyclerView.adapter as ProblemsAdapter).currentList.map { it.id } }
        // The user's own (1, 4 and any this run reported), not another user's (2).
        assertTrue(ids().containsAll(listOf(1L, 4L)) && 2L !in ids())
        problems.binding.solvedProblems.performClick()
        waitFor("the solved problems") { ids() == listOf(2L, 4L) }

        problems.openDetail(1)
        val detail = Robolectric.buildActivity(ProblemDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor("the problem") { detail.binding.title.text.toString() == "Pothole" }
        assertEquals(2, detail.binding.statusLog.adapter!!.itemCount)
    }

    @Test
    fun aUserReportsAProblemStepByStepWithAPictureChosenFromAFile() {
        val main = startMain(signedIn = true)
        val problems = problems(main)
        val viewModel = ViewModelProvider(problems)[ProblemsViewModel::class.java]
        waitFor("the categories") { viewModel.problemCategories.value != null }
        problems.binding.newProblem.performClick()
        // The unsolved problems nearby come first; the user goes on with a new report.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.new_problem).performClick()
        val report = Robolectric.buildActivity(AddProblemActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val next = { report.binding.next.performClick(); shadowOf(getMainLooper()).idle() }
        waitFor("the categories step") { report.currentFragment is ChooseProblemCategoryFragment }

        (report.currentFragment as ChooseProblemCategoryFragment).onItemClick(viewModel.problemCategories.value!!.first())
        shadowOf(getMainLooper()).idle()
        next()
        (report.currentFragment as AddProblemDescriptionFragment).binding.description.setText("Broken bench")
        val camera = report.supportFragmentManager.findFragmentById(R.id.camera_container) as AddProblemCameraFragment
        camera.binding.pick.performClick()
        val picture = File(context.cacheDir, "bench.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(report).receiveResult(shadowOf(report).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor("the picture") { camera.hasImage }
        next()
        assertEquals(MarkProblemLocationFragment::class.java, report.currentFragment!!.javaClass)
        next()
        val identify = report.currentFragment as IdentifyProblemLocationFragment
        report.viewModel.city("Sampletown")
        report.viewModel.zipCode("2000")
        report.viewModel.street("Fő utca")
        identify.binding.acceptCb.isChecked = true
        next()

        waitFor("the report to be sent") { report.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(report).resultCode)
        val sent = Executor.problemService.getProblemsSent().execute().body()!!
        assertTrue(sent.any { it.description == "Broken bench" })
    }

    @Test
    fun theSmartMapListsTheCityCardsALayerNarrowsThemAndACardOpens() {
        val main = startMain()
        val map = SmartMapFragment.newInstance()
        main.replaceFragment(map, SmartMapFragment.TAG)
        val viewModel = ViewModelProvider(main)[SmartMapViewModel::class.java]
        waitFor("the cards and the layers") { viewModel.listCards.value?.size == 5 && main.currentFragment is SmartMapFilterFragment }

        (main.currentFragment as SmartMapFilterFragment).onItemClick(ConfigDBHelper.cityCardCategories.first { it.id == 3L })
        waitFor("the layer's cards") { main.currentFragment === map && map.adapter.currentList.map { it.id } == listOf(3L, 5L) }

        val card = map.adapter.currentList.first()
        map.onItemClick(card)
        val detail = Robolectric.buildActivity(CityCardDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(card, detail.binding.cityCard)
    }
}
