/*
 * update is the only entry point: it returns early unless the pager is idle on a page that is
 * newly primary, then caps every page fragment in one transaction committed at once.
 */
package ui.pager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Keeps only the shown page's fragment resumed (viewpager2's package-private
 * FragmentStateAdapter.FragmentMaxLifecycleEnforcer). The adapter adds each page's fragment with
 * the tag "f" + its item id; once the pager is idle on a new item, that item's fragment is resumed
 * and the other pages' fragments are held at STARTED.
 */
class PageController(val pager: ViewPager2, val adapter: FragmentStateAdapter, val fragmentManager: FragmentManager) {
    private val pageTag = Regex("f-?\\d+")
    var primaryItemId = RecyclerView.NO_ID

    fun update(dataSetChanged: Boolean) {
        // A transaction after the state is saved would throw, and mid-scroll the target page has
        // not settled, so both cases wait for a later call.
        if (fragmentManager.isStateSaved || pager.scrollState != ViewPager2.SCROLL_STATE_IDLE) return
        val currentItem = pager.currentItem
        // Also covers an empty adapter, where itemCount is 0.
        if (currentItem >= adapter.itemCount) return
        val currentItemId = adapter.getItemId(currentItem)
        if (currentItemId == primaryItemId && !dataSetChanged) return
        val current = fragmentManager.findFragmentByTag("f$currentItemId")
        // primaryItemId is not updated on this path, so a later call retries once the fragment is
        // added.
        if (current == null || !current.isAdded) return
        primaryItemId = currentItemId
        val transaction = fragmentManager.beginTransaction()
        for (fragment in fragmentManager.fragments) {
            // The whole tag must match, for example "f12" or "f-3"; fragments with other tags keep
            // their lifecycle.
            if (!fragment.isAdded || fragment.tag?.matches(pageTag) != true) continue
            transaction.setMaxLifecycle(fragment, if (fragment === current) Lifecycle.State.RESUMED else Lifecycle.State.STARTED)
            fragment.setMenuVisibility(fragment === current)
        }
        if (!transaction.isEmpty) transaction.commitNow()
    }
}
