/*
 * Gives the full display width in pixels from the system resources.
 */
package app.analytics

import android.content.res.Resources

object ScreenSize {
    fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels
}
