package http2

import java.io.IOException

/**
 * Thrown when a stream is terminated before it completes normally.
 */
class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
