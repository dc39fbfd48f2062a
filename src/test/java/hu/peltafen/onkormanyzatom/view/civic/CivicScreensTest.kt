/*
 * Runs the questionnaire, gallery and lunch-payment flows through their real fragments and
 * activities. Each test opens a dashboard tile through PortalTest, waits on adapter counts or the
 * current fragment, and acts on view holders and bindings directly. The questionnaire helpers take
 * the current page's holder from the pager's inner RecyclerView and step pages with Next while
 * idling past the page change. They also compare each answer row's text and background colours
 * with the expected unticked and ticked pairs. The questionnaire test sends its answers, then
 * reopens the same row to check the results page by page.
 */
package hu.peltafen.onkormanyzatom.view.civic

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.R
import hu.peltafen.onkormanyzatom.data.model.MenuModule
import hu.peltafen.onkormanyzatom.databinding.ListItemQuestionnaireBinding
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckQuestionnaireView
import hu.peltafen.onkormanyzatom.view.custom.check_view.CheckView
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesAdapter
import hu.peltafen.onkormanyzatom.view.gallery.GalleriesFragment
import hu.peltafen.onkormanyzatom.view.gallery_category_filter.GalleryCategoryFilterFragment
import hu.peltafen.onkormanyzatom.view.image_fullscreen.ImageFullscreenActivity
import hu.peltafen.onkormanyzatom.view.lunch_deposit.LunchDepositFragment
import hu.peltafen.onkormanyzatom.view.questionnaire.ImageRadioButtonQuestionViewHolder
import hu.peltafen.onkormanyzatom.view.questionnaire.QuestionnaireActivity
import hu.peltafen.onkormanyzatom.view.questionnaire.RadioButtonQuestionViewHolder
import hu.peltafen.onkormanyzatom.view.questionnaire.CheckBoxQuestionViewHolder
import hu.peltafen.onkormanyzatom.view.questionnaire.SliderQuestionViewHolder
import hu.peltafen.onkormanyzatom.view.questionnaire.TextQuestionViewHolder
import hu.peltafen.onkormanyzatom.view.questionnaires.QuestionnairesFragment
import hu.peltafen.onkormanyzatom.view.web.WebFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The questionnaire, gallery and lunch payment jobs, from their dashboard tiles against the portal
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CivicScreensTest : PortalTest() {

    /**
     * Collects the text of every TextView under this view, depth-first. A leaf that is not a
     * TextView adds nothing, and a TextView with null text is dropped.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) children.flatMap { it.texts() }.toList() else listOfNotNull((this as? TextView)?.text?.toString())

    /**
     * The pager's first child is the RecyclerView that holds its pages. The holder at currentItem
     * is null until that page is laid out, which is why next() waits on it.
     */
    private fun QuestionnaireActivity.page(): RecyclerView.ViewHolder? =
        (binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(binding.viewPager.currentItem)

    /** Each answer row's text and row colours, and the unticked and ticked ones they should be. */
    private fun ViewGroup.colours() = children.map { (it as CheckQuestionnaireView).run { listOf(textView.currentTextColor, (background.current as ColorDrawable).color) } }.toList()
    /**
     * Expected pair for an unticked row, in the order colours() builds: text colour first, then
     * background colour. Being getters, both pairs read the colours when used.
     */
    private val unticked get() = listOf(context.getColor(R.color.unselected_text_color), context.getColor(R.color.dashboard_bg_color))
    private val ticked get() = listOf(context.getColor(R.color.white), context.getColor(R.color.colorPrimary))

    /** Taps Next and waits for the page it leads to; returns false when Next stays. */
    private fun QuestionnaireActivity.next(): Boolean {
        // The position is read before the click, so a refused Next, which leaves currentItem
        // unchanged, returns false. The half-second idle lets the page change finish before the
        // holder is looked up.
        val from = binding.viewPager.currentItem
        binding.next.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor("the page") { page() != null }
        return binding.viewPager.currentItem != from
    }

    @Test
    fun aUserAnswersAQuestionnairePageByPageSendsItAndSeesTheResults() {
        val list = openTile(MenuModule.QUESTIONNAIRES, signedIn = true).currentFragment as QuestionnairesFragment
        // Two questionnaires come from the portal; the first row is opened.
        waitFor("the questionnaires") { list.adapter.itemCount == 2 }
        val row = tapRow(list.requireView(), 0)
        // The end date: its expiration, in seconds.
        assertTrue(DataBindingUtil.getBinding<ListItemQuestionnaireBinding>(row)!!.endDate.text.startsWith("2027. "))

        val form = started(QuestionnaireActivity::class.java)
        // Eight questions in all. Waiting for page() as well makes sure the first page's holder
        // exists before it is used.
        waitFor("the questions") { form.adapter.itemCount == 8 && form.page() != null }
        // The pages start right under the questionnaire's image.
        assertTrue(form.binding.imageContainer.bottom > 0)
        assertEquals(form.binding.imageContainer.bottom, form.binding.viewPager.top)
        // Two pages forward reach the mandatory radio question, still unanswered.
        assertTrue(form.next() && form.next())
        // The mandatory question left empty keeps Next on its page.
        assertTrue(!form.next())
        assertEquals(context.getString(R.string.questionnaire_question_is_mandatory), ShadowToast.getTextOfLatestToast())
        (form.page() as RadioButtonQuestionViewHolder).binding.radioButtonContainer.run {
            // Unticked options show dark text on light rows, a ticked one white text on a coloured row.
            assertEquals(listOf(unticked, unticked, unticked), colours())
            // Ticks the second option, then the first. The check below shows that the first
            // replaced the second instead of adding a tick.
            getChildAt(1).performClick()
            getChildAt(0).performClick()
            // Changed once, the answer shows one tick.
            assertEquals(listOf(true, false, false), children.map { (it as CheckView).isChecked }.toList())
            // The colours are checked only after idling half a second, since the rows restyle
            // later than the check state changes.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(listOf(ticked, unticked, unticked), colours())
        }
        assertTrue(form.next())
        (form.page() as CheckBoxQuestionViewHolder).binding.checkBoxContainer.getChildAt(1).performClick()
        // Past the answered checkbox page and one more page onto the slider.
        assertTrue(form.next() && form.next())
        // The slider dragged to its middle.
        (form.page() as SliderQuestionViewHolder).binding.run {
            // A down at the left edge, then a move and an up at the midpoint, simulate a drag.
            // Each event has time 0 and meta state 0, and its y is the slider's vertical centre.
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to slider.width / 2f, MotionEvent.ACTION_UP to slider.width / 2f)) {
                slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.height / 2f, 0))
            }
            // The midpoint drag lands on 6, shown on the thumb's label.
            assertEquals("6", value.text.toString())
        }
        // Paged back to the first group's page and forward again, the slider's page, bound anew,
        // still shows the value dragged to.
        repeat(4) { form.binding.previous.performClick(); shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500)) }
        // Four Nexts undo the four Previous clicks, landing on the slider page again.
        assertTrue(form.next() && form.next() && form.next() && form.next())
        assertEquals(listOf("6", "6"), (form.page() as SliderQuestionViewHolder).binding.run { listOf(value.text.toString(), displayValue.text.toString()) })
        // On to the free-text page, then the image-choice page, the last one.
        assertTrue(form.next())
        (form.page() as TextQuestionViewHolder).binding.answer.setText("More benches")
        assertTrue(form.next())
        (form.page() as ImageRadioButtonQuestionViewHolder).binding.leftContainer.getChildAt(0).performClick()
        // On the last page, Next sends the answers, and the activity finishes with RESULT_OK
        // instead of paging on.
        form.binding.next.performClick()
        waitFor("the answers to be sent") { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        // Opened again, the questionnaire shows the results of the answers sent.
        tapRow(list.requireView(), 0)
        val results = started(QuestionnaireActivity::class.java)
        waitFor("the results") { results.adapter.itemCount == 8 && results.page() != null }
        // The radio question is the third page, as it was when answering.
        assertTrue(results.next() && results.next())
        val options = (results.page() as RadioButtonQuestionViewHolder).binding.radioButtonContainer
        // Each option row shows its label and its share. Blank texts are dropped, and sets ignore
        // the order within a row; Daily, the option ticked before, has 100%.
        assertEquals(listOf(setOf("Daily", "100%"), setOf("Weekly", "0%"), setOf("Rarely", "0%")),
            options.children.map { option -> option.texts().filter { it.isNotBlank() }.toSet() }.toList())
        assertEquals(listOf(ticked, unticked, unticked), options.colours())
        // Three more pages reach the slider, matching the page order used when answering.
        repeat(3) { results.next() }
        val slider = (results.page() as SliderQuestionViewHolder).binding
        assertEquals(View.VISIBLE, slider.displayAverageValue.visibility)
        // The average is shown with one decimal place, next to the user's own value of 6.
        assertEquals("6.0", slider.displayAverageValue.text.toString())
        // The user's own answer, on the thumb's label and under the slider.
        assertEquals(listOf("6", "6"), listOf(slider.value.text.toString(), slider.displayValue.text.toString()))
        // The free-text page shows the text that was sent.
        results.next()
        assertEquals("More benches", (results.page() as TextQuestionViewHolder).binding.answer.text.toString())
    }

    @Test
    fun theGalleryGridPagesNarrowsToAGalleryAndShowsAnImageFullscreen() {
        val main = openTile(MenuModule.GALLERIES)
        val grid = { (main.currentFragment as GalleriesFragment).binding.recyclerView }
        // The first page brings 20 images.
        waitFor("the first page") { grid().adapter?.itemCount == 20 }
        assertEquals(2, (grid().layoutManager as StaggeredGridLayoutManager).spanCount)
        // Scrolled to its end, the grid asks for the next page.
        grid().scrollBy(0, 100_000)
        waitFor("the next page") { grid().adapter?.itemCount == 25 }

        // The filter narrows the grid to one gallery (every third image), and back to all.
        val shown = { (grid().adapter as GalleriesAdapter).currentList.map { it.id }.toSet() }
        // Ids 1, 4, 7 … 25: nine ids, stepping by 3.
        val townViews = (1L..25L step 3).toSet()
        // Row 2 picks one gallery and expects exactly those nine ids. Row 0 restores all and is
        // checked with containsAll over the first page's twenty ids, not with equality.
        for ((row, shows) in listOf<Pair<Int, (Set<Long>) -> Boolean>>(2 to { it == townViews }, 0 to { it.containsAll((1L..20L).toList()) })) {
            main.binding.toolbarExtra.performClick()
            shadowOf(getMainLooper()).idle()
            val filter = main.currentFragment as GalleryCategoryFilterFragment
            // The filter lists four rows: all, then the galleries.
            waitFor("the galleries") { filter.binding.recyclerView.adapter?.itemCount == 4 }
            tapRow(filter.requireView(), row)
            // Waits both for the return to the grid and for its list, which updates
            // asynchronously.
            waitFor("the images of row $row") { main.currentFragment is GalleriesFragment && shows(shown()) }
        }

        // The item is read before the tap, so the expected URL belongs to the tapped row. The
        // full-screen activity receives it as the image_url extra.
        val image = (grid().adapter as GalleriesAdapter).currentList[1]
        tapRow(grid(), 1)
        assertEquals(image.url, started(ImageFullscreenActivity::class.java).intent.getStringExtra("image_url"))
    }

    @Test
    fun aLunchPaymentLinkOpensItsPageInTheWebScreenAndBackLeavesIt() {
        // The selector leaves lunch out: the town's users get its tile from the portal's positions.
        val main = startMain()
        // The tile is found by the key "lunchPayment", not through a MenuModule value.
        tapTile(main, "lunchPayment")
        val lunch = main.currentFragment as LunchDepositFragment
        tapRow(lunch.requireView(), 0)
        val web = main.currentFragment as WebFragment
        assertEquals("Sampletown Primary School", web.getTitle())
        // The web view is the first child of the fragment's view. The loaded URL is the portal's
        // base URL followed by lunch/school.
        assertEquals("${portal.url()}lunch/school", shadowOf((web.view as ViewGroup).getChildAt(0) as WebView).lastLoadedUrl)
        // Back returns to the lunch list instead of leaving the screen.
        main.binding.back.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(main.currentFragment is LunchDepositFragment)
    }
}
