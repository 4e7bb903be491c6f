// future is internal to WorkManager; this copy of CoroutineWorker.startWork reads it as the
// library does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import androidx.work.CoroutineWorker

/**
 * Any Throwable from doWork, cancellation included, fails the future instead of propagating.
 */
internal suspend fun startWork(worker: CoroutineWorker) {
 try {
   val result = worker.doWork()
   // The future completes with doWork's Result, whether that Result reports success or failure.
   worker.future.set(result)
 } catch (throwable: Throwable) {
   // The caught throwable becomes the future's failure cause, so listeners on the future can read
   // it.
   worker.future.setException(throwable)
 }
}
