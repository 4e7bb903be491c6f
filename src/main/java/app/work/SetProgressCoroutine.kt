package app.work

import androidx.work.CoroutineWorker

internal suspend fun ProgressCompleter.setProgress(mainThreadExecutor: CoroutineWorker) {
  throw IllegalStateException("Not implemented")
}
