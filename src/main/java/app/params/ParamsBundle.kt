/*
 * Wraps an Android Bundle filled with string key-value pairs; repeated keys overwrite.
 */
package app.params

import android.os.Bundle

class ParamsBundle {
    val bundle: Bundle = Bundle()

    fun putParam(key: String, value: String) {
        bundle.putString(key, value)
    }
}
