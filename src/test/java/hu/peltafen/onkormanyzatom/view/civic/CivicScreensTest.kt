package hu.peltafen.onkormanyzatom.view.civic

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Gallery
import hu.peltafen.onkormanyzatom.data.model.QABundle
import hu.peltafen.onkormanyzatom.data.service.EmailSigninParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesViewModel
import hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireActivity
import hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The questionnaire and gallery jobs through the app's own classes against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CivicScreensTest : PortalTest() {

    @Test
    fun aSignedInUserFillsInAndSendsAQuestionnaire() {
        UserDBHelper.onLoggedIn(Executor.authService.emailSignin(
            EmailSigninParams("test-device", "test.user@login.example", "PASSWORD_PLACEHOLDER")).execute().body()!!)
        val questionnaire = Executor.questionnaireListService.getQuestionnaires().execute().body()!!.first()
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionnaireActivity::class.java)
            .putExtra(QuestionnaireActivity.QUESTIONNAIRE, questionnaire)
        val activity = Robolectric.buildActivity(QuestionnaireActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[QuestionnaireViewModel::class.java]
        waitFor("the questions") { !viewModel.questions.value.isNullOrEmpty() }
        // Every question gets an answer: its first option, or a text.
        viewModel.questions.value!!.filterIsInstance<QABundle>().forEach {
            it.answer.answerValues?.firstOrNull()?.value = true
            if (it.answer.answerValues == null && it.answer.value.isNullOrBlank()) it.answer.value = "3"
        }
        repeat(activity.adapter.itemCount) {
            activity.binding.next.performClick()
            shadowOf(getMainLooper()).idle()
        }
        waitFor("the answers to be sent") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun galleriesListAllImagesFirstAndAGalleryNarrowsThem() {
        val viewModel = GalleriesViewModel()
        viewModel.galleries.observeForever { }
        waitFor("the images") { viewModel.galleries.value?.result?.size == 18 }
        viewModel.setSelectedCategory(Gallery(2, "Town views"))
        waitFor("the gallery's images") { viewModel.galleries.value?.result?.size == 6 }
    }
}
