package hu.peltafen.onkormanyzatom.view.notifications

import android.os.Looper.getMainLooper
import hu.peltafen.onkormanyzatom.PortalTest
import hu.peltafen.onkormanyzatom.view.publication.PublicationFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The notifications screen, opened in the real MainActivity against the portal stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest : PortalTest() {

    @Test
    fun theNotificationsListAndOneOpensTheItemItPointsTo() {
        val main = startMain(signedIn = true)
        val fragment = NotificationsFragment.newInstance()
        main.replaceFragment(fragment, NotificationsFragment.TAG)
        val list = { (fragment.binding.recyclerView.adapter as NotificationsAdapter).currentList }
        waitFor("the notifications") { fragment.view != null && list().any { it.detail.type == "publication" } }

        fragment.onItemClick(list().first { it.detail.type == "publication" })
        shadowOf(getMainLooper()).idle()
        waitFor("the publication") { main.currentFragment is PublicationFragment }
    }
}
