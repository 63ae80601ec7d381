/*
 * Top-level extension and helper functions shared across screens. They convert server time
 * strings, Calendars and DateTime models into one another, and format distances, durations, times
 * of day and temperatures by the signed-in user's settings read from App.instance.loginManager.
 * Other helpers show dialog fragments and pass navigation results. The file keeps no state of its
 * own, and unit, theme and language settings are read on every call, so a changed setting takes
 * effect at the next call. The block at the end offers the same helpers under other names and call
 * forms, each forwarding to one function above.
 */
package app.analytics

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import api.model.DateTime
import api.model.File2
import api.model.GeoPoint
import api.model.TimeOfDay
import api.model.UnitValue
import app.calendar.CalendarFormatUtils
import app.customform2.FilledFormValue
import app.fuel.model.FormItem
import app.navigation.NavigationAppHelper
import app.socket.event.CarLogOffCanceledEvent
import app.socket.event.CarLogOffDoneEvent
import app.socket.event.CarLogOffStartedEvent
import app.strings.translate
import carsharing3.AvailabilitySlot
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.TextDelegate
import com.google.android.gms.maps.model.LatLng
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.ui.AnimationDialogFragment
import com.lanmenia.ui.ConfirmDialogFragment
import com.google.android.gms.maps.GoogleMap
import logging.Logger2
import com.lanmenia.app.sdk.zenrero.struct.TimeRangeItem
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Wraps a server time string as the gmt of a new DateTime without parsing it, so an unparsable
 * string is only noticed later, when DateTime.calendar reads it.
 */
fun String.toDateTimeModel(): DateTime {
    val obj = DateTime()
    obj.gmt = this
    return obj
}
fun TimeOfDay.formatTimeOfDay(): String {
    // The "00" pattern pads to two digits, so hour 8 and minute 5 give "08:05".
    val f = DecimalFormat("00")
    return "${f.format(this.hour)}:${f.format(this.minute)}"
}
fun Calendar.calendarToDateTimeModel(): DateTime {
    // Formats the millis as a server time string and wraps it with toDateTimeModel. The !! throws
    // a NullPointerException if formatServerTime returns null.
    val obj = DateUtils.formatServerTime(this.timeInMillis)
    return obj!!.toDateTimeModel()
}
fun <T : ViewDataBinding> inflateBinding(layoutId: Int, parent: ViewGroup): T {
    // Passing false for attachToParent means the parent only supplies the context and layout
    // params, so the caller (for example a RecyclerView adapter) must attach the returned root
    // view itself.
    val binding =
        DataBindingUtil.inflate<T>(LayoutInflater.from(parent.context), layoutId, parent, false)
    return binding
}
/**
 * Receiver form of inflateBinding, called on the layout id. The JvmName keeps its JVM signature
 * apart from the function above.
 */
@JvmName("inflateLayout") fun <T : ViewDataBinding> Int.inflateBinding(parent: ViewGroup): T = inflateBinding(this, parent)
val GeoPoint.toLatLng: LatLng
    get() = LatLng(this.latitude.toDouble(), this.longitude.toDouble())
fun GeoPoint.toLatLng(): LatLng = toLatLng
fun RecyclerView.removeItemDecorations() {
    if (this.itemDecorationCount > 0) {
        // Removes from the last index down to 0, so removing one decoration never shifts the index
        // of one not yet removed.
        for (i in itemDecorationCount - 1 downTo 0) {
            this.removeItemDecorationAt(i)
        }
    }
}
fun getWeekdayName(dayNumber: Int): String {
    val calendar = Calendar.getInstance()
    // Maps 1 to Monday through 7 to Sunday. Any other number leaves the calendar on today's
    // weekday, so that day's name is returned.
    when (dayNumber) {
        1 -> calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        2 -> calendar.set(Calendar.DAY_OF_WEEK, Calendar.TUESDAY)
        3 -> calendar.set(Calendar.DAY_OF_WEEK, Calendar.WEDNESDAY)
        4 -> calendar.set(Calendar.DAY_OF_WEEK, Calendar.THURSDAY)
        5 -> calendar.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
        6 -> calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        7 -> calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    }
    // The name is localized by the user's language setting rather than the device locale. The !!
    // throws if Calendar has no display name for that locale.
    val dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale(App.instance.loginManager.language))!!
    // Capitalizes only the first letter and lowercases the rest, so a name in any case comes out
    // as, for example, "Monday".
    return dayName.substring(0, 1).uppercase(Locale.getDefault()) + dayName.substring(1).lowercase(Locale.getDefault())
}
fun calendarFromMillis(millis: Long): Calendar {
    val c = Calendar.getInstance()
    c.timeInMillis = millis
    return c
}
val DateTime.calendar: Calendar
    get() {
        val c = Calendar.getInstance()
        // Reads gmt through parseTimestamp. The !! below throws a NullPointerException when that
        // returns null, so gmt must hold a parseable timestamp.
        val ts = DateUtils.parseTimestamp(gmt)
        c.timeInMillis = ts!!
        return c
    }
fun AvailabilitySlot.formatDateRange(): String {
    // Only the times of day are shown, so a slot that spans midnight shows just the two clock
    // times.
    val startText = CalendarFormatUtils.formatTime(this.from.calendar)
    val endText = CalendarFormatUtils.formatTime(this.to.calendar)
    return "$startText - $endText"
}
fun List<TimeRangeItem>.formatTimeRanges(): String {
    var timeText = ""
    // An empty list returns "". Otherwise each range becomes "start - end", joined by newlines,
    // for example "08:00 - 12:00\n13:00 - 17:00".
    if (!this.isEmpty()) {
        for (i in 0 until this.size) {
            if (i == 0) {
                val start = this[i].start.formatTimeOfDay()
                val end = this[i].end.formatTimeOfDay()
                timeText = "$start - $end"
            } else {
                val start = this[i].start.formatTimeOfDay()
                val end = this[i].end.formatTimeOfDay()
                timeText += "\n$start - $end"
            }
        }
    }
    return timeText
}
/**
 * Case-insensitive substring match that is true once any keyword is found. An empty keyword list
 * gives false.
 */
fun String.containsAnyKeyword(keywords: List<String>): Boolean = keywords.any { keyword ->
    contains(keyword, ignoreCase = true)
}
fun RecyclerView.ViewHolder.createFieldItem(item: FormItem, value: String): FilledFormValue {
    val formValue = FilledFormValue()
    // Copies field, name, order and type from the form item's definition. fieldDef must be
    // non-null, or the !! throws.
    formValue.field = item.fieldDef!!.field
    formValue.name = item.fieldDef!!.name
    formValue.order = item.fieldDef!!.order
    formValue.type = item.fieldDef!!.type
    formValue.value = value
    // Logs the filled value as JSON under the FIELD tag before returning it.
    Logger2.tag("FIELD").log(formValue.toJson().toString())
    return formValue
}
fun RecyclerView.ViewHolder.createFileAttachmentItem(
    item: FormItem,
    fileName: String,
    value: String,
): FilledFormValue {
    val formValue = FilledFormValue()
    // Attachments always use "file" as both field and type, and the file name becomes the value's
    // name.
    formValue.field = "file"
    formValue.name = fileName
    formValue.type = "file"
    formValue.value = value
    Logger2.tag("FIELD Attachment").log(formValue.toJson().toString())
    return formValue
}

fun formatDistance(meters: Float): String {
    val distance = if (App.instance.loginManager.distanceUnit == "kilometer") {
        (meters * 1000).toString()
    } else {
        (meters * 1609.34).toString()
    }
    return distance
}

fun formatDistanceKm(meters: Float, showUnit: Boolean?): String {
    // Divides by 1000 and keeps at most two decimals, so 1234 m gives "1.23". showUnit must not be
    // null, because the !! below throws on null.
    val d = DecimalFormat("#.##").format(meters / 1000)
    return d + if (showUnit!!) " ${translate("km")}" else ""
}

val File.asAttachmentFile: File2
    get() = File2().apply {
        url = this@asAttachmentFile.path
        name = this@asAttachmentFile.name
        mime = this@asAttachmentFile.extension
    }
fun CarLogOffStartedEvent.getAutoLogoffStartedDesc(): String {
    // endsAt must parse, or the !! below throws. The car number and the text for the end time are
    // filled into the translated template in that order.
    val endsAtMillis = DateUtils.parseTimestamp(endsAt)
    return String.format(
        translate("auto_logoff_started_desc").toString(),
        "$carNumber", DateUtils.formatTimeSinceMillis(endsAtMillis!!)
    )
}
fun CarLogOffCanceledEvent.getAutoLogoffCanceledDesc(): String =
    String.format(translate("auto_logoff_canceled_desc").toString(), "")
fun CarLogOffDoneEvent.getAutoLogoffCompletedDesc(): String =
    String.format(translate("auto_logoff_completed_desc").toString(), "")

fun formatMetersLong(
    meters: Long,
    addLabel: Boolean? = true,
    convertKilometer: Boolean? = true
): String {
    val unitSuffix = " ${getDistanceUnitLabel()}"
    // Zero is labeled with the user's unit suffix, while 1 to 999 m below keep a meters label and
    // are never converted.
    if (meters == 0L) return "0${if (addLabel!!) unitSuffix else ""}"
    if (meters <= 999L) {
        return if (addLabel!!) {
            "$meters ${translate("meters")}"
        } else {
            "$meters"
        }
    }
    var distance = meters
    // Long division truncates, so 1999 m gives 1 in kilometer mode. Miles are counted from the
    // meters and rounded, so 1500 m gives 1.
    if (convertKilometer!!)
        distance /= 1000
    // In miles mode the value is recomputed from meters rather than from distance, so 5000 m with
    // convertKilometer gives 5000 / 1000 / 1.60934 ≈ 3.107, rounded to 3.
    val converted = if (App.instance.loginManager.distanceUnit == "mile") Math.round(meters / (if (convertKilometer) 1000.0 else 1.0) / 1.60934) else distance
    return "$converted${if (addLabel!!) unitSuffix else ""}"
}

fun Activity.makeStatusBarTransparent() {
    with(window) {
        // Clearing the translucent flag removes the system scrim, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_FULLSCREEN lets content draw under the status bar. Assigning systemUiVisibility
        // replaces any other flags set on the decor view before.
        decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        statusBarColor = android.graphics.Color.TRANSPARENT
    }
}

fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, body: (T) -> Unit) {
    // The observer is tied to this owner's lifecycle, so it stops receiving values once the owner
    // is destroyed. Values reach body as they are.
    liveData.observe(this, Observer(body))
}

fun openNavigationApp(
    ctx: Context,
    latitude: Double? = null,
    longitude: Double? = null,
    name: String? = "",
    address: String? = null,
) {
    // The address and name are forwarded in swapped order compared with this function's
    // parameters.
    NavigationAppHelper.navigateTo(ctx, latitude, longitude, address, name)
}

fun View.setTopMargin(topMargin: Int) {
    // The cast throws ClassCastException unless the view's parent gives it margin layout params.
    // The left, right and bottom margins are reset to 0.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(0, topMargin, 0, 0)
    // Reassigning layoutParams makes the view request a new layout, so the new margin is applied.
    layoutParams = params
}

// Crops away the outer rows and columns that contain only borderColor
fun Bitmap.cropBorderColor(borderColor: Int): Bitmap {
    val left = run {
        var minimumAlphaX = 0
        while (minimumAlphaX < this.width) {
            for (y in 0 until this.height)
                if (this.getPixel(minimumAlphaX, y) != borderColor)
                    return@run minimumAlphaX
            minimumAlphaX++
        }
        // When every column is border, left falls back to 0. right, top and bottom fall back to
        // the far edges, so an all-border bitmap comes back uncropped.
        0
    }
    val top = run {
        var minimumAlphaY = 0
        while (minimumAlphaY < height) {
            for (x in 0 until width)
                if (this.getPixel(x, minimumAlphaY) != borderColor)
                    return@run minimumAlphaY
            minimumAlphaY += 1
        }
        0
    }
    val right = run {
        var minimumAlphaX = width - 1
        while (-1 < minimumAlphaX) {
            for (y in 0 until this.height)
                if (this.getPixel(minimumAlphaX, y) != borderColor)
                    return@run minimumAlphaX
            minimumAlphaX += -1
        }
        width - 1
    }
    val bottom = run {
        var minimumAlphaY = height - 1
        while (-1 < minimumAlphaY) {
            for (x in 0 until this.width)
                if (this.getPixel(x, minimumAlphaY) != borderColor)
                    return@run minimumAlphaY
            minimumAlphaY += -1
        }
        height - 1
    }
    // The edges are inclusive, so one is added. For example, a 10-pixel-wide image with border
    // columns 0–1 and 8–9 gives left = 2, right = 7 and a crop width of 6.
    return Bitmap.createBitmap(this, left, top, right - left + 1, bottom - top + 1)
}

/**
 * showHours takes priority over showMeters, and both default to false. Any distanceUnit other than
 * "kilometer" gets the miles label. Passing null for either flag throws through the !!.
 */
fun getDistanceUnitLabel(showHours: Boolean? = false, showMeters: Boolean? = false): String? = when {
    showHours!! -> translate("hour")
    showMeters!! -> translate("meters").toString()
    else -> if (App.instance.loginManager.distanceUnit == "kilometer") translate("km") else translate("miles")
}
fun formatMeters(
    meters: Int,
    addLabel: Boolean? = true,
    convertKilometer: Boolean? = true
): String {
    val unitSuffix = " ${getDistanceUnitLabel()}"
    if (meters == 0) return "0${if (addLabel!!) unitSuffix else ""}"
    return if (meters <= 999) {
        if (addLabel!!) {
            "$meters ${translate("meters")}"
        } else {
            "$meters"
        }
    } else {
        // Works in doubles, so unlike formatMetersLong nothing is truncated. For 2500 m,
        // kilometers give "2.50" and miles give 2.5 / 1.60934 ≈ 1.55, shown as "1.55".
        var distance = meters.toDouble()
        if (convertKilometer!!)
            distance /= 1000.0
        if (App.instance.loginManager.distanceUnit == "mile")
            distance /= 1.60934
        // String.format uses the default locale, so the decimal separator can be a comma.
        val roundedString = String.format("%.2f", distance)
        if (addLabel!!) {
            "$roundedString$unitSuffix"
        } else {
            roundedString
        }
    }
}
fun String.parseCalendar(): Calendar {
    // Parses with parseServerTime. The !! throws when that returns null.
    val ts = DateUtils.parseServerTime(this)
    val c = Calendar.getInstance()
    c.timeInMillis = ts!!
    return c
}
fun AppCompatActivity.showDialogFragment(dialogFragment: DialogFragment, bundle: Bundle?) {
    // The isAdded check stops a fragment that is already showing from being added a second time.
    if (!dialogFragment.isAdded) {
        // Use FragmentManager for DialogFragments that need transaction handling
        val transaction = supportFragmentManager.beginTransaction()
        // Putting the transaction on the back stack lets Back pop the dialog like a screen.
        transaction.addToBackStack(null)
        // Arguments are set before show, while the fragment is not yet added, which is when a
        // fragment accepts new arguments.
        dialogFragment.arguments = bundle
        dialogFragment.show(transaction, dialogFragment.tag)
    }
}
fun Fragment.showSelectionDialog(
    title: String,
    listLayoutId: Int?,
    cancel: String,
    type: AnimationDialogFragment.AnimationType?
) {
    // Shown on the parent fragment manager with no tag, so repeated calls can stack dialogs.
    AnimationDialogFragment.newInstance(title,listLayoutId,cancel,type).show(parentFragmentManager, null)
}
fun Fragment.showChildDialogFragment(dialogFragment: DialogFragment,bundle: Bundle?) {
    if (!dialogFragment.isAdded) {
        // Use FragmentManager for DialogFragments that need transaction handling
        val transaction = childFragmentManager.beginTransaction()
        transaction.addToBackStack(null)
        dialogFragment.arguments = bundle
        dialogFragment.show(transaction, dialogFragment.tag)
    }
}
fun AppCompatActivity.showConfirmDialog(
    title: String? = null,
    ok: String,
    cancel: String,
    listener: ConfirmDialogFragment.OnConfirmListener? = null,
    isCancelable: Boolean? = false,
    isTitleStyle: Boolean? = false,
    isHideDefaultImage: Boolean? = false,
    useConfirmEvent: Boolean = false,
    titleStyle: Int? = -1) {
    // title defaults to null, yet the !! throws on null, so callers must always pass a title.
    // isCancelable and isTitleStyle must also be non-null.
    val dialogFragment = ConfirmDialogFragment.newInstance(title!!,ok, cancel,isCancelable!!, isTitleStyle!!)
    // With useConfirmEvent the answer goes out through ConfirmDialogFragment.confirmEvent, so the dialog closes itself.
    if (useConfirmEvent) dialogFragment.requireArguments().putBoolean("dialog_auto_dismiss", true)
    dialogFragment.show(this.supportFragmentManager, null)
    // The listener is attached only after show has been called.
    if (listener!=null)
        dialogFragment.setListener(listener)
}

/**
 * The daily shift report's form of the dialog: the confirm button reports requestCode through
 * ConfirmDialogFragment.confirmationCode, the other button cancelEvent.
 */
fun showConfirmDialog(
    activity: AppCompatActivity, message: String, positive: String, negative: String, isCancelable: Boolean = false,
    showPositive: Boolean = true, showNegative: Boolean = true, requestCode: Int = -1,
) {
    // Passes "" as the title and hides the negative button when showNegative is false.
    // Cancelability is set on the instance before it is shown.
    ConfirmDialogFragment.newInstance(message, positive, negative, false, true, "", showNegative, requestCode)
        .apply { this.isCancelable = isCancelable }.show(activity.supportFragmentManager, null)
}

/** A question whose confirm button reports declineRequestCode through ConfirmDialogFragment.getResultLiveData(). */
fun Fragment.showConfirmDialog(dialogMessage: String, confirmMsg: String, declineMsg: String, declineRequestCode: Int = -1, isConfirmOnEnd: Boolean = false) {
    // The other button is always hidden (false is passed for it), so only the confirm button is
    // offered.
    ConfirmDialogFragment.newInstance(dialogMessage, confirmMsg, declineMsg, false, true, "", false, declineRequestCode)
        .show(parentFragmentManager, null)
}

fun Fragment.showConfirmFragmentDialog(title: String? = null,ok: String,
                                  cancel: String,
                                  listener: ConfirmDialogFragment.OnConfirmListener? = null,
                                  isCancelable: Boolean? = false,
                                  isTitleStyle: Boolean? = false,
                                  isHideDefaultImage: Boolean? = false,
                                  titleStyle: Int? = -1) {
    // Same as the activity form, but hosted by the parent fragment manager and without the
    // auto-dismiss option. title must be non-null.
    val dialogFragment = ConfirmDialogFragment.newInstance(title!!,ok,cancel,isCancelable!!, isTitleStyle!!)
    dialogFragment.show(parentFragmentManager, null)
    if (listener!=null)
        dialogFragment.setListener(listener)
}

/**
 * Formats distance according to user preferences with smart formatting
 * @param meters Distance in meters
 * @param showUnit Whether to show the unit label (km/mi)
 * @return Formatted distance string
 */
fun formatDistanceSmart(meters: Float, showUnit: Boolean? = false): String {
    // Zero returns "0" before any unit branch. Any distanceUnit other than "mile" goes to the
    // kilometer formatter.
    return if (meters == 0f) {
        "0${if (showUnit!!) " ${getDistanceUnitLabel()}" else ""}"
    } else {
        if (App.instance.loginManager.distanceUnit == "mile") {
            formatDistanceMiles(meters, showUnit)
        } else {
            formatDistanceKm(meters, showUnit)
        }
    }
}

fun formatDuration(seconds: Float): String {
    // Seconds are truncated to whole seconds. 3725 s gives 1 hour and 125 / 60 = 2 minutes, so the
    // hour label, "1", the minute label and "2" form "1 hour 2 min". Below an hour, only minutes
    // are shown.
    val minutes = seconds.toInt() % 3600 / 60
    val hours = seconds.toInt() / 3600
    return (if (hours != 0) "$hours ${translate("hour")} " else "") + "$minutes ${translate("min")}"
}

fun formatDurationSeconds(seconds: Int): String {
    // Integer form of formatDuration, using the same arithmetic: 59 seconds gives "0 min".
    val minutes = seconds % 3600 / 60
    val hours = seconds / 3600
    return (if (hours != 0) "$hours ${translate("hour")} " else "") + "$minutes ${translate("min")}"
}

fun formatDistanceMiles(meters: Float, showUnit: Boolean?): String {
    // Converts meters to miles by the factor, so 1000 m gives 0.621371, shown as "0.62". showUnit
    // must not be null.
    val milesDistance = (meters * 0.000621371).toDouble()
    val formattedDistance = DecimalFormat("#.##").format(milesDistance)
    return formattedDistance + (if (showUnit!!) " ${translate("miles")}" else "")
}

fun UnitValue.formatTwoDecimals(): String? {
    // A null value gives null. Otherwise the value is shown with two decimals and no unit.
    return value?.let { String.format("%.2f", value) }
}
fun UnitValue.formatValueWithUnit(): String? {
    return value?.let {
        // "km" and "mi" values are shown as given, with two decimals. "m" is converted to the
        // user's unit by formatDistanceSmart. Any other unit falls back to the model's formatted
        // text.
        when (unit) {
            "km" -> "${String.format("%.2f", value)} ${translate("km")}"
            "m" -> formatDistanceSmart(it,true)
            "mi" -> "${String.format("%.2f", value)} ${translate("miles")}"
            else -> formatted
        }
    }
}
fun isDarkMode(): Boolean {
    // Below Android Q this always returns false, whatever night mode is set.
    val darkMode: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            // App is forced to light mode
            false
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            // App is forced to dark mode
            true
        } else {
            // Follow the system setting
            val configDM = App.instance.applicationContext.resources?.configuration?.uiMode?.and(
                Configuration.UI_MODE_NIGHT_MASK)
            configDM == Configuration.UI_MODE_NIGHT_YES
        }
    } else {
        false
    }
    return darkMode
}
fun String.md5() = try {
    // Create MD5 Hash
    val digest: MessageDigest = MessageDigest.getInstance("MD5")
    // Kotlin's toByteArray encodes as UTF-8, so the same text always hashes the same way on every
    // device.
    digest.update(this.toByteArray())
    val messageDigest = digest.digest()
    // Create Hex String
    val hexString = StringBuffer()
    for (b in messageDigest) {
        // Masking with 0xFF turns a negative byte into 0 to 255, and the padding keeps two digits,
        // so the hash is always 32 lowercase hex characters.
        var h = Integer.toHexString(0xFF and b.toInt())
        while (h.length < 2) h = "0$h"
        hexString.append(h)
    }
    hexString.toString()
} catch (e: NoSuchAlgorithmException) {
    // If the algorithm is missing, the stack trace is printed and "" is returned instead of a
    // hash.
    e.printStackTrace()
    ""
}
fun Fragment.setNavResult(result: Bundle, key: String = "result") {
    // Writes into the previous back stack entry's saved state, so the screen below receives the
    // result under the same key once this one is popped. It does nothing when there is no previous
    // entry.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
fun Fragment.getNavResult(key: String = "result"): MutableLiveData<Bundle>? {
    // Returns null when there is no current entry. Otherwise it returns a LiveData that the
    // previous screen can observe for setNavResult's value under the same key.
    return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(key)
}

/**
 * From API 33 the typed getParcelable is used, and older versions use the untyped get.
 */
fun Bundle.getBundleValue(key:String): Any? = if (Build.VERSION.SDK_INT >= 33) getParcelable(key, Any::class.java) else get(
    key)

fun LottieAnimationView.applyLottieTextDelegate(originalText: String, newText: String) {
    // Every occurrence of originalText in the animation's text layers is drawn as the translation
    // looked up with newText as its key.
    val textDelegate = TextDelegate(this)
    textDelegate.setText(originalText, translate(newText))
    setTextDelegate(textDelegate)
}

fun GoogleMap.applyDarkModeSetting() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Reads the stored theme mode from loginManager rather than AppCompatDelegate. Below
        // Android Q no color scheme is set.
        when (App.instance.loginManager.themeMode) {
            AppCompatDelegate.MODE_NIGHT_NO -> {
                setMapColorScheme(0) // Light mode
            }

            AppCompatDelegate.MODE_NIGHT_YES -> {
                setMapColorScheme(1) // Dark mode
                }

            else -> {
                setMapColorScheme(2) // Follow system theme
            }
        }
    }
}

fun getDownloadsFile(fileName: String): File {
    return if (Build.VERSION.SDK_INT >= 29) {
        // From API 29 the file sits in the app-specific Downloads folder, which needs no storage
        // permission. Older versions use the shared public Downloads folder.
        File(App.instance.applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
    } else {
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
    }
}

fun String.isToday(): Boolean {
    return try {
        val parsedTime = DateUtils.parseServerTime(this)
        val parsedCal = Calendar.getInstance()
        parsedCal.timeInMillis = parsedTime!!
        val currentDay = Calendar.getInstance()
        DateUtils.isSameDay(parsedCal, currentDay)
    } catch (e: Exception) {
        false
    }
}


fun String.isNotToday(): Boolean {
    return try {
        val parsedTime = DateUtils.parseServerTime(this)
        val parsedCal = Calendar.getInstance()
        parsedCal.timeInMillis = parsedTime!!
        val currentDay = Calendar.getInstance()
        !DateUtils.isSameDay(parsedCal, currentDay)
    } catch (e: Exception) {
        false
    }
}

/**
 * Values are taken as Celsius. Any unit other than "celsius" converts to Fahrenheit, so 21 gives
 * 69.8, rounded to 70.
 */
val Int.convertedTemperature get() = if (App.instance.loginManager.temperatureUnit == "celsius") this else (this * 1.8 + 32).roundToInt()

val getTemperatureUnit get() = "°${if (App.instance.loginManager.temperatureUnit == "celsius")"C" else "F" }"

val String.toIntSafe: Int get() {
    var value = 0
    try {
        // Takes the text between the first ":" and the first ",", drops "}" and truncates, so
        // {"v":12.7} gives 12. Any failure leaves 0.
        value = substringBefore(",").substringAfter(":").replace("}","").toFloat().toInt()
    } catch (e: Exception) {
    }
    return value
}

fun LottieAnimationView.applyLottieFontDelegate() {
    val fontDelegate = object : FontAssetDelegate() {
        // Every font family the animation asks for resolves to the same bundled bold font,
        // whatever name it asks for.
        override fun fetchFont(fontFamily: String): Typeface {
            return ResourcesCompat.getFont(context,R.font.public_sans_bold)!!
        }
    }

    // Set the delegate on the Lottie view
    this.setFontAssetDelegate(fontDelegate)
}

// The same helpers in the call forms their callers use: receiver first, or as a receiver.
@JvmName("showDialogFragmentCall") fun showDialogFragment(activity: AppCompatActivity, dialogFragment: DialogFragment, bundle: Bundle?) = activity.showDialogFragment(dialogFragment, bundle)
/**
 * These forms take the receiver as their first argument. The JvmName values keep their JVM names
 * apart from the extensions they call.
 */
@JvmName("showChildDialogFragmentCall") fun showChildDialogFragment(fragment: Fragment, dialogFragment: DialogFragment, bundle: Bundle?) = fragment.showChildDialogFragment(dialogFragment, bundle)
@JvmName("createFieldItemCall") fun createFieldItem(holder: RecyclerView.ViewHolder, item: FormItem, value: String) = holder.createFieldItem(item, value)
@JvmName("createFileAttachmentItemCall") fun createFileAttachmentItem(holder: RecyclerView.ViewHolder, item: FormItem, fileName: String, value: String) = holder.createFileAttachmentItem(item, fileName, value)
@JvmName("observeNonNullCall") fun <T> observeNonNull(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) = owner.observeNonNull(liveData, body)
@JvmName("makeStatusBarTransparentCall") fun makeStatusBarTransparent(activity: Activity) = activity.makeStatusBarTransparent()
@JvmName("applyLottieFontDelegateCall") fun applyLottieFontDelegate(view: LottieAnimationView) = view.applyLottieFontDelegate()
@JvmName("applyDarkModeSettingCall") fun applyDarkModeSetting(map: GoogleMap) = map.applyDarkModeSetting()
@JvmName("calendarToDateTimeModelCall") fun calendarToDateTimeModel(calendar: Calendar) = calendar.calendarToDateTimeModel()
@JvmName("getAutoLogoffCompletedDescCall") fun getAutoLogoffCompletedDesc(event: CarLogOffDoneEvent) = event.getAutoLogoffCompletedDesc()
@JvmName("formatTwoDecimalsCall") fun formatTwoDecimals(value: UnitValue) = value.formatTwoDecimals()
@JvmName("formatTimeRangesCall") fun formatTimeRanges(ranges: List<TimeRangeItem>) = ranges.formatTimeRanges()
@JvmName("formatTimeOfDayCall") fun formatTimeOfDay(time: TimeOfDay) = time.formatTimeOfDay()
@JvmName("containsAnyKeywordCall") fun containsAnyKeyword(text: String, keywords: List<String>) = text.containsAnyKeyword(keywords)
@JvmName("isTodayCall") fun isToday(date: String) = date.isToday()
@JvmName("isNotTodayCall") fun isNotToday(date: String) = date.isNotToday()
/**
 * Calendar to DateTime in extension form, delegating to calendarToDateTimeModel.
 */
fun Calendar.toDateTimeModel() = calendarToDateTimeModel()
fun DateTime.toCalendar() = calendar
fun Int.formatMeters() = formatMeters(this)
fun Long.formatMetersLong() = formatMetersLong(this)
@JvmName("formatDurationSecondsCall") fun Int.formatDurationSeconds() = formatDurationSeconds(this)
/**
 * Four names for the same call: each returns the label for the user's distance unit.
 */
fun distanceUnit() = getDistanceUnitLabel()
fun formatDefaultValue() = getDistanceUnitLabel()
fun distanceUnitSuffix() = getDistanceUnitLabel()
fun unitLabel(showKmSuffix: Boolean) = getDistanceUnitLabel()
/**
 * showKmSuffix is passed on as addLabel, and kilometer conversion stays on.
 */
fun formatLongValue(value: Long, showKmSuffix: Boolean? = true) = formatMetersLong(value, showKmSuffix)
fun Int.formatMetersInt() = formatMeters(this)
fun Int.formatOdometer() = formatMeters(this)
/**
 * Converts any value to its string form first, then parses it with toIntSafe's rules.
 */
fun parseIntSafe(value: Any) = value.toString().toIntSafe
fun convertTemperature(value: Int) = value.convertedTemperature
fun getTemperatureUnit() = getTemperatureUnit
/**
 * Converts the number to Float and always shows the unit label.
 */
fun Number.formatDistanceValue() = formatDistanceSmart(toFloat(), true)
fun Fragment.setFragmentResult(result: Bundle) = setNavResult(result)
fun openMaps(ctx: Context, latitude: Double, longitude: Double, name: String?, hash: String? = null) =
    openNavigationApp(ctx, latitude, longitude, name, hash)
