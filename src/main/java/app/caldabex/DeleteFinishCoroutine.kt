package app.caldabex

import android.net.Uri
import app.sync.LoadingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class DeleteFinishCoroutine(
    private val viewModel: ImportViewModel,
    private val task: suspend (Boolean, List<*>) -> Unit,
) : suspend (Boolean, List<Triple<Uri, Boolean, String>>) -> Unit {
    override suspend fun invoke(done: Boolean, results: List<Triple<Uri, Boolean, String>>) {
        LoadingViewModel.showMessage(viewModel, "删除完成！")
        // The completion message stays 500 ms before the finish step runs on Main, with done
        // passed as its flag.
        delay(500)
        viewModel.launch(Dispatchers.Main, ImportFinishCoroutine(task, done, results, viewModel) as Function2<*, *, *>)
    }
}
