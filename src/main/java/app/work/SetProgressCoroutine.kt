/*
 * Extension on ProgressUpdater taking a CoroutineWorker; any call throws IllegalStateException.
 */
package app.work

import androidx.work.CoroutineWorker
import androidx.work.ProgressUpdater

internal suspend fun ProgressUpdater.setProgress(worker: CoroutineWorker) {
  throw IllegalStateException("Not implemented")
}
