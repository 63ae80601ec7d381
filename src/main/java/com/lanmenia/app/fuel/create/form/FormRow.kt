/*
 * Models each row of the fuel entry form as one subclass of a sealed type, each with a key, a
 * fixed view type number and a checked error flag. Every companion invoke turns the builder's
 * nullable mandatory argument into visible, which is true only when it is exactly true, and passes
 * the other arguments through. Every subclass except InfoRow has toSummaryRow, which renders the
 * row's current value for the summary screen; text rows fall back to "-" when nothing is entered.
 * Callback fields such as onChange, onClick and interactions are set after construction and read
 * by the view layer.
 */
package com.lanmenia.app.fuel.create.form

import android.view.View
import app.forms.images.ImageItem
import app.fuel3.FuelSubtypeItem
import app.strings.translate
import app.ui.snackbar.formatCalendar
import com.lanmenia.app.fuel.create.itemlist.FuelItemObj
import com.lanmenia.app.fuel.create.summary.SummaryItem
import com.lanmenia.ui.EditTextGeneric
import com.lanmenia.ui.RowFieldDateTime
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

sealed class FormRow {
    abstract val key: String
    /**
     * The nine subclasses use the distinct values 0 to 8, so an adapter can pick a layout from
     * this number alone.
     */
    abstract val viewType: Int
    abstract var checked: Boolean

    /** The view holders' call form for clearing the error flag. */
    @JvmName("checkedOf") fun setChecked(value: Boolean) { checked = value }

    class ImageRow(
        override val key: String,
        val visible: Boolean,
        val images: MutableList<ImageItem>,
        override var checked: Boolean,
    ) : FormRow() {
        override val viewType: Int
            get() = 8

        interface ImageInteractions {
            fun onAddClick()
            fun onItemClick(item: ImageItem)
            fun onItemDelete(position: Int)
            fun onItemMove(position: Int)
            fun onRetake()

            // The image list's callbacks: a tap, a removal, and a tap on a failed upload, which
            // uploads it again.
            fun onImageClick(item: ImageItem) = onItemClick(item)
            fun onPhotoItemRemoved(position: Int) = onItemMove(position)
            fun onPhotoErrorClick(position: Int) = onItemDelete(position)
        }

        /**
         * An empty list gives null, so the summary can leave the row out; a non-empty list with no
         * successful upload still gives an item, holding an empty list.
         */
        fun toSummaryRow(): SummaryItem.ImagesItem? {
            if (images.isEmpty()) return null
            // filter builds a new list, so later changes to images do not reach the summary item.
            return SummaryItem.ImagesItem(images.filter { it.status is ImageItem.ImageStatus.SuccessStatus }.toMutableList())
        }

        /**
         * Reading interactions, or uploadInteractions, before one of them is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var interactions: ImageInteractions

        /**
         * Works as an alias that reads and writes the same backing property as interactions.
         */
        var uploadInteractions: ImageInteractions
            get() = interactions
            set(value) { interactions = value }

        companion object {
            // FuelFormBuilder names a row's arguments this way: mandatory is the required marker
            // (visible) and active the error flag (checked).
            operator fun invoke(name: String, mandatory: Boolean?, items: MutableList<ImageItem>, defaultLoad: Boolean) =
                ImageRow(name, mandatory == true, items, defaultLoad)
        }
    }

    class PairInputRow(
        override val key: String,
        val visible: Boolean,
        val hint: String,
        var value: String?,
        val editType: EditTextGeneric.EditType,
        var trailingText: Pair<String?, String?> = Pair(null, null),
        override var checked: Boolean = false,
    ) : FormRow() {
        override val viewType: Int
            get() = 2

        fun toSummaryRow(): SummaryItem.TextItem {
            // For value "5.2" with trailing text ("l", "100km") the result is "5.2 l/100km"; if
            // either part is null or blank, only "5.2" is shown.
            val displayValue = if (value.isNullOrBlank()) {
                "-"
            } else {
                val first = trailingText.first
                val second = trailingText.second
                if (!first.isNullOrBlank() && !second.isNullOrBlank()) {
                    "$value $first/$second"
                } else {
                    // The earlier isNullOrBlank check has already ruled out null here.
                    value!!
                }
            }

            return SummaryItem.TextItem(hint, displayValue)
        }

        companion object {
            operator fun invoke(
                name: String, mandatory: Boolean?, title: String, value: String?, inputType: EditTextGeneric.InputKind,
                pair: Pair<String?, String?> = Pair(null, null), active: Boolean = false,
            ) = PairInputRow(name, mandatory == true, title, value, inputType, pair, active)
        }
    }

    class TextInputRow(
        override val key: String,
        val visible: Boolean,
        var hint: String,
        var value: String?,
        val options: List<String>,
        var unit: String?,
        val editType: EditTextGeneric.EditType,
        var trailingText: Pair<String?, String?> = Pair(null, null),
        override var checked: Boolean = false,
    ) : FormRow() {
        override val viewType: Int
            get() = 3

        enum class DisplayMode { COMBINED, EDIT_TEXT }

        /**
         * Starts as COMBINED; only EDIT_TEXT on the row keyed "odometer" changes how the summary
         * is built.
         */
        var displayMode: DisplayMode = DisplayMode.COMBINED

        fun toSummaryRow(): SummaryItem.TextItem {
            val label = hint
            val valueText = when {
                // Odometer in edit mode: the first trailing text is appended only when both are set
                key == "odometer" && displayMode == DisplayMode.EDIT_TEXT -> {
                    if (!value.isNullOrBlank()) {
                        // The local names are swapped, so the text appended below is
                        // trailingText.first: value "12000" with the pair ("km", "x") gives "12000
                        // km".
                        val first = trailingText.second
                        val second = trailingText.first
                        if (!first.isNullOrBlank() && !second.isNullOrBlank()) {
                            "$value $second"
                        } else {
                            value!!
                        }
                    } else "-"
                }

                else -> {
                    // Every other case appends the unit after a space, so "40" with unit "l" gives
                    // "40 l"; a null unit is replaced by an empty string after the space, and a
                    // null or blank value gives "-".
                    value?.takeIf { it.isNotBlank() }?.let { "$it ${unit ?: ""}" } ?: "-"
                }
            }
            return SummaryItem.TextItem(label, valueText)
        }

        /**
         * Both start as no-op lambdas, so the row can be used before the view layer assigns real
         * handlers.
         */
        var onChange: (String) -> Unit = {}
        var onAction: () -> Unit = {}

        companion object {
            operator fun invoke(
                name: String, mandatory: Boolean?, title: String, value: String?, units: List<String>, selectedUnit: String?,
                inputType: EditTextGeneric.InputKind, pair: Pair<String?, String?> = Pair(null, null), active: Boolean = false,
            ) = TextInputRow(name, mandatory == true, title, value, units, selectedUnit, inputType, pair, active)
        }
    }

    class DateRow(
        override val key: String,
        val visible: Boolean,
        var timestamp: Long,
        override var checked: Boolean = false,
    ) : FormRow() {
        override val viewType: Int
            get() = 4

        fun toSummaryRow(): SummaryItem.TextItem {
            // The timestamp is read as epoch milliseconds and shown in the device's default time
            // zone and locale.
            val calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault()).apply {
                timeInMillis = timestamp
            }

            // The label depends only on the key: the two charging keys get from and to labels, and
            // any other key gets the generic date label.
            val label = when (key) {
                "chargingStart" -> translate("date_from")
                "chargingEnd" -> translate("date_to")
                else -> translate("date")
            }

            // Day, month and four-digit year, then the time in 24-hour form.
            val formatted = calendar.formatCalendar("dd.MM.yyyy HH:mm", Locale.getDefault())

            return SummaryItem.TextItem(label, formatted)
        }

        /**
         * Must be assigned before the view layer calls it; otherwise it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onClickListener: (RowFieldDateTime.FieldType, Calendar, Int) -> Unit

        /**
         * Starts false; nothing in this class changes it.
         */
        var isManuallyTouched = false

        companion object {
            operator fun invoke(name: String, mandatory: Boolean?, time: Long) = DateRow(name, mandatory == true, time)
        }
    }

    class StationTypeRow(
        override val key: String,
        val visible: Boolean,
        val options: List<String>,
        var selectedIndex: Int?,
    ) : FormRow() {
        override val viewType: Int
            get() = 5

        fun toSummaryRow(): SummaryItem.TextItem {
            // A null index shows "-"; a non-null index must lie within options, or the lookup
            // throws IndexOutOfBoundsException.
            val valueText = selectedIndex?.let { options[it] } ?: "-"
            return SummaryItem.TextItem(translate("station_type"), valueText)
        }

        /**
         * Not a constructor parameter here, so every station type row starts with the flag
         * cleared.
         */
        override var checked: Boolean = false

        companion object {
            operator fun invoke(name: String, mandatory: Boolean?, titles: List<String>, selectedIndex: Int?) =
                StationTypeRow(name, mandatory == true, titles, selectedIndex)
        }
    }

    class SubtypeRow(
        override val key: String,
        val visible: Boolean,
        var mode: TrailingMode,
        var selectedOption: FuelSubtypeItem?,
        var options: List<FuelSubtypeItem>,
        override var checked: Boolean = false,
    ) : FormRow() {
        override val viewType: Int
            get() = 6

        fun toSummaryRow(): SummaryItem.TextItem {
            val selectedTitle = this.selectedOption?.title ?: "-"
            return SummaryItem.TextItem(translate("fuel_subtypes"), selectedTitle)
        }

        /**
         * The mode is a var, so the view layer can switch the trailing control after the row is
         * built.
         */
        enum class TrailingMode { ADD_BUTTON, EDIT_TEXT, GONE }

        /** The builder's name for the starting mode. */
        object Visibility {
            /**
             * Holds the same enum constant as TrailingMode.GONE.
             */
            val GONE = TrailingMode.GONE
        }

        companion object {
            operator fun invoke(
                name: String, mandatory: Boolean?, visibility: TrailingMode, value: FuelSubtypeItem?, items: List<FuelSubtypeItem>,
            ) = SubtypeRow(name, mandatory == true, visibility, value, items)
        }
    }

    class CommentRow(
        override val key: String,
        val visible: Boolean,
        var comment: String?,
        override var checked: Boolean = false,
    ) : FormRow() {
        override val viewType: Int
            get() = 7

        fun toSummaryRow(): SummaryItem.TextItem {
            // Only null maps to "-"; an empty or blank comment is passed through unchanged.
            return SummaryItem.TextItem(translate("comment"), comment ?: "-")
        }

        companion object {
            operator fun invoke(name: String, mandatory: Boolean?, value: String?) = CommentRow(name, mandatory == true, value)
        }
    }

    /**
     * In the companion below, autoFillText becomes value and isArrowVisible becomes enabled.
     */
    class ActionRow(
        override val key: String,
        var visible: Boolean,
        val hint : String,
        var value : String?,
        var enabled: Boolean = true,
        var position: Int,
        var item: FuelItemObj? = null,
        override var checked: Boolean = false,
    ) : FormRow() {
        override val viewType: Int
            get() = 1

        fun toSummaryRow(): SummaryItem.TextItem {
            // A null or blank value shows "-"; the !! runs only after null has been ruled out.
            val valueText = if (value.isNullOrBlank()) "-" else value!!
            return SummaryItem.TextItem(hint, valueText)
        }

        /**
         * Defaults to a no-op until the view layer assigns a handler.
         */
        var onClick: () -> Unit = {}

        /** Action rows are always shown; active is the error flag. */
        val visibility get() = View.VISIBLE
        /**
         * Read-only mirror of checked; it changes whenever setChecked or the checked setter runs.
         */
        val active get() = checked

        companion object {
            operator fun invoke(
                name: String, mandatory: Boolean?, title: String, autoFillText: String?, isArrowVisible: Boolean = true,
                position: Int, obj: FuelItemObj? = null, active: Boolean = false,
            ) = ActionRow(name, mandatory == true, title, autoFillText, isArrowVisible, position, obj, active)
        }
    }

    /**
     * Info rows carry only display text, so their key is the empty string and their checked flag
     * starts false.
     */
    class InfoRow(
        val visible: Boolean,
        val text: String
    ) : FormRow() {
        override val viewType: Int
            get() = 0

        override val key: String = ""

        override var checked: Boolean = false

        companion object {
            operator fun invoke(mandatory: Boolean?, text: String) = InfoRow(mandatory == true, text)
        }
    }

}
