/*
 * Data-binding adapters that turn bound model values into view state: formatted times, dates,
 * distances and voltage, icons picked by type or flag, colour tints and backgrounds, and Glide
 * image loads, including a Google Static Maps request sized to the screen. Each adapter is static
 * and stateless and reads only its arguments, resources and settings reached through
 * App.getInstance(). Several adapters swallow parse failures and leave the view unchanged. Others
 * force-unwrap nullable arguments, so a null binding value throws there.
 */
package app.analytics

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import app.model.Route
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.lanmenia.app.R
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import java.text.DecimalFormat

object TextBindingAdapter {

    @BindingAdapter("timeText")
    @JvmStatic
    fun setTimeText(textView: TextView, date: String?) {
        // Any failure, including a null date or an unparseable value that makes the it!! unwrap
        // throw, is caught, and the text keeps its previous content.
        try {
            val millis = DateUtils.parseTimestamp(date).let { DateUtils.formatHourMinute(it!!) }
            textView.text = millis
        }catch (ex: Exception) {}
    }

    @BindingAdapter(value = ["imageUrl"])
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // Returns without touching the view, so a null or empty URL leaves whatever image the view
        // already shows.
        if (url.isNullOrEmpty()) return

        // Uses the application context, so the request is not tied to the view's lifecycle;
        // override(300) asks Glide for a 300-pixel-bounded bitmap, and ALL caches both the source
        // and the resized result on disk.
        Glide.with(App.getInstance().applicationContext)
            .load(url)
            .apply(RequestOptions().override(300))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }

    @BindingAdapter(value = ["staticMapLatitude", "staticMapLongitude"])
    @JvmStatic
    fun loadStaticMap(view: ImageView, latitude: String, longitude: String) {

        val isTablet = App.getInstance().applicationContext.resources.getBoolean(R.bool.isTablet)

        // Requested image width in pixels: 2048 on tablets, 640 otherwise.
        val maxImageSize = when (isTablet) {
            true -> 2048
            false -> 640
        }

        // Отступы контейнера и высота карты заданы кратными этому размеру
        val dimensionPixelSize = view.rootView.context.resources.getDimensionPixelSize(2131165344)

        // The container width is the screen width minus 138 units of the dimension; for example, a
        // 1080-pixel screen with a dimension of 2 gives 1080 - 276 = 804.
        val rootWidth = ScreenSize.getScreenWidth() - (dimensionPixelSize * 30 + dimensionPixelSize * 48 + dimensionPixelSize * 60) //Вычисляем ширину контейнера - ширина экрана минус паддинги
        val mapHeight = dimensionPixelSize * 130 //Задаем высоту карты
        val aspectRatio = (rootWidth.toFloat() / mapHeight.toFloat()) //Вычисляем соотношение сторон
        // With the numbers above, mapHeight is 260, the aspect ratio is 804 / 260 ≈ 3.092, and a
        // phone's 640-pixel width gives round(640 / 3.092) = 207, so the image keeps the on-screen
        // map's proportions.
        val correctedMapHeight = Math.round(maxImageSize / aspectRatio) //И считаем высоту изображения для заданной ширины

        var url = "https://maps.googleapis.com/maps/api/staticmap?"

        //Проверка на то, в каком режиме сейчас приложение. и если темный, применяем стили для статичной карты
        if (isDarkMode()) {
            val lightOn = "&style=element:geometry%7Ccolor:0x242f3e&style=element:labels.text.fill%7Ccolor:0x746855&style=element:labels.text.stroke%7Ccolor:0x242f3e&style=feature:administrative.locality%7Celement:labels.text.fill%7Ccolor:0xd59563&style=feature:poi%7Celement:labels.text.fill%7Ccolor:0xd59563&style=feature:poi.park%7Celement:geometry%7Ccolor:0x263c3f&style=feature:poi.park%7Celement:labels.text.fill%7Ccolor:0x6b9a76&style=feature:road%7Celement:geometry%7Ccolor:0x38414e&style=feature:road%7Celement:geometry.stroke%7Ccolor:0x212a37&style=feature:road%7Celement:labels.text.fill%7Ccolor:0x9ca5b3&style=feature:road.highway%7Celement:geometry%7Ccolor:0x746855&style=feature:road.highway%7Celement:geometry.fill%7Ccolor:0x566b94&style=feature:road.highway%7Celement:geometry.stroke%7Ccolor:0x1f2835&style=feature:road.highway%7Celement:labels.text.fill%7Ccolor:0xf3d19c&style=feature:transit%7Celement:geometry%7Ccolor:0x2f3948&style=feature:transit.station%7Celement:labels.text.fill%7Ccolor:0xd59563&style=feature:water%7Celement:geometry%7Ccolor:0x17263c&style=feature:water%7Celement:labels.text.fill%7Ccolor:0x515c6d&style=feature:water%7Celement:labels.text.stroke%7Ccolor:0x17263c&"
            // The style parameters are appended before the remaining query, so the URL still
            // starts with the base endpoint followed by the styles.
            url += lightOn
        }

        // The marker is placed at the raw latitude and longitude strings, and the key is read from
        // the string resources.
        url += "zoom=16&size=${maxImageSize}x$correctedMapHeight&markers=color:red%7Clabel:.%7C$latitude,$longitude&key=${App.getInstance().baseContext.getString(
            R.string.google_maps_key)}"

        Glide.with(view)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }

    @BindingAdapter("dateText")
    @JvmStatic
    fun setDateText(textView: TextView, date: String?) {
        try {
            // Same flow as setTimeText but with relative formatting; a failure leaves the existing
            // text in place.
            val millis = DateUtils.parseTimestamp(date).let { DateUtils.formatRelativeTime(it!!) }
            textView.text = millis
        }catch (ex: Exception) {}
    }

    @BindingAdapter("attachmentIcon")
    @JvmStatic
    fun setAttachmentIcon(imageView: ImageView, type: AttachmentItem.TYPE?) {
        imageView.setImageResource(IconResources.getAttachmentIcon(type))
    }

    @BindingAdapter(value = ["fileType", "isFile", "isTicket"])
    @JvmStatic
    fun setFileIcon(imageView: AppCompatImageView, fileType: String?, isFile: Boolean, isTicket: Boolean) {
        // A ticket takes priority over a file, and a file over the type-based mapping, so the file
        // type is only looked at when both flags are false.
        if (isTicket) {
            imageView.setImageResource(R.drawable.ic_folder_numbered)
            return
        }

        if (isFile) {
            imageView.setImageResource(R.drawable.ic_file)
            return
        }

        val mapper = IconResources.getFileTypeIcon(fileType)
        imageView.setImageResource(mapper)
    }

    @BindingAdapter(value = ["insertTextStyle"])
    @JvmStatic
    fun setTextStyle(textView: TextView, style: Int?) {
        val defaultStyle = R.style.Widget_Mapon_Body_Bold
        val boldStyle = R.style.Widget_Mapon_Body_Bold_47
        // A null style or 0 selects the default style; any other value, for example 1, selects the
        // _47 variant.
        TextViewCompat.setTextAppearance(textView, if (style != null && style != 0) boldStyle else defaultStyle)
    }

    @BindingAdapter(value = ["routeModeSelected"])
    @JvmStatic
    fun setModeIcon(imageView: AppCompatImageView, type: Route.RouteType?) {

        val defaultIcon = R.drawable.auto
        val privateIcon = R.drawable.private_ic
        val workIcon = R.drawable.work_ic

        // A null type or any value other than PRIVATE and WORK falls back to the default icon.
        when (type) {
            Route.RouteType.PRIVATE -> imageView.setImageResource(privateIcon)
            Route.RouteType.WORK -> imageView.setImageResource(workIcon)
            else -> imageView.setImageResource(defaultIcon)
        }

        val color = App.getInstance().getColor(R.color.icon_text_color)
        // SRC_IN replaces every opaque pixel of the icon with the tint colour, so all three icons
        // are drawn in the same single colour.
        imageView.colorFilter = PorterDuffColorFilter(color,
            PorterDuff.Mode.SRC_IN)

    }

    /**
     * Plain delegates without their own binding attributes; they give the same result as calling
     * setModeIcon or setModeBackground directly.
     */
    @JvmStatic
    fun bindChevron(imageView: AppCompatImageView, type: Route.RouteType?) = setModeIcon(imageView, type)

    @JvmStatic
    fun bindContainer(view: LinearLayout, type: Route.RouteType?) = setModeBackground(view, type)

    @BindingAdapter(value = ["modeBackground"])
    @JvmStatic
    fun setModeBackground(view: LinearLayout, type: Route.RouteType?) {

        val defaultColor = R.color.route_default_background
        val privateColor = R.color.deep_purple_200
        val workColor = R.color.mint_200

        // As with the icon, a null type gets the default background.
        when (type) {
            Route.RouteType.PRIVATE -> view.setBackgroundColor(view.context.getColor(privateColor))
            Route.RouteType.WORK -> view.setBackgroundColor(view.context.getColor(workColor))
            else -> view.setBackgroundColor(view.context.getColor(defaultColor))
        }
    }

    @BindingAdapter("checkIfFileDownloaded")
    @JvmStatic
    fun setVisibleIfMissing(view: View, fileName: String?) {
        // fileName is force-unwrapped, so a null binding value throws here.
        val file = getDownloadsFile(fileName!!)

        if (file.exists()) {
            // INVISIBLE rather than GONE keeps the view's space in the layout once the file
            // exists.
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
        }
    }

    @BindingAdapter(value = ["stateIcon"])
    @JvmStatic
    fun setStateIcon(imageView: AppCompatImageView, boolean: Boolean?) {
        val checkedIcon = R.drawable.check_square
        val uncheckedIcon = R.drawable.uncheck_square

        // A null value throws at the unwrap; otherwise the same flag picks both the icon and,
        // below, its tint.
        imageView.setImageResource(if (boolean!!) checkedIcon else uncheckedIcon)
        val checkedColor = imageView.context.getColor(R.color.date_status_color)
        val commonColor = imageView.context.getColor(R.color.text_color)
        val checkedColorFilter = PorterDuffColorFilter(checkedColor, PorterDuff.Mode.SRC_IN)
        val commonColorFilter = PorterDuffColorFilter(commonColor, PorterDuff.Mode.SRC_IN)


        val currentColor = if (boolean) checkedColorFilter else commonColorFilter
        imageView.colorFilter = currentColor
    }

    @BindingAdapter(value = ["fileStatus"])
    @JvmStatic
    fun setFileStatusTint( imageView: AppCompatImageView, fileName: String?) {
        val fileFromDownloads = getDownloadsFile(fileName!!)
        val checkedColor = imageView.context.getColor(R.color.attachment_keeps)
        val uncheckedColor = imageView.context.getColor(R.color.text_color)
        val checkedColorFilter = PorterDuffColorFilter(checkedColor, PorterDuff.Mode.SRC_IN)
        val uncheckedColorFilter = PorterDuffColorFilter(uncheckedColor, PorterDuff.Mode.SRC_IN)


        // The tint shows whether the named file is already present in downloads: the
        // attachment_keeps colour if it is, text_color if not.
        val currentColor = if (fileFromDownloads.exists()) checkedColorFilter else uncheckedColorFilter
        imageView.colorFilter = currentColor
    }

    @BindingAdapter(value = ["boolState"])
    @JvmStatic
    fun setBooleanIcon(imageView: AppCompatImageView, boolean: Boolean?) {
        val checkedIcon = R.drawable.check_filled
        val uncheckedIcon = R.drawable.uncheck_ic
        // Unlike setStateIcon, no tint is applied, so the drawables show their own colours.
        imageView.setImageResource(if (boolean!!) checkedIcon else uncheckedIcon)
    }


    @BindingAdapter("iconFromName")
    @JvmStatic
    fun setIconFromName(imageView: ImageView, name: String?) {
        imageView.setImageResource(IconResources.getIconFromName(name))
    }

    @BindingAdapter(value = ["distance", "distanceKm"], requireAll = true)
    @JvmStatic
    fun setDistanceText(textView: TextView, distanceM: Int, distanceKm: Int) {
        // When both values are 0 the text is cleared rather than showing "0".
        if (distanceM == 0 && distanceKm == 0) {
            textView.text = ""
            return
        }

        // The metres value wins whenever it is positive; otherwise the km value is used. The
        // number is not converted between the two, and only the label from getDistanceUnitLabel
        // follows.
        val distance = when {
            distanceM > 0 -> {
                distanceM.toDouble()
            }
            else -> {
                distanceKm.toDouble()
            }
        }

        val distanceText = getDistanceUnitLabel()

        val decimalFormat = DecimalFormat("#.##")

        val isImperial = App.getInstance().loginManager.getDistanceUnit() == "mile"

        // In imperial mode the value is divided by 1.60934 and shown with at most two decimals;
        // for example, 10 becomes 6.21, while a metric 10 stays "10".
        val formattedDistance = if (isImperial) decimalFormat.format(distance / 1.60934) else decimalFormat.format(distance)

        textView.text = formattedDistance.plus(distanceText)
    }

    @BindingAdapter("countIcon")
    @JvmStatic
    fun setCountIcon(imageView: AppCompatImageView, count: Int) {
        val filledIcon = R.drawable.ic_folder_filled2
        val uncheckedIcon = R.drawable.ic_folder
        // Any positive count shows the filled folder; zero or negative shows the empty one.
        imageView.setImageResource(if (count > 0) filledIcon else uncheckedIcon)
    }

    @BindingAdapter("iconFromType")
    @JvmStatic
    fun setIconFromType(imageView: ImageView, type: String?) {
        imageView.setImageResource(IconResources.getFileTypeIcon(type))
    }

    @BindingAdapter(value = ["cardBackgroundHexRaw"])
    @JvmStatic
    fun setCardColor(view: CardView, hexCode: String?) {
        try {
            // The raw hex is passed through the login manager before parsing; if parseColor
            // rejects the result, the exception is swallowed and the card keeps its current
            // background.
            val backgroundColor = Color.parseColor(App.getInstance().loginManager.getColorHex(hexCode))
            view.setCardBackgroundColor(backgroundColor)
        } catch (ex: Exception) {}
    }

    @BindingAdapter("voltageText")
    @JvmStatic
    fun setVoltageText(textView: TextView, voltageLevel: Float) {
        // Exactly 0 hides the view; any other value, for example 12.5, is shown as "12.5V".
        if (voltageLevel == 0f) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = "${voltageLevel}V"
        }
    }

    @BindingAdapter("iconFromCode")
    @JvmStatic
    fun setIconFromCode(imageView: AppCompatImageView, name: String?) {
        imageView.setImageResource(IconResources.getIconFromCode(name))
    }

    @BindingAdapter(value = ["mime_type"])
    @JvmStatic
    fun setDocumentIcon(imageView: ImageView, mimeType: String?) {
        val wordTypes = arrayListOf("doc", "docx", "document")
        val excelTypes = arrayListOf("xls", "xlsx", "sheet")
        val pdfTypes = arrayListOf("pdf")

        val defaultIcon = R.drawable.other_3
        // Every document gets the same generic icon, and only its tint tells the kinds apart.
        imageView.setImageResource(defaultIcon)

        // The checks run in order (spreadsheet, PDF, word), so the first matching group sets the
        // tint, and anything unmatched gets the plain text colour; a null mimeType throws at the
        // unwrap.
        val color = when {
            mimeType!!.containsAnyKeyword(excelTypes) -> imageView.context.getColor(R.color.mint_200)
            mimeType.containsAnyKeyword(pdfTypes) -> imageView.context.getColor(R.color.red_400)
            mimeType.containsAnyKeyword(wordTypes) -> imageView.context.getColor(R.color.deep_purple_200)
            else -> imageView.context.getColor(R.color.text_color)
        }

        imageView.colorFilter = PorterDuffColorFilter(color,
            PorterDuff.Mode.SRC_IN)

    }

}
