/*
 * Caches child views by id, so repeated lookups on one holder skip findViewById.
 */
package view.holder

import android.util.SparseArray
import android.view.View

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ViewHolder 的超精简实现。
 *
 * @property viewCache 缓存记录 View 实例的 SparseArray 对象，
 */
class ItemViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    val viewCache = SparseArray<View>()

    fun <T : View> getView(@IdRes id: Int): T {
        var v: View? = viewCache[id]
        // A null cache entry triggers a fresh lookup, so an id absent from rootView calls
        // findViewById again on every request and stores null each time.
        if (v == null) {
            v = rootView.findViewById(id)
            viewCache.put(id, v)
        }
        return v as T
    }

    /**
     * Uses the same cache as getView but returns null instead of forcing the cast.
     */
    fun <T : View> getViewOrNull(@IdRes id: Int): T? {
        var v: View? = viewCache[id]
        if (v == null) {
            v = rootView.findViewById(id)
            viewCache.put(id, v)
        }
        return v as? T
    }
}
