/*
 * The items are mapped to their paths and handed, with two callbacks built from variant, to
 * MediaFileManager.deleteFiles, whose result completes the coroutine.
 */
package app.privatedata

import app.mediafiles.MediaFileManager
import app.sync.LoadingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the selected folders (variant 0, the folder list) or files (variant 1, the folder
 * content) with everything in them, then hands the (item, deleted) pairs to action on the main
 * thread.
 */
class DeleteItemsCoroutine(
    private val viewModel: LoadingViewModel,
    private val items: List<*>,
    private val action: (Any?) -> Any?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every element of items must be a PrivateDataItem, or the cast throws before anything is
     * deleted. The result callback gets this same items list so it can match the returned paths
     * back to their items.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = MediaFileManager.deleteFiles(
        ArrayList(items.map { (it as PrivateDataItem).path }),
        NoOpSuspendLambda(variant, null) as suspend (Int, Int) -> Unit,
        PairDeleteResultsSuspendLambda(viewModel, items, action, null, variant) as suspend (Boolean, List<Triple<String, Boolean, String>>) -> Unit
    )
}
