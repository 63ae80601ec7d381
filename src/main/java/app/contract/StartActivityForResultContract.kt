/*
 * Launches a caller-built intent and wraps the returned code and data in an ActivityOutcome
 * without interpreting either.
 */
package app.contract

import android.content.Context
import android.content.Intent
import app.result.ActivityOutcome

/**
 * A [ResultContract] that starts activities for results.  See
 * [Activity#startActivityForResult][android.app.Activity.startActivityForResult]
 */
class StartActivityForResultContract : ResultContract<Intent, ActivityOutcome>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        // The input is launched unchanged.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityOutcome {
        return ActivityOutcome(resultCode, intent)
    }

    companion object
}
