package app.contract

import android.content.Context
import android.content.Intent

public abstract class ResultContract<I, O> {
    /**
     * Create an intent that can be used to start an Activity for result for the given [input].
     */
    public abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Convert result obtained from starting the intent created by [createIntent] with [resultCode]
     * and [intent] to an output value.
     */
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Optional method that can be used to determine whether a [ResultContract] has a synchronous
     * result available given a provided [input]. If this API returns non-null then
     * [parseResult] does not need to be called.
     *
     * It is the caller's responsibility to call [parseResult] if this API returns null.
     */
    public open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    /**
     * Wrapper for the result of a call to [getSynchronousResult].
     */
    public class SynchronousResult<T>(
        public val value: T
    )
}
