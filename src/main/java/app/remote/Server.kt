package app.remote

/**
 * Where the app's servers are. Each host written in the code stays the default; the Java system
 * property lanmenia.server (for example http://127.0.0.1:8642), when set, replaces the scheme and
 * host of every one of them and keeps the path.
 */
object Server {
    const val PROPERTY = "lanmenia.server"

    @JvmStatic
    fun url(written: String): String {
        val server = System.getProperty(PROPERTY)?.trimEnd('/')
        if (server.isNullOrEmpty()) return written
        val path = written.indexOf('/', written.indexOf("://") + 3)
        return server + if (path < 0) "" else written.substring(path)
    }
}
