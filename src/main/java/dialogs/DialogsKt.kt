package dialogs

import androidx.appcompat.app.AppCompatActivity
import com.lanmenia.ui.ConfirmDialogFragment

/**
 * Asks the user to confirm. The answer arrives through ConfirmDialogFragment's shared confirm
 * event; with observeResult the dialog closes itself once confirmed, so the screen can act on it.
 */
fun showDialog(
    activity: AppCompatActivity,
    title: String,
    ok: String,
    cancel: String,
    showCancel: Boolean = false,
    observeResult: Boolean = false
) {
    ConfirmDialogFragment.newInstance(title, ok, cancel, isRemove = showCancel, autoDismiss = observeResult)
        .show(activity.supportFragmentManager, null)
}
