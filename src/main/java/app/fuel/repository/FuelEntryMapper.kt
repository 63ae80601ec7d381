/*
 * Builds a TelsaRenCreate request from the fuel-entry form rows. Each field looks up its row by
 * key and casts it to the expected row type. A row that is absent, of another type, or null-valued
 * leaves that field at its TelsaRenCreate() default. Amount and odometer units are mapped from the
 * localized short label shown in the row back to the unit's short label, using the measurement
 * units from App.instance.loginManager.
 */
package app.fuel.repository

import app.analytics.calendarToDateTimeModel
import com.lanmenia.app.app.App
import com.lanmenia.app.fuel.create.form.FormRow
import telsaren.TelsaRenCreate
import java.util.Calendar

object FuelEntryMapper {

    /**
     * imageFileId is stored as signatureFileId, separate from the images list taken from the
     * imagesFileIds row.
     */
    fun buildFuelEntry(rows: List<FormRow>?, imageFileId: Int?): TelsaRenCreate {
        // Returns the first row with this key; when rows is null every field keeps its default
        // from TelsaRenCreate().
        fun find(key: String) = rows?.find { it.key == key }

        val receipt = TelsaRenCreate()

        (find("carId") as? FormRow.ActionRow)?.item?.id?.let { receipt.carId = it.toInt() }
        (find("address") as? FormRow.ActionRow)?.value?.let { receipt.address = it }

        val amountRow = find("amount") as? FormRow.TextInputRow
        // Text that toFloatOrNull cannot parse, such as "12,5", yields null, so receipt.amount is
        // not set at all and the unit lookup is skipped.
        val amount = amountRow?.value?.toFloatOrNull()
        if (amount != null) {
            // The row shows the localized short label; map it back to the unit's short label
            val units =
                App.instance.loginManager.measurementUnits().filter { it.type == "volume" }
                    .toMutableList()
            // Volume units come before weight units in the list, so if a localized label matches
            // one of each, find returns the volume unit.
            units.addAll(App.instance.loginManager.measurementUnits().filter { it.type == "weight" })
            val unit = units.find { it.labelShortLocalized == amountRow?.unit }

            receipt.amount = api.model.UnitValue().also {
                it.value = amount
                // When no unit's localized label matches the row's unit, the UnitValue carries
                // only the number and its unit keeps its default.
                unit?.labelShort?.let { shortLabel -> it.unit = shortLabel }
            }
        }
        (find("comment") as? FormRow.CommentRow)?.comment?.let { receipt.comment = it }
        (find("datetime") as? FormRow.DateRow)?.timestamp?.let {
            receipt.datetime = Calendar.getInstance().apply { timeInMillis = it }
                .calendarToDateTimeModel()
        }
        (find("zentaDor") as? FormRow.ActionRow)?.item?.id?.let { receipt.zentaDor = it.toInt() }
        (find("fuelType") as? FormRow.ActionRow)?.item?.value?.let { receipt.fuelType = it }
        (find("imagesFileIds") as? FormRow.ImageRow)?.images?.let { images ->
            receipt.imagesFileIds = images.map { it.id }
        }

        (find("odometer") as? FormRow.TextInputRow)?.let { row ->
            val odometer = row.value?.toFloatOrNull()?.let { odometer ->
                val unit = api.model.UnitValue()
                unit.value = odometer
                // In EDIT_TEXT mode the unit is taken as-is from trailingText.first, and only if
                // it is a String. Other modes look up the localized label among the distance
                // units.
                if (row.displayMode != FormRow.TextInputRow.DisplayMode.EDIT_TEXT) {
                    val units = App.instance.loginManager.measurementUnits()
                        .filter { it.type == "distance" }
                    units.find { it.labelShortLocalized == row.unit }?.labelShort?.let {
                        unit.unit = it
                    }
                } else {
                    (row.trailingText.first as? String)?.let {
                        unit.unit = it
                    }
                }
                unit
            }
            // The odometer is assigned only when the row's text parsed as a number.
            if (odometer != null) {
                receipt.odometer = odometer
            }
        }
        (find("receiptNumber") as? FormRow.PairInputRow)?.value?.let { receipt.receiptNumber = it }
        imageFileId?.let { receipt.signatureFileId = it }
        (find("subtype") as? FormRow.SubtypeRow)?.selectedOption?.value?.let {
            receipt.subtype = it.toInt()
        }
        (find("paymentType") as? FormRow.ActionRow)?.item?.value?.let { receipt.paymentType = it }
        (find("total") as? FormRow.TextInputRow)?.let { row ->
            row.value?.toFloatOrNull()?.let { total ->
                val money = api.model.Money()
                money.amount = total
                // The currency is copied straight from the row's unit text, with no lookup among
                // measurement units.
                row.unit?.let { money.currency = it }
                receipt.total = money
            }
        }
        (find("unitPrice") as? FormRow.PairInputRow)?.value?.toFloatOrNull()?.let {
            receipt.unitPrice = it
        }
        (find("project") as? FormRow.ActionRow)?.item?.id?.let { receipt.project = it.toInt() }
        (find("client") as? FormRow.ActionRow)?.item?.id?.let { receipt.client = it.toInt() }

        (find("chargingStart") as? FormRow.DateRow)?.timestamp?.let {
            receipt.chargingStart = Calendar.getInstance().apply { timeInMillis = it }
                .calendarToDateTimeModel()
        }
        (find("chargingEnd") as? FormRow.DateRow)?.timestamp?.let {
            receipt.chargingEnd = Calendar.getInstance().apply { timeInMillis = it }
                .calendarToDateTimeModel()
        }
        (find("refillFromCarId") as? FormRow.ActionRow)?.item?.id?.let { receipt.refillFromCarId = it.toInt() }
        (find("publicStation") as? FormRow.StationTypeRow)?.selectedIndex?.let {
            // Only selectedIndex 0 marks the station as public. Every other index sets
            // publicStation to false.
            receipt.publicStation = it.toInt() == 0
        }
        return receipt
    }
}
