/*
 * Reads MediaStore entries of the kind chosen from mediaType and passes them, as String-Uri pairs,
 * to LoadFilesCoroutine. That coroutine also holds the callback that finally receives the
 * PrivateDataItem list.
 */
package app.caldabex

import android.content.Context
import android.net.Uri

import app.mediafiles.MediaFileManager
import app.mediafiles.MediaKind
import app.privatedata.MediaType
import app.privatedata.PrivateDataItem
import kotlinx.coroutines.CoroutineScope

class SelectMediaCoroutine(
    private val context: Context,
    private val mediaType: MediaType,
    private val viewModel: ImportViewModel,
    private val folderPath: String,
    private val callback: (List<PrivateDataItem>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The suppression covers the cast of LoadFilesCoroutine to the entry-list function type that
     * loadMediaStoreEntries takes.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Any mediaType other than IMAGE maps to MediaKind.VIDEO.
        val kind = if (mediaType == MediaType.IMAGE) MediaKind.IMAGE else MediaKind.VIDEO
        // Entries reach callback through LoadFilesCoroutine, which also receives folderPath and the
        // original mediaType.
        MediaFileManager.loadMediaStoreEntries(context, kind, LoadFilesCoroutine(viewModel, mediaType, folderPath, callback, null) as suspend (List<Pair<String, Uri>>) -> Unit)
    }
}
