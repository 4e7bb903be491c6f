/*
 * Maps the media type to a MediaStore kind and hands the rows to a FolderScanner. The scanner
 * carries a fresh list, the view model, the scope and the callback, and the results reach the
 * caller only through that callback.
 */
package bravavex

import android.content.Context
import android.net.Uri
import app.mediafiles.MediaFileManager
import app.mediafiles.MediaKind
import app.privatedata.MediaType
import app.privatedata.PrivateDataItem
import kotlinx.coroutines.CoroutineScope

/** Reads the device's images or videos from the MediaStore and has FolderScanner group them by folder. */
class FolderLoadTask(
    private val context: Context,
    private val mediaType: MediaType,
    private val viewModel: FolderViewModel,
    private val callback: (List<PrivateDataItem>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Any media type other than IMAGE is read as video.
        val kind = if (mediaType == MediaType.IMAGE) MediaKind.IMAGE else MediaKind.VIDEO
        MediaFileManager.loadMediaStoreEntries(context, kind,
            FolderScanner(ArrayList<Any>(), viewModel, mediaType, scope, callback, null) as suspend (List<Pair<String, Uri>>) -> Unit)
    }
}
