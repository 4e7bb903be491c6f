/*
 * Turns progress callbacks into the loading message, with a progress/total suffix on the deletion
 * or import text.
 */
package app.caldabex

import app.sync.LoadingViewModel
import kotlinx.coroutines.delay

// mode 0 reports deletion progress, any other mode reports import progress
class ProgressCoroutine(
    private val viewModel: ImportViewModel,
    private val mode: Int,
) : suspend (Int, Int) -> Unit {
    /**
     * Arguments arrive as total first and then progress, so total 10 and progress 3 make the text
     * end with (3/10).
     */
    override suspend fun invoke(total: Int, progress: Int) {
        when (mode) {
            0 -> LoadingViewModel.showMessage(viewModel, "正在删除，请稍候...($progress/$total)")
            else -> LoadingViewModel.showMessage(viewModel, "正在导入，请稍候...($progress/$total)")
        }
        delay(100)
    }
}
