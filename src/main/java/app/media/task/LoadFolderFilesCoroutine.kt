/*
 * Lists the private folders of the kind that matches mediaType and hands the list to
 * FindFolderContinuation, together with folderPath and callback.
 */
package app.media.task

import android.content.Context
import app.mediafiles.MediaFileManager
import app.mediafiles.MediaKind
import app.mediafiles.PrivateEntry
import app.privatedata.MediaType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The folder content's load: the files of the folder at folderPath. */
class LoadFolderFilesCoroutine(
    private val context: Context,
    private val mediaType: MediaType,
    private val viewModel: PrivateDataDetailViewModel,
    private val folderPath: String,
    continuation: Continuation<*>?,
    private val callback: (Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = MediaFileManager.listPrivateFolders(
        context, MediaKind.values()[mediaType.ordinal], true, true,
        FindFolderContinuation(mediaType, viewModel, folderPath, null, callback) as suspend (List<PrivateEntry>) -> Unit
    )
}
