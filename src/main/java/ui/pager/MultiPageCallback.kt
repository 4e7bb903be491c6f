/*
 * Routes ViewPager2 page-change events by mode, which is fixed at construction. Mode 0 asks a
 * PageController to update on scroll-state changes and on page selection. Mode 1 passes every
 * event to each callback in a list, in list order. Mode 2 keeps one of three MainActivity tab
 * buttons selected and refreshes the current fragment, and other modes retitle a
 * MediaPreviewActivity header and stop playback. The target is cast again on each event, so a mode
 * that does not match its target fails only when an event arrives.
 */
package ui.pager

import app.mediapreview.MediaPreviewAdapter
import com.valtedex.hidden.ui.activity.main.MainActivity
import com.valtedex.hidden.ui.activity.media_preview.MediaPreviewActivity
import java.util.ConcurrentModificationException
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageChangeCallback

// mode picks what target is: 0 a PageController, 1 a list of callbacks,
// 2 the MainActivity tabs, anything else the MediaPreviewActivity
class MultiPageCallback(val mode: Int, val target: Any) : PageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        when (mode) {
            0 -> (target as PageController).update(false)
            // Mode 1 walks the list directly, so a callback added or removed during dispatch can
            // raise ConcurrentModificationException; it is rethrown as IllegalStateException with
            // the original as its cause.
            1 -> try {
                for (callback in target as List<PageChangeCallback>) {
                    callback.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            else -> {}
        }
    }

    /**
     * Only mode 1 reacts to scrolling; every other mode ignores it.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (mode) {
            1 -> try {
                for (callback in target as List<PageChangeCallback>) {
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            else -> {}
        }
    }

    override fun onPageSelected(position: Int) {
        when (mode) {
            0 -> (target as PageController).update(false)
            1 -> try {
                for (callback in target as List<PageChangeCallback>) {
                    callback.onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            2 -> {
                target as MainActivity
                // A position outside 0..2 changes no button selection, but the fragment is still
                // refreshed below.
                when (position) {
                    0 -> {
                        target.binding.tvBtnIndex.isSelected = true
                        target.binding.tvBtnVip.isSelected = false
                        target.binding.tvBtnMine.isSelected = false
                    }
                    1 -> {
                        target.binding.tvBtnIndex.isSelected = false
                        target.binding.tvBtnVip.isSelected = true
                        target.binding.tvBtnMine.isSelected = false
                    }
                    2 -> {
                        target.binding.tvBtnIndex.isSelected = false
                        target.binding.tvBtnVip.isSelected = false
                        target.binding.tvBtnMine.isSelected = true
                    }
                }
                target.refreshCurrentFragment()
            }
            else -> {
                // Every mode other than 0, 1 or 2 ends here, so target must be a
                // MediaPreviewActivity or the cast throws.
                target as MediaPreviewActivity
                // The title is one-based: position 0 with 5 items in mediaList shows "1/5". The
                // adapter is then cast to MediaPreviewAdapter and told to stop playing.
                target.binding.pageHeaderContainerInclude.headerLayoutTitleTv.text =
                    (position + 1).toString() + "/" + MediaPreviewActivity.mediaList.size
                (target.binding.vpMain.adapter as MediaPreviewAdapter).stopPlaying()
            }
        }
    }

    /**
     * The no-argument form builds mode 1 with an empty list of initial capacity 3, so it
     * dispatches to nothing while that list stays empty.
     */
    constructor() : this(1, ArrayList<PageChangeCallback>(3))
}
