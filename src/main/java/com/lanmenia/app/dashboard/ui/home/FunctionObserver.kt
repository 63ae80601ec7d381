/*
 * Adapts a Kotlin function to a lifecycle Observer and forwards every value to it, including null.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare as equal.
 */
package com.lanmenia.app.dashboard.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("WRONG_NULLABILITY_FOR_JAVA_OVERRIDE")
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
