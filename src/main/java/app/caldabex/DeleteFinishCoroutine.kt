package app.caldabex

import android.net.Uri
import app.sync.LoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class DeleteFinishCoroutine(
    private val scope: ImportViewModel,
    private val task: suspend (Boolean, List<*>) -> Unit,
) : suspend (Boolean, List<Triple<Uri, Boolean, String>>) -> Unit {
    override suspend fun invoke(removeAll: Boolean, items: List<Triple<Uri, Boolean, String>>) {
        LoadingViewModel.showMessage(scope, "删除完成！")
        // The completion message stays 500 ms before the finish step runs on Main, with removeAll
        // passed as its flag.
        delay(500)
        scope.launch(Dispatchers.Main, ImportFinishCoroutine(task, removeAll, items, scope) as Function2<*, *, *>)
    }
}
