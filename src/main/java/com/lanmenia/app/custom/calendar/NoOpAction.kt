/*
 * Shared callback with no arguments whose invocation does nothing.
 */
package com.lanmenia.app.custom.calendar

object NoOpAction : () -> Unit { override operator fun invoke() {} }
