/*
 * Completes a worker's result future, with failure in one helper and retry in the other, and
 * returns set's outcome.
 */
package app.work.constraint

import androidx.work.Logger
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

val tag = Logger.tagWithPrefix("ConstraintTrkngWrkr")

private fun checkNetworkConstraint(request: SettableFuture<ListenableWorker.Result>): Boolean {
    // set returns false if the future was already completed.
    return request.set(ListenableWorker.Result.failure())
}

private fun checkNotRoamingConstraint(request: SettableFuture<ListenableWorker.Result>): Boolean {
    return request.set(ListenableWorker.Result.retry())
}
