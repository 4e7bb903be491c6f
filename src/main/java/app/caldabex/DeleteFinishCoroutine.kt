package app.caldabex

import app.privatedata.PrivateDataItem
import app.sync.LoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class DeleteFinishCoroutine(
    private val scope: ImportViewModel,
    private val task: suspend (Boolean, List<PrivateDataItem>) -> Unit,
) : suspend (Boolean, List<PrivateDataItem>) -> Unit {
    override suspend fun invoke(removeAll: Boolean, items: List<PrivateDataItem>) {
        LoadingViewModel.showMessage(scope, "删除完成！")
        // The completion message stays 500 ms before the finish step runs on Main, with removeAll
        // passed as its flag.
        delay(500)
        scope.launchInScope(Dispatchers.Main, ImportFinishCoroutine(task, removeAll, items, scope))
    }
}
