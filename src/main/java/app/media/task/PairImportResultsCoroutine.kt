/*
 * Takes the copy results, keyed by path, from the import's copy step and matches each one back to
 * its PrivateDataItem. It then hands them to ImportDoneCoroutine on Main.
 */
package app.media.task

import app.caldabex.ImportViewModel
import app.caldabex.ImportDoneCoroutine
import app.privatedata.PrivateDataItem
import kotlinx.coroutines.Dispatchers

/** Import results: each copy result goes with its item, then onDone gets them on Main. */
class PairImportResultsCoroutine(
    private val viewModel: ImportViewModel,
    private val items: List<PrivateDataItem>,
    private val onDone: (Boolean, List<Triple<PrivateDataItem, Boolean, String>>) -> Unit,
) : suspend (Boolean, List<Triple<String, Boolean, String>>) -> Unit {
    override suspend fun invoke(ok: Boolean, results: List<Triple<String, Boolean, String>>) {
        // first throws NoSuchElementException when a result's path matches no item. With duplicate
        // paths, the earliest item wins.
        val byItem = results.map { r -> Triple(items.first { it.path == r.first }, r.second, r.third) }
        viewModel.launch(Dispatchers.Main, ImportDoneCoroutine(onDone, ok, byItem, viewModel, null))
    }
}
