package hu.peltafen.onkormanyzatom.view.news

import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.data.database.UserDBHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import hu.peltafen.onkormanyzatom.data.service.EmailSigninParams
import hu.peltafen.onkormanyzatom.data.service.Executor
import hu.peltafen.onkormanyzatom.util.publicationsDirectory
import hu.peltafen.onkormanyzatom.view.articles.ArticlesViewModel
import hu.peltafen.onkormanyzatom.view.event_detail.EventChangedContract
import hu.peltafen.onkormanyzatom.view.event_detail.EventDetailActivity
import hu.peltafen.onkormanyzatom.view.event_detail.EventDetailViewModel
import hu.peltafen.onkormanyzatom.view.events.EventsViewModel
import hu.peltafen.onkormanyzatom.view.information.InformationViewModel
import hu.peltafen.onkormanyzatom.view.publication.PublicationViewModel
import hu.peltafen.onkormanyzatom.view.publications.PublicationsViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The jobs of the articles, events, publications and information screens, through their view
 * models against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NewsScreensTest : PortalTest() {

    @Test
    fun articlesLoadAndTheCategoryFilterNarrowsThem() {
        val vm = ArticlesViewModel()
        vm.selectedCategory = Article.Category.ALL
        waitFor("the articles") { vm.articles.value?.result?.isNotEmpty() == true }
        val all = vm.articles.value!!.result!!
        // One page holds the whole seed, so paging stops after it.
        assertFalse(vm.hasMoreItems)

        val category = all.first().category
        vm.selectedCategory = category
        waitFor("the category's articles") { vm.articles.value?.result?.all { it.category == category } == true }
        assertTrue(vm.articles.value!!.result!!.size < all.size)
        // Back to all: the list kept for it is shown without a new request.
        vm.selectedCategory = Article.Category.ALL
        assertEquals(all, vm.articles.value!!.result)
    }

    @Test
    fun anArticleOpensById() {
        var article: Article? = null
        ArticlesViewModel().getArticleById(3L) { article = it.getOrNull() }
        waitFor("the article") { article != null }
        assertEquals(3L, article!!.id)
    }

    @Test
    fun goingToAnEventPutsItAmongMyEventsAndCancellingTakesItOut() {
        val vm = EventsViewModel()
        vm.requireAllEvents()
        waitFor("the events") { vm.events.value?.isNotEmpty() == true }
        val event = vm.events.value!!.first()

        val login = Executor.authService.emailSignin(
            EmailSigninParams("test-device", "test.user@login.example", "PASSWORD_PLACEHOLDER")).execute()
        UserDBHelper.onLoggedIn(login.body()!!)
        try {
            val detail = EventDetailViewModel()
            var accepted: Result<Any>? = null
            detail.acceptEvent(event.id, 3600L) { accepted = it }
            waitFor("the answer") { accepted != null }
            assertTrue(accepted!!.isSuccess)
            vm.requireMyEvents()
            waitFor("my events") { vm.events.value?.any { it.id == event.id } == true }

            var rejected: Result<Any>? = null
            detail.rejectEvent(event.id, 3600L) { rejected = it }
            waitFor("the answer") { rejected != null }
            // The changed event comes back from the detail screen and reloads the lists.
            vm.notifyEventChanged(event)
            waitFor("my events without it") { vm.events.value?.none { it.id == event.id } == true }
        } finally {
            UserDBHelper.logOut()
        }
    }

    @Test
    fun theEventDetailShowsTheEventAndReturnsNothingWhenUnchanged() {
        val events = EventsViewModel().also { it.requireAllEvents() }
        waitFor("the events") { events.events.value?.isNotEmpty() == true }
        val event = events.events.value!!.first()
        val intent = EventChangedContract().createIntent(context, event)
        val activity = Robolectric.buildActivity(EventDetailActivity::class.java, intent).setup().get()
        assertEquals(event.title, activity.binding.event?.title)
        activity.binding.notifyMe.performClick()
        assertTrue(activity.binding.bottomContent.isShown)
        assertEquals(null, EventChangedContract().parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }

    @Test
    fun publicationsLoadAndOneDownloadsItsPdf() {
        val dir = context.publicationsDirectory()
        val vm = PublicationsViewModel(dir)
        waitFor("the publications") { vm.publications.value?.result?.isNotEmpty() == true }
        val publication = vm.publications.value!!.result!!.first { it.pdf != null }

        var file: File? = null
        PublicationViewModel(dir).requirePdf(dir, publication) { file = it.getOrNull() }
        waitFor("the pdf") { file != null }
        assertEquals("%PDF", file!!.readBytes().copyOfRange(0, 4).toString(Charsets.US_ASCII))
    }

    @Test
    fun informationItemsLoad() {
        val vm = InformationViewModel()
        val data = vm.getInformation()
        waitFor("the information") { data.value != null }
        assertEquals(listOf("Town hall"), data.value!!.getOrThrow().take(1).map { it.title })
    }
}
