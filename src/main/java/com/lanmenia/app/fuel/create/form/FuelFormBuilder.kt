/*
 * Turns a fetched list of receipt fields into the ordered form rows for a fuel or charging
 * receipt. buildFormItems walks a fixed master list of field keys, skips any key not in
 * fetchedItems, and maps each remaining key to a FormRow variant with a translated title, the
 * fetched mandatory flag and defaults. Vehicle, fuel type, units and currency defaults are read
 * from App.instance.loginManager at call time, and the vehicle and fuel type prefill depend on
 * whether type is "charging". One "expenses" info row is placed before whichever expense field
 * comes first.
 */
package com.lanmenia.app.fuel.create.form

import com.lanmenia.app.app.App
import com.lanmenia.app.fuel.create.itemlist.FuelItemObj
import com.lanmenia.ui.EditTextGeneric
import app.fuel5.ReceiptItem
import app.strings.translate
import java.util.Calendar

// Builds the receipt form rows from the fetched field list
object FuelFormBuilder {

    /**
     * Sets the order of the output rows: rows follow this list, not the order of fetchedItems.
     * Fetched keys missing from this list produce no row.
     */
    private fun allFieldNames(): List<String> {
        return listOf(
            "imagesFileIds",
            "carId",
            "odometer",
            "fuelType",
            "subtype",
            "refillFromCarId",
            "datetime",
            "chargingStart",
            "chargingEnd",
            "publicStation",
            "receiptNumber",
            "address",
            "amount",
            "total",
            "unitPrice",
            "paymentType",
            "zentaDor",
            "client",
            "project",
            "comment"
        )
    }

    /**
     * Returns a fixed subset of the field keys in its own order; buildFormItems does not read it,
     * so changing it leaves the row order as it is.
     */
    fun summaryFieldNames(): List<String> {
        return listOf(
            "carId",
            "address",
            "client",
            "project",
            "refillFromCarId",
            "total",
            "fuelType",
            "paymentType",
            "zentaDor"
        )
    }

    /**
     * Each call builds fresh rows with empty values. Type "charging" switches on the
     * electricity-specific prefill; any other string takes the fuel path.
     */
    fun buildFormItems(fetchedItems: List<ReceiptItem>, type: String): List<FormRow> {
        val list = allFieldNames()
        val form = mutableListOf<FormRow>()

        // True if any of the three expense keys was fetched. showExpenses is then cleared after
        // the header is added once, so the header can appear at most once. Example: with total and
        // unitPrice fetched, the header goes before total, because total comes before unitPrice in
        // the master list.
        val hasExpenses = fetchedItems.find { it.key == "amount" || it.key == "total" || it.key == "unitPrice" } != null
        var showExpenses = hasExpenses

        // Truncates the current time to midnight today in the device's default time zone. The
        // datetime, chargingStart and chargingEnd rows all start from this same value.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val calLong = calendar.timeInMillis

        // The logged-in user's fuel type decides whether the vehicle row is prefilled.
        val autoFillFuelType = App.instance.loginManager.fuelType
        var carVehicle: FuelItemObj? = null
        var autoFillVehicle: String? = null

        // For charging, the vehicle is prefilled only when the user's fuel type is "electricity".
        // For any other type it is prefilled only when the fuel type is non-null and not
        // "electricity". A null fuel type therefore never prefills in either branch.
        if (type == "charging") {
            if (autoFillFuelType == "electricity") {
                // The object's id is taken from loginManager.cardId, and its title falls back to
                // "" when carName is null.
                carVehicle = FuelItemObj(title = App.instance.loginManager.carName ?: "", id = App.instance.loginManager.cardId)
                autoFillVehicle = App.instance.loginManager.carNumber
            }
        } else if (autoFillFuelType != "electricity" && autoFillFuelType != null) {
            carVehicle = FuelItemObj(title = App.instance.loginManager.carName ?: "", id = App.instance.loginManager.cardId)
            autoFillVehicle = App.instance.loginManager.carNumber
        }
        // 8 when the vehicle number is null, empty or whitespace, otherwise 0. Only the fuelType
        // and paymentType rows use this value.
        val autoFillVehiclePosition = if (autoFillVehicle.isNullOrBlank()) 8 else 0

        for (field in list) {
            // find returns the first matching entry, so if a key is duplicated only its first
            // mandatory flag is used.
            val fieldItem = fetchedItems.find { it.key == field } ?: continue

            when (field) {
                "imagesFileIds" -> {
                    form.add(
                        FormRow.ImageRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            items = arrayListOf(),
                            defaultLoad = false
                        )
                    )
                }

                "address", "client", "project" -> {
                    // Each of the three keys gets its own translated title. The row starts
                    // inactive, with no prefill and position 0.
                    var title = ""
                    if (fieldItem.key == "address") title = translate("address")
                    if (fieldItem.key == "client") title = translate("client_title")
                    if (fieldItem.key == "project") title = translate("project_title")

                    form.add(
                        FormRow.ActionRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            title = title,
                            autoFillText = null,
                            position = 0,
                            active = false
                        )
                    )
                }

                "carId" -> {
                    // Carries the prefilled vehicle number as text and the FuelItemObj built
                    // above. Both are null when no prefill applied.
                    form.add(
                        FormRow.ActionRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            title = translate("unit"),
                            autoFillText = autoFillVehicle,
                            position = 0,
                            obj = carVehicle,
                            active = false
                        )
                    )
                }

                "refillFromCarId" -> {
                    // Because fieldItem.key equals field here, the title resolves to the
                    // refill_from_unit translation.
                    var title = ""
                    if (fieldItem.key == "zentaDor") title = translate("card_nr")
                    if (fieldItem.key == "refillFromCarId") title = translate("refill_from_unit")
                    form.add(
                        FormRow.ActionRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            title = title,
                            autoFillText = null,
                            position = 8,
                            active = false
                        )
                    )
                }

                "zentaDor" -> {
                    // Because fieldItem.key equals field here, the title resolves to the card_nr
                    // translation.
                    var title = ""
                    if (fieldItem.key == "zentaDor") title = translate("card_nr")
                    if (fieldItem.key == "refillFromCarId") title = translate("refill_from_unit")
                    form.add(
                        FormRow.ActionRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            title = title,
                            autoFillText = null,
                            position = 8,
                            active = false
                        )
                    )
                }

                "fuelType" -> {
                    // For charging the fuel type is shown as the translated "electricity" text
                    // with the arrow hidden. Otherwise it starts empty with the arrow shown.
                    val autoFill = if (type == "charging") translate("electricity") else null
                    val visible = type != "charging"
                    form.add(
                        FormRow.ActionRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            title = translate("fuel_type"),
                            autoFillText = autoFill,
                            isArrowVisible = visible,
                            position = autoFillVehiclePosition,
                            active = false
                        )
                    )
                }

                "subtype" -> {
                    // Starts hidden, with no value and no options.
                    form.add(
                        FormRow.SubtypeRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            visibility = FormRow.SubtypeRow.Visibility.GONE,
                            value = null,
                            items = emptyList()
                        )
                    )
                }

                "paymentType" -> {
                    form.add(
                        FormRow.ActionRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            title = translate("payment_type"),
                            autoFillText = null,
                            position = autoFillVehiclePosition,
                            active = false
                        )
                    )
                }

                "chargingStart",
                "chargingEnd",
                "datetime" -> {
                    // The three date keys share one branch and the same midnight timestamp.
                    form.add(
                        FormRow.DateRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            time = calLong
                        )
                    )
                }

                "odometer" -> {
                    // Offers the short localized labels of every distance-type unit. The
                    // preselected one is the unit whose label matches selectedDistanceUnit, or
                    // null when none matches.
                    val distanceUnits = App.instance.loginManager.measurementUnits
                        .filter { it.type == "distance" }
                        .map { it.labelShortLocalized }
                        .toList()
                    val selectedUnit = App.instance.loginManager.measurementUnits
                        .find { it.label == App.instance.loginManager.selectedDistanceUnit }
                        ?.labelShortLocalized

                    form.add(
                        FormRow.TextInputRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            title = translate("odometer"),
                            value = null,
                            units = distanceUnits,
                            selectedUnit = selectedUnit,
                            inputType = EditTextGeneric.InputKind.DECIMAL,
                            pair = Pair(null, null),
                            active = false
                        )
                    )
                }

                "comment" -> {
                    form.add(
                        FormRow.CommentRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            value = null
                        )
                    )
                }

                "publicStation" -> {
                    // Adds two rows for this key: a "station_type" header, then a two-option
                    // selector. Index 0 selects the first title, "public".
                    form.add(
                        FormRow.InfoRow(
                            mandatory = fieldItem.mandatory,
                            text = translate("station_type")
                        )
                    )
                    form.add(
                        FormRow.StationTypeRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            titles = listOf(translate("public"), translate("private")),
                            selectedIndex = 0
                        )
                    )
                }

                "unitPrice" -> {
                    // Adds the shared expenses header if no earlier expense field has added it
                    // yet.
                    if (showExpenses) {
                        form.add(FormRow.InfoRow(mandatory = false, text = translate("expenses")))
                        showExpenses = false
                    }
                    // Looks up the short label of the user's selected volume unit, or null if it
                    // is not found. It is paired with the currency as the price's two suffixes.
                    val volumeUnitLabel = App.instance.loginManager.measurementUnits
                        .find { it.label == App.instance.loginManager.selectedVolumeUnit }
                        ?.labelShortLocalized

                    form.add(
                        FormRow.PairInputRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            title = translate("unit_price"),
                            value = null,
                            inputType = EditTextGeneric.InputKind.DECIMAL,
                            pair = Pair(App.instance.loginManager.currency, volumeUnitLabel),
                            active = false
                        )
                    )
                }
                
                "receiptNumber" -> {
                    // A plain text field with no pair argument, unlike unitPrice.
                    form.add(
                        FormRow.PairInputRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            title = translate("receipt_nr"),
                            value = null,
                            inputType = EditTextGeneric.InputKind.TEXT,
                            active = false
                        )
                    )
                }

                "amount" -> {
                    // Amount is the first expense key in the master order, so when it is fetched
                    // the header always lands here.
                    if (showExpenses) {
                        form.add(FormRow.InfoRow(mandatory = false, text = translate("expenses")))
                        showExpenses = false
                    }
                    // Unit choices are all volume labels followed by all weight labels. The
                    // default is still the one matching selectedVolumeUnit.
                    val volumeUnits = App.instance.loginManager.measurementUnits
                        .filter { it.type == "volume" }
                        .map { it.labelShortLocalized }
                        .toMutableList()
                    val weightUnits = App.instance.loginManager.measurementUnits
                        .filter { it.type == "weight" }
                        .map { it.labelShortLocalized }
                    volumeUnits.addAll(weightUnits)

                    val amountSelected = App.instance.loginManager.measurementUnits
                        .find { it.label == App.instance.loginManager.selectedVolumeUnit }
                        ?.labelShortLocalized

                    form.add(
                        FormRow.TextInputRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            title = translate("amount"),
                            value = null,
                            units = volumeUnits,
                            selectedUnit = amountSelected,
                            inputType = EditTextGeneric.InputKind.DECIMAL,
                            active = false
                        )
                    )
                }

                "total" -> {
                    if (showExpenses) {
                        form.add(FormRow.InfoRow(mandatory = false, text = translate("expenses")))
                        showExpenses = false
                    }
                    // Offers no unit choices; the currency is shown as the fixed selected unit.
                    form.add(
                        FormRow.TextInputRow(
                            name = field,
                            mandatory = fieldItem.mandatory,
                            title = translate("receipt_amount"),
                            value = null,
                            units = emptyList(),
                            selectedUnit = App.instance.loginManager.currency,
                            inputType = EditTextGeneric.InputKind.DECIMAL,
                            active = false
                        )
                    )
                }
            }
        }
        // Empty when none of the master keys was fetched.
        return form
    }
}
