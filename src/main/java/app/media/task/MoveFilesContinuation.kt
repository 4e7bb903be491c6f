/*
 * Moves the selected items by passing their paths and the target folder's path to copyOrMoveFiles.
 * The progress callback is ignored, and completion goes through ReportDoneContinuation on Main.
 */
package app.media.task

import android.content.Context
import app.mediafiles.MediaFileManager
import app.privatedata.MediaType
import app.privatedata.PrivateDataItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Moves the files into the chosen private folder (a name taken there gets a timestamp), then hands
 * (done, [(path, moved, message)]) to callback on the main thread.
 */
class MoveFilesContinuation(
    private val viewModel: PrivateDataDetailViewModel,
    private val context: Context,
    private val mediaType: MediaType,
    private val sourceFiles: List<*>,
    private val target: PrivateDataItem,
    private val callback: (Any?, Any?) -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MediaFileManager.copyOrMoveFiles(
        ArrayList(sourceFiles.map { (it as PrivateDataItem).path }), true, target.path, false, true, { _, _ -> },
        { done, results -> viewModel.launch(Dispatchers.Main, ReportDoneContinuation(callback, done, results, viewModel, null)) }
    )
}
