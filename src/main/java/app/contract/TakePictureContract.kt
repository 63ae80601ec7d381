package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/**
 * A [ResultContract] to take a photo and save it to a Uri provided by the callers.
 */
public open class TakePictureContract : ResultContract<Uri, Boolean>() {

    public override fun createIntent(context: Context, input: Uri): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    public final override fun getSynchronousResult(context: Context, input: Uri): SynchronousResult<Boolean>? {
        return null
    }

    public final override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Only the result code is checked. The photo is written to the input Uri, so the returned
        // intent is ignored.
        return resultCode == Activity.RESULT_OK
    }
}
