/*
 * Builds a get-content intent for openable documents of the input MIME type, and returns the
 * picked Uri, or null unless the result is OK.
 */
package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

public open class GetContentContract : ResultContract<String, Uri?>() {

    public override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
    }

    public final override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Uri?>? {
        return null
    }

    public final override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A null intent also yields null.
        return intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }
}
