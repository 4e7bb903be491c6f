/*
 * Shows a deletion wait message, waits 500 ms, then deletes the URIs of items. Progress goes to
 * ProgressCoroutine in mode 0. Completion goes to DeleteFinishCoroutine, which later hands the
 * done flag and the results to task.
 */
package app.caldabex

import android.app.Activity

import app.mediafiles.MediaFileManager
import app.privatedata.PrivateDataItem
import app.sync.LoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DeleteCoroutine(
    private val viewModel: ImportViewModel,
    private val activity: Activity,
    private val items: List<PrivateDataItem>,
    private val task: suspend (Boolean, List<*>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingViewModel.showMessage(viewModel, "正在删除，请稍候...")
        // The pause keeps the wait message on screen before deletion starts.
        delay(500)
        MediaFileManager.deleteMediaUris(activity, items.map { it.uri }, ProgressCoroutine(viewModel, 0), DeleteFinishCoroutine(viewModel, task))
    }
}
