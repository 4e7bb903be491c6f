/*
 * MediaFileManager is asked for the private folders of the matching kind, and the result goes to
 * LoadFoldersSuspendLambda together with mediaType, the view model and callback.
 */
package app.privatedata

import android.content.Context
import app.mediafiles.MediaFileManager
import app.mediafiles.MediaKind
import app.mediafiles.PrivateEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The folder list's load: the default folder and the user's folders, with their files. */
class LoadPrivateDataContinuation(
    private val context: Context,
    private val mediaType: MediaType,
    private val viewModel: PrivateDataViewModel,
    private val callback: (Any?) -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * MediaType is converted by ordinal, so its IMAGE, VIDEO order must stay the same as
     * MediaKind's, or the wrong kind, or an index error, results.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = MediaFileManager.listPrivateFolders(
        context, MediaKind.values()[mediaType.ordinal], true, true,
        LoadFoldersSuspendLambda(mediaType, viewModel, callback, null) as suspend (List<PrivateEntry>) -> Unit
    )
}
