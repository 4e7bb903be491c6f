/*
 * Copies or moves the files of items into targetFolderPath behind a loading message. Progress
 * updates go to the loading text, and the per-file results are paired back with items before
 * onDone runs.
 */
package app.caldabex

import android.content.Context

import app.mediafiles.MediaFileManager
import app.privatedata.MediaType
import app.privatedata.PrivateDataItem
import app.media.task.PairImportResultsCoroutine
import app.sync.LoadingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ImportCoroutine(
    private val viewModel: ImportViewModel,
    private val context: Context,
    private val mediaType: MediaType,
    private val items: List<PrivateDataItem>,
    private val targetFolderPath: String,
    private val isMove: Boolean,
    private val onDone: (Boolean, List<Triple<PrivateDataItem, Boolean, String>>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is never read, so the work runs in whichever coroutine invokes this
     * function.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingViewModel.showMessage(viewModel, "正在导入，请稍候...")
        // The 500 ms pause keeps the wait message visible before copying begins.
        delay(500)
        // Only item paths reach the copy call. Mode 1 makes progress read as importing, and
        // PairImportResultsCoroutine then receives the original items and onDone.
        MediaFileManager.copyOrMoveFilesDefault(ArrayList(items.map { it.path }), isMove, targetFolderPath, false, ProgressCoroutine(viewModel, 1), PairImportResultsCoroutine(viewModel, items, onDone))
    }
}
