package logging

import android.util.Log

/**
 * The app's log: each call writes one line to the Android log under the logger's tag. A message
 * with arguments is a format string.
 */
open class Logger(private val tag: String = "App") {

    fun tag(tag: String) = Logger(tag)

    fun log(message: String) = debug(message)

    fun debug(message: String?, vararg args: Any?) = Log.d(tag, format(message, args))

    fun info(message: String?, vararg args: Any?) = Log.i(tag, format(message, args))

    fun warn(message: String?, vararg args: Any?) = Log.w(tag, format(message, args))

    fun warn(error: Throwable?, message: String?, vararg args: Any?) = Log.w(tag, format(message, args), error)

    fun error(message: String?, vararg args: Any?) = Log.e(tag, format(message, args))

    fun error(error: Throwable?, message: String?, vararg args: Any?) = Log.e(tag, format(message, args), error)

    private fun format(message: String?, args: Array<out Any?>) =
        if (args.isEmpty() || message == null) message.toString() else message.format(*args)

    companion object : Logger() {
        val instance: Logger get() = this
    }
}

object Logger2 : Logger() {
    val instance: Logger get() = this
    val log: Logger get() = this
    val logger: Logger get() = this
    val logSink: Logger get() = this
}
