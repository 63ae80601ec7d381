package app.timeline

import app.analytics.containsAnyKeyword
import com.lanmenia.app.app.App
import com.lanmenia.app.database.message.Attachment
import com.lanmenia.app.database.message.Gps
import com.lanmenia.app.database.message.Message
import java.util.Calendar
import java.util.Locale

class TimelineItem(

    val groupDate: Calendar = Calendar.getInstance(Locale(App.instance.loginManager.language)),

    // contains item data
    val item: Message = Message(),

    // row type
    var type: RowType = RowType.NOTHING,

    // in case type has image or document
    val file: Attachment = Attachment(),

    // determines if is last row for item
    val last: Boolean = false,

    // determines if is first row for item
    val first: Boolean = false,

    // determines if should show extra info
    val extra: Boolean = false,

    // in case type has location
    val location: Gps = Gps(),

    // determines if item is highlighted
    private val highlighted: Boolean = false,

) {

    enum class RowType(private val code: Int) {
        NOTHING(-1), // default value
        DATE(0), // determines date row
        DATA(1), // determines data row
        IMAGE(2), // determines row with image
        LOCATION(3), // determines row with location
        DOCUMENT(4), // determines row with document
        DELETED(5) // determines row with deleted item data
    }

    companion object {

        fun createData(item: Message, first: Boolean, extra: Boolean): TimelineItem =
            TimelineItem(
                item = item,
                type = RowType.DATA,
                first = first,
                extra = extra
            )

        /**
         * Requires attachments and the chosen attachment's mime to be non-null and attachmentIndex
         * to be within range, otherwise it throws.
         */
        fun createFileRow(item: Message, attachmentIndex: Int): TimelineItem {

            val file = item.attachments!![attachmentIndex]
            // Any mime that does not match an image extension becomes a document row.
            val type = if (file.mime!!.containsAnyKeyword(imageExtensions)) RowType.IMAGE else RowType.DOCUMENT
            // With 3 attachments, only index 2 is marked last.
            val isLast = attachmentIndex == item.attachments!!.size - 1
            // Attachment rows come after the text and location rows, so the first attachment opens
            // the item only when there is no text and no location. gps must be non-null here.
            val isFirst = item.gps!!.isEmpty() && item.text.isNullOrEmpty() && attachmentIndex == 0

            return TimelineItem(
                item = item,
                type = type,
                file = file,
                last = isLast,
                first = isFirst
            )
        }

        fun createLocationRow(item: Message, locationIndex: Int): TimelineItem {

            val location = item.gps!![locationIndex]
            val isLast = locationIndex == item.gps!!.size - 1
            // Location rows come after the text row, so the first location opens the item only
            // when the text is null or empty.
            val isFirst = item.text.isNullOrEmpty() && locationIndex == 0

            return TimelineItem(
                item = item,
                type = RowType.LOCATION,
                last = isLast,
                first = isFirst,
                location = location
            )
        }

        fun createDeleted(item: Message, first: Boolean): TimelineItem =
            TimelineItem(
                item = item,
                type = RowType.DELETED,
                first = first,
            )

        private val imageExtensions = arrayListOf("jpg", "jpeg", "png")
        private val documentExtensions = arrayListOf(
            "doc", "docx", "odt", "xls",
            "xlsx", "ods", "txt", "pdf", "apk"
        )
    }
}
