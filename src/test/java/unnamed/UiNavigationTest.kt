/*
 * Robolectric tests for two ActionDispatcher kinds. One finds the ViewModelStoreOwner tag by
 * walking up from a view; the other rebuilds navigation state from a saved Bundle, and the state
 * is then saved and read back.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import asia.oneway.onecamera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiNavigationTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun viewModelStoreOwnerIsFoundUpTheViewTree() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        val lookup = ActionDispatcher(TreeOwnerFinder(0), 5)
        // No view carries the tag yet, so the lookup gives null.
        assertNull(lookup.invoke(TreeView { ViewWrapper(child) }))
        val owner = Any()
        parent.setTag(R.id.view_tree_view_model_store_owner, owner)
        // The owner is set on the parent only and found from the child, so the lookup climbs
        // through the parents.
        assertSame(owner, lookup.invoke(TreeView { ViewWrapper(child) }))
    }

    @Test
    fun navigationStateIsRestoredFromItsBundle() {
        val restore = ActionDispatcher(context, 25)
        val fresh = restore.invoke(null) as MenuState
        assertTrue(fresh.stateHolder.destinationIds.isEmpty())
        assertFalse(fresh.deepLinkHandled)
        val saved = Bundle()
        saved.putIntArray("android-support-nav:controller:backStackDestIds", intArrayOf(1, 2))
        saved.putStringArrayList("android-support-nav:controller:backStackIds", arrayListOf("a", ""))
        saved.putBoolean("android-support-nav:controller:deepLinkHandled", true)
        val restored = restore.invoke(saved) as MenuState
        // Ids pair up by position, and the empty back stack id comes back as null.
        assertEquals(mapOf(1 to "a", 2 to null), restored.stateHolder.destinationIds)
        assertTrue(restored.deepLinkHandled)
        // SaveCallback(20) writes the state to a Bundle; reading it again gives the same ids and
        // flag.
        val again = restore.invoke(SaveCallback(20).invoke(null, restored)) as MenuState
        assertEquals(restored.stateHolder.destinationIds, again.stateHolder.destinationIds)
        assertTrue(again.deepLinkHandled)
    }
}
