/*
 * Exports private files by handing their paths to MediaFileManager.copyOrMoveFiles with the shared
 * folder as the target. The progress callback is ignored. The completion callback launches
 * ReportDoneContinuation on Main through the view model.
 */
package app.media.task

import android.content.Context
import android.os.Environment
import app.mediafiles.MediaFileManager
import app.privatedata.MediaType
import app.privatedata.PrivateDataItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Copies the files back to the device's shared Pictures (images) or Movies (videos) folder, where
 * the import takes them from, and with deleteAfter removes them from the private space (a move); a
 * name taken there gets a timestamp. Then hands (done, [(path, exported, message)]) to callback on
 * the main thread.
 */
class ExportFilesContinuation(
    private val viewModel: PrivateDataDetailViewModel,
    private val context: Context,
    private val mediaType: MediaType,
    private val files: List<*>,
    private val deleteAfter: Boolean,
    private val callback: (Any?, Any?) -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any type other than IMAGE, such as VIDEO, goes to the Movies folder.
        @Suppress("DEPRECATION")
        val target = Environment.getExternalStoragePublicDirectory(
            if (mediaType == MediaType.IMAGE) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES
        )
        // Every item must be a PrivateDataItem, or the cast fails before anything is copied.
        MediaFileManager.copyOrMoveFiles(
            ArrayList(files.map { (it as PrivateDataItem).path }), deleteAfter, target.path, false, true, { _, _ -> },
            { done, results -> viewModel.launch(Dispatchers.Main, ReportDoneContinuation(callback, done, results, viewModel, null)) }
        )
    }
}
