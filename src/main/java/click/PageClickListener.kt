/*
 * Either finishes the activity or launches the update check in its lifecycleScope, which cancels
 * the check if the activity is destroyed first. Every kind other than 0 checks for updates.
 */
package click

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.checkUpdateCoroutine
import cn.torvorio.library_framework_xg.ui.activity.about.AboutActivity
import kotlinx.coroutines.launch

/** The about screen's buttons: 0 the header's back, 1 check for update (its answer or a toast). */
class PageClickListener(private val activity: AboutActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.lifecycleScope.launch { checkUpdateCoroutine(activity) }
        }
    }
}
