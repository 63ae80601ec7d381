/*
 * A sealed result for remote calls that holds either a success value or an error message.
 */
package app.remote

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>() {
    }

    data class Error(val message: String) : ApiResult<Nothing>() {
        val exception: String get() = message
    }

    /**
     * Failure builds the same Error type, so callers handle both through the Error branch.
     */
    companion object {
        /**
         * A failure is an Error.
         */
        fun Failure(exception: String) = Error(exception)
    }

    fun <R> fold(
        fnS: (T) -> R,
        fnE: (String) -> R
    ): R {
        return when (this) {
            is Success -> {
                fnS(data)
            }

            is Error -> {
                fnE(exception)
            }
        }
    }

    /**
     * Works the same way as fold: data goes to fnS, and the message, read through exception, goes
     * to fnE.
     */
    fun <R> reduce(
        fnS: (T) -> R,
        fnE: (String) -> R
    ): R {
        return when (this) {
            is Success -> {
                fnS(data)
            }

            is Error -> {
                fnE(exception)
            }
        }
    }

    /**
     * The data subclasses meet this with their generated toString.
     */
    abstract override fun toString(): String
}
