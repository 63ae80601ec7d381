package app.work.constraint

import androidx.work.Logger
import androidx.work.impl.utils.futures.c_2
import androidx.work.r_2

val tag = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Both checks make the same call on the request and differ only in the argument.
 */
private fun checkNetworkConstraint(request: c_2): Boolean {
    return request.p(r_2.a_2.a())
}

private fun checkNotRoamingConstraint(request: c_2): Boolean {
    return request.p(r_2.a_2.b())
}
