/*
 * Forwards messages to logging.Logger2's instance and exposes logging.Logger2 as a logging.Logger.
 */
package app.remote

object Logger2 {

    val log: logging.Logger get() = logging.Logger2

    fun log(message: String) {
        logging.Logger2.instance.log(message)
    }
}
