/*
 * Turns one PlaceItem into a flat list of rows, where each section adds a TITLE row followed by
 * TEXT or attachment rows, and a section adds nothing at all when its data is absent.
 * toDestinationItems is the only public entry point. It passes one shared ArrayList through the
 * private add helpers in a fixed order, so the call order there is the order of sections in the
 * result. The arrival section also asks formatTimeDifference and timeDifferenceColorId for a
 * signed PTA/ETA difference and its colour. Labels come from translate keys, while icons and
 * colours are Android resource ids.
 */
package app.destination

import com.lanmenia.app.R
import app.analytics.DateUtils
import app.analytics.containsAnyKeyword
import app.analytics.convertTemperature
import app.analytics.getTemperatureUnit
import client.Client
import app.destination.DestinationDataItem.DestinationItemType.ATTACHMENT_FILE
import app.destination.DestinationDataItem.DestinationItemType.ATTACHMENT_IMAGE
import app.destination.DestinationDataItem.DestinationItemType.TEXT
import app.destination.DestinationDataItem.DestinationItemType.TITLE
import app.places.FileItem
import app.places.PlaceItem
import app.places.PlaceItemDirection
import app.strings.translate
import api.model.DeliveryTimes

/**
 * One row of the list, where type tells the kinds apart. text with drawableId and textColorId
 * forms the main line, and additionalText with its colour is a second fragment that only ETA rows
 * set. fileItem is set only for attachment rows, and isTextDate is true only for the PTA/ETA rows.
 * type, text, textColorId and drawableId are var so that addLoadUnloadItems can fill a default
 * instance step by step.
 */
data class DestinationDataItem(
    var type: DestinationItemType? = DestinationItemType.TITLE,
    var text: String? = null,
    var textColorId: Int? = null,
    val additionalText: String? = null,
    val additionalTextColorId: Int? = null,
    var drawableId: Int? = null,
    val fileItem: FileItem? = null,
    val isTextDate: Boolean? = false,
) {

    companion object Companion {

        //add client information
        private fun addClientItems(
            items: ArrayList<DestinationDataItem>,
            client: Client?
        ) {
            // A null client adds no section. A non-null client always gets the title row, even
            // when name, phone and email are all null or empty.
            val destinationClient = client ?: return
            items.add(
                DestinationDataItem(
                    type = TITLE,
                    text = translate("client_title")
                )
            )
            if (!destinationClient.name.isNullOrEmpty()) {
                items.add(
                    DestinationDataItem(
                        type = TEXT,
                        text = destinationClient.name,
                        drawableId = R.drawable.ic_user
                    )
                )
            }
            if (!destinationClient.phone.isNullOrEmpty()) {
                items.add(
                    DestinationDataItem(
                        type = TEXT,
                        text = destinationClient.phone,
                        drawableId = R.drawable.ic_phone
                    )
                )
            }
            if (!destinationClient.email.isNullOrEmpty()) {
                items.add(
                    DestinationDataItem(
                        type = TEXT,
                        text = destinationClient.email,
                        drawableId = R.drawable.ic_email
                    )
                )
            }
        }

        //add arrival information
        private fun addArrivalItems(
            items: ArrayList<DestinationDataItem>,
            direction: PlaceItemDirection?
        ) {
            val itemDirection = direction ?: return
            val eta = itemDirection.arrivalAt
            val pta = itemDirection.plannedArrivalAt

            // The section appears when at least one of the two timestamps is non-empty, and each
            // row below is then added on its own.
            if (eta.isNullOrEmpty() && pta.isNullOrEmpty()) return

            items.add(
                DestinationDataItem(
                    type = TITLE,
                    text = translate("arrival")
                )
            )
            if (!pta.isNullOrEmpty()) {
                val localDateTimePta = DateUtils.parseTimestamp(pta)
                items.add(
                    DestinationDataItem(
                        type = TEXT,
                        text =  "${translate("pta")}: ${localDateTimePta?.let { DateUtils.formatDotDateTime(it) }}",
                        isTextDate = true
                    )
                )
            }
            if (!eta.isNullOrEmpty()) {
                val localDateTimeEta = DateUtils.parseTimestamp(eta)
                // Difference text and colour are computed only from both timestamps. With PTA
                // missing or either one unparseable, both stay null, so the ETA row has no second
                // fragment.
                val formattedTimeString = formatTimeDifference(pta, eta)
                val color = timeDifferenceColorId(pta, eta)
                items.add(
                    DestinationDataItem(
                        type = TEXT,
                        text = "${translate("eta")}: ${localDateTimeEta?.let { DateUtils.formatDotDateTime(it) }}",
                        additionalText = formattedTimeString,
                        additionalTextColorId = color,
                        isTextDate = true
                    )
                )
            }
        }

        //add load/unload information
        private fun addLoadUnloadItems(
            items: ArrayList<DestinationDataItem>,
            capacityAbsolute: Int?,
            capacityCounter: Float?,
            type: String?
        ) {
            // Builds the amount text: weight 120 and counter 3.0 give "120kg / 3.0", counter alone
            // gives "3.0", and weight alone gives "120kg". Both null leave the string empty, so no
            // section is added.
            var result = ""
            result += if (capacityAbsolute != null) "${capacityAbsolute}kg" else ""
            result += if (capacityCounter != null && capacityAbsolute != null) " / " else ""
            result += capacityCounter?.toString() ?: ""
            if (result.isNotEmpty()) {
                items.add(
                    DestinationDataItem(
                        type = TITLE,
                        text = translate("load_unload")
                    )
                )
                val item = DestinationDataItem()
                item.type = TEXT
                // delivery turns "120kg" into "-120kg" in green_accent, and pickup turns it into
                // "+120kg" in rose_red. The sign and colour are applied only when a weight is
                // present, though the icon is set either way. visit gets only an icon, and any
                // other type gets no icon or colour.
                when (type) {
                    "delivery" -> {
                        if (capacityAbsolute != null) {
                            item.textColorId = R.color.green_accent
                            result = "-$result"
                        }
                        item.drawableId = R.drawable.ic_truck_unload
                    }

                    "pickup" -> {
                        if (capacityAbsolute != null) {
                            item.textColorId = R.color.rose_red
                            result = "+$result"
                        }
                        item.drawableId = R.drawable.ic_truck_load
                    }

                    "visit" -> {
                        item.drawableId = R.drawable.ic_connected_users
                    }
                }
                item.text = result
                items.add(item)
            }
        }

        //add cargo information
        private fun addCargoItems(
            items: ArrayList<DestinationDataItem>,
            cargoType: String?,
            temperatureFrom: Int?,
            temperatureTo: Int?
        ) {
            // A null cargo type hides the whole section. Any non-null value adds at least the
            // title, even if no row follows it.
            if (cargoType == null) return
            items.add(
                DestinationDataItem(
                    type = TITLE,
                    text = translate("cargo")
                )
            )
            // Only the exact value "frozen" produces a type row, and its label is the translation
            // of the cargo type itself.
            if (cargoType == "frozen") {
                items.add(
                    DestinationDataItem(
                        type = TEXT,
                        text = "${translate("type_of_cargo")}: ${translate(cargoType)}"
                    )
                )
            }
            // Temperature needs both bounds; each is passed through convertTemperature and
            // suffixed with getTemperatureUnit, giving for example "5° - 8°" style text.
            if (temperatureFrom != null && temperatureTo != null) {
                items.add(
                    DestinationDataItem(
                        type = TEXT,
                        text = "${translate("temperature")}: " +
                                "${convertTemperature(temperatureFrom)}${getTemperatureUnit()} - " +
                                "${convertTemperature(temperatureTo)}${getTemperatureUnit()}"
                    )
                )
            }
        }

        //add delivery times information
        private fun addDeliveryTimeItems(
            items: ArrayList<DestinationDataItem>,
            times: DeliveryTimes?,
            dateFrom: String?,
            dateTo: String?
        ) {
            if (times == null && dateFrom.isNullOrEmpty() && dateTo.isNullOrEmpty()) return
            // Together with the check above, the section appears only when at least one of
            // times.from, times.to, dateFrom or dateTo is present.
            if (times?.from == null && times?.to == null && dateFrom.isNullOrEmpty() && dateTo.isNullOrEmpty()) return
            items.add(
                DestinationDataItem(
                    type = TITLE,
                    text = translate("delivery_times")
                )
            )
            // Shown as "from - to" taken from the times object; a missing bound is left out with its dash.
            times?.takeIf { it.from != null || it.to != null }?.let {
                items.add(
                    DestinationDataItem(
                        type = TEXT,
                        text = "${it.from ?: ""}${if (it.from != null && it.to != null) " - " else ""}${it.to ?: ""}",
                        drawableId = R.drawable.ic_delivery_time
                    )
                )
            }
            // Shows dateFrom and dateTo joined by " - " only when both are non-empty. With
            // dateFrom "A" and dateTo null the text is "A", and with dateFrom "" and dateTo "B" it
            // is "B".
            if (!dateFrom.isNullOrEmpty() || !dateTo.isNullOrEmpty()) {
                items.add(
                    DestinationDataItem(
                        type = TEXT,
                        text = "${dateFrom ?: ""}${if(!dateFrom.isNullOrEmpty() && !dateTo.isNullOrEmpty()) " - " else ""}${dateTo ?: ""}",
                        drawableId = R.drawable.ic_delivery_dates
                    )
                )
            }
        }

        //add notes information
        private fun addNotesItems(
            items: ArrayList<DestinationDataItem>,
            notes: String?
        ) {
            // Title and text are added together or not at all, so a null or empty notes string
            // leaves no empty section.
            if (!notes.isNullOrEmpty()) {
                items.add(
                    DestinationDataItem(
                        type = TITLE,
                        text = translate("notes")
                    )
                )
                items.add(
                    DestinationDataItem(
                        type = TEXT,
                        text = notes
                    )
                )
            }
        }

        //add attachments list
        private fun addAttachmentItems(
            items: ArrayList<DestinationDataItem>,
            files: List<FileItem>?
        ) {
            // A null or empty file list adds nothing, not even the title.
            if (files.isNullOrEmpty()) return
            items.add(
                DestinationDataItem(
                    type = TITLE,
                    text = translate("attachment")
                )
            )
            val imageExtensions = arrayListOf("jpg", "jpeg", "png")
            // Each file becomes one row, in list order. Every file must have a non-null url,
            // because the !! throws otherwise. A url containing jpg, jpeg or png anywhere is
            // matched by containsAnyKeyword and gives ATTACHMENT_IMAGE; any other url gives
            // ATTACHMENT_FILE.
            files.forEach { file ->
                val itemType = if(containsAnyKeyword(file.file.url!!, imageExtensions)) ATTACHMENT_IMAGE
                else ATTACHMENT_FILE

                items.add(
                    DestinationDataItem(
                        type = itemType,
                        fileItem = file
                    )
                )
            }
        }

        /**
         * Wraps the formatted duration of the PTA-to-ETA difference in brackets. A positive
         * difference gets a leading plus, so a diff of 900000 ms gives "(+" +
         * formatDuration(900000) + ")", and zero or negative gives "(" + duration + ")". Returns
         * null if either value is missing or unparseable.
         */
        private fun formatTimeDifference(pta: String?, eta: String?): String? {
            if (pta.isNullOrEmpty() || eta.isNullOrEmpty()) return null
            val startInstant = DateUtils.parseTimestamp(pta) ?: return null
            val endInstant = DateUtils.parseTimestamp(eta) ?: return null
            val diff = DateUtils.calculateDifference(startInstant, endInstant, DateUtils.DurationUnit.MILLIS)
            val durationString = DateUtils.formatDuration(diff, false)

            val sign = when {
                diff > 0 -> "(+"
                else -> "("
            }

            return "$sign$durationString)"
        }

        /**
         * Uses the same difference as formatTimeDifference, so text and colour always agree:
         * positive gives green_accent, negative gives rose_red, and zero or any missing or
         * unparseable input gives null.
         */
        private fun timeDifferenceColorId(pta: String?, eta: String?): Int? {
            if (pta.isNullOrEmpty() || eta.isNullOrEmpty()) return null
            val startInstant = DateUtils.parseTimestamp(pta) ?: return null
            val endInstant = DateUtils.parseTimestamp(eta) ?: return null
            val diff = DateUtils.calculateDifference(startInstant, endInstant, DateUtils.DurationUnit.MILLIS)

            return when {
                diff > 0 -> R.color.green_accent
                diff < 0 -> R.color.rose_red
                else -> null
            }
        }

        /**
         * Every helper appends to dataItems, and none reads what earlier helpers added, so
         * reordering these calls only reorders the sections.
         */
        fun toDestinationItems(item: PlaceItem): List<DestinationDataItem> {
            val dataItems: ArrayList<DestinationDataItem> = arrayListOf()

            addArrivalItems(dataItems, item.direction)
            addDeliveryTimeItems(dataItems, item.deliveryTimes, item.deliveryFromDate, item.deliveryToDate)
            addLoadUnloadItems(dataItems, item.capacityWeight, item.capacity, item.type)
            addCargoItems(dataItems, item.cargoType, item.optimalTemperatureFrom, item.optimalTemperatureTo)
            // Item notes take precedence; otherwise the client's comments are used, and an empty
            // string suppresses the notes section entirely.
            addNotesItems(dataItems, if (!item.notes.isNullOrEmpty()) item.notes else item.client?.comments ?: "")
            addClientItems(dataItems, item.client)
            addAttachmentItems(dataItems, item.files)

            return dataItems
        }
    }

    /**
     * The row kinds. A list adapter can branch on these, and addAttachmentItems chooses between
     * the two attachment kinds by url extension.
     */
    enum class DestinationItemType {
        TITLE,
        TEXT,
        ATTACHMENT_FILE,
        ATTACHMENT_IMAGE
    }
}

/** Signed time from one timestamp to the other, in the given unit. */
private fun DateUtils.calculateDifference(from: Long, to: Long, unit: DateUtils.DurationUnit) = durationInUnit(from, to, unit).toLong()
