package app.remote

sealed class ApiResult {
    data class Success(val data: Any?) : ApiResult() {
    }

    data class Error(val exception: String) : ApiResult() {
    }

    /**
     * fold and reduce behave the same: Success passes data to fnS, and Error passes exception to
     * fnE.
     */
    fun fold(
        fnS: (Any?) -> Any?,
        fnE: (String) -> Any?
    ): Any? {
        return when (this) {
            is Success -> {
                fnS(data)
            }

            is Error -> {
                fnE(exception)
            }
        }
    }

    fun reduce(
        fnS: (Any?) -> Any?,
        fnE: (String) -> Any?
    ): Any? {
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
     * Data subclasses satisfy this with their generated toString.
     */
    abstract override fun toString(): String
}
