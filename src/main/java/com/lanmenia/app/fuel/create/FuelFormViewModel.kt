/*
 * Drives a fuel or charging receipt form, from loading its field rows through filling them,
 * uploading photos and a signature, to server-side validation and creation of the receipt.
 * fetchMeasurements must run first: it stores the user's unit settings, then loadFormForType sets
 * formType and publishes the only row list; every later call looks rows up by key and changes them
 * in place. The UI is told which row to redraw through index events on scrollFlow, while
 * navigationFlow and errorFlow carry one-shot outcomes. buildSummaryItems reads the same rows,
 * plus the stored payment type and signature, to build the review list.
 */
package com.lanmenia.app.fuel.create

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.TextFormatter
import app.analytics.calendarToDateTimeModel
import app.forms.images.ImageItem
import app.fuel.repository.FuelEntryMapper
import app.fuel.repository.FuelFormRepository
import app.fuel5.ReceiptItem as Item
import app.mapping.MappingRepository
import app.remote.ApiResult as Result
import app.strings.translate
import app.validation.ValidationError
import com.lanmenia.app.app.App
import com.lanmenia.app.chat.attachment.model.AttachmentItem
import com.lanmenia.app.fuel.create.form.FormRow
import com.lanmenia.app.fuel.create.form.FuelFormBuilder
import com.lanmenia.app.fuel.create.itemlist.FuelItemObj
import com.lanmenia.app.fuel.create.summary.SummaryItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import users.UsersMeasurements
import app.messaging4.GpsField
import app.fuel3.FuelSubtypeItem
import java.io.File
import java.util.Calendar

class FuelFormViewModel : ViewModel() {
    /**
     * Serves field definitions, file and signature uploads, odometer usage, location lookup and
     * receipt creation; each call runs inside viewModelScope.
     */
    private val repository = FuelFormRepository()
    private val measurementsSource: MappingRepository = MappingRepository()

    /**
     * Set true when fetchMeasurements starts and set false only when loadFormForType has finished,
     * whether it succeeded or failed.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    // ---- Stavy formulára ----
    private val _formItems = MutableLiveData<List<FormRow>>()
    /**
     * Assigned only by loadFormForType; all other methods change rows inside this list, which does
     * not notify LiveData observers.
     */
    val formItems: LiveData<List<FormRow>> = _formItems

    // ---- Jednorazové udalosti (navigácia, posun zoznamu) ----
    private val _navigationFlow = MutableSharedFlow<FormAction>()
    /**
     * Built with the default MutableSharedFlow settings (no replay, no buffer), so an emit waits
     * for active collectors and is lost when nobody is collecting.
     */
    val navigationFlow: SharedFlow<FormAction> = _navigationFlow.asSharedFlow()

    /**
     * Carries the position of a changed row in formItems, or -1 when the row could not be found.
     */
    private val _scrollFlow = MutableSharedFlow<Int>()
    val scrollFlow: SharedFlow<Int> = _scrollFlow.asSharedFlow()

    // zvolený typ platby; riadok zentaDor sa do súhrnu pridá iba pri "zentaDor"
    private var selectedPaymentType: String? = null
    /**
     * Stays null until the first successful field load, then is true only if some field key is
     * "signatureFileId".
     */
    var hasSignature: Boolean? = null
        private set

    /**
     * Assigned at the start of loadFormForType; reading it earlier, for example in submitForm,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var formType: String
    /**
     * Set by markCarSelected and never cleared here, so once it is set every later car pick also
     * refreshes the address.
     */
    private var pendingRefresh: Boolean = false

    // kód zvoleného typu paliva
    var fuelTypeCode: String = ""
        private set

    // nahraný podpis pre súhrn
    var pendingPhoto: SummaryItem.SignatureItem? = null

    val refreshState = MutableLiveData<String?>()

    // ---- Udalosti (vedľajšie efekty) ----
    private val _errorFlow = MutableSharedFlow<FuelFormEvent>()
    val errorFlow: SharedFlow<FuelFormEvent> = _errorFlow.asSharedFlow()

    // --- Public API ---

    fun fetchMeasurements(type: String) {
        _loading.value = true
        viewModelScope.launch {
            when (val result = measurementsSource.loadMappings()) {
                is Result.Success -> {
                    // Unchecked cast of the success payload; any other type throws
                    // ClassCastException.
                    val data = result.data as UsersMeasurements
                    App.instance.loginManager.setConsumption(data.consumption)
                    App.instance.loginManager.setDistance(data.distance)
                    App.instance.loginManager.setTemperature(data.temperature)
                    App.instance.loginManager.setVolume(data.volume)
                    App.instance.loginManager.setWeight(data.weight)
                    loadFormForType(type)
                }

                is Result.Error -> {
                    loadFormForType(type)
                }
            }
        }
    }

    /**
     * Runs the address lookup right away, which ends early if no car item is set yet, and arms the
     * refresh for later car picks.
     */
    fun markCarSelected() {
        pendingRefresh = true
        updateChargingTime()
    }

    /**
     * Copies a picked item onto the row with the same key and clears that row's error flag. Each
     * branch casts the row found above, so the key must exist in the form with the row type it
     * expects. Keys not listed are ignored.
     */
    fun onItemSelected(fuelItemObj: FuelItemObj) {
        val row = _formItems.value?.firstOrNull { it.key == fuelItemObj.key }
        when (fuelItemObj.key) {
            "carId" -> {
                val carRow = row as FormRow.ActionRow
                carRow.value = fuelItemObj.carNumber
                carRow.item = fuelItemObj
                carRow.checked = false

                // The new car's odometer is loaded before the address refresh and before the rows
                // that depend on the car are cleared.
                loadOdometer(fuelItemObj.id)
                if (pendingRefresh) {
                    updateChargingTime()
                }

                // Reset typu paliva pri zmene vozidla
                (_formItems.value?.firstOrNull { it.key == "fuelType" } as? FormRow.ActionRow)?.let {
                    // Charging forms keep a preset translated "electricity" text, while other
                    // forms get an empty fuel type.
                    it.value = if (formType == "charging") translate("electricity") else null
                    it.position = 0
                    it.item = null
                }
                (_formItems.value?.firstOrNull { it.key == "subtype" } as? FormRow.SubtypeRow)?.let {
                    it.options = emptyList()
                    it.mode = FormRow.SubtypeRow.TrailingMode.GONE
                    it.selectedOption = null
                    it.checked = false
                }
                (_formItems.value?.firstOrNull { it.key == "refillFromCarId" } as? FormRow.ActionRow)?.let {
                    it.value = null
                    it.checked = false
                    // After a car change the refill row gets position 8; a fuel-type pick sets it
                    // to 0 instead.
                    it.position = 8
                    it.item = null
                }
                (_formItems.value?.firstOrNull { it.key == "paymentType" } as? FormRow.ActionRow)?.position = 0
            }

            "address" -> {
                val addrow = row as FormRow.ActionRow
                addrow.value = fuelItemObj.title
                addrow.item = fuelItemObj
                addrow.checked = false
            }

            "project" -> {
                val addrow = row as FormRow.ActionRow
                addrow.value = fuelItemObj.title
                addrow.item = fuelItemObj
                addrow.checked = false
            }

            "refillFromCarId" -> {
                val refillRow = row as FormRow.ActionRow
                refillRow.value = fuelItemObj.carNumber
                refillRow.item = fuelItemObj
                refillRow.checked = false
            }

            "paymentType" -> {
                val ptRow = row as FormRow.ActionRow
                ptRow.value = fuelItemObj.title
                ptRow.item = fuelItemObj
                ptRow.checked = false
                selectedPaymentType = fuelItemObj.value

                // Súvisiaci riadok karty sa odkrije alebo skryje
                (_formItems.value?.firstOrNull { it.key == "zentaDor" } as? FormRow.ActionRow)?.let { cardRow ->
                    if (fuelItemObj.value == "zentaDor") {
                        cardRow.enabled = true
                        cardRow.position = 0
                    } else {
                        cardRow.enabled = false
                        cardRow.position = 8
                    }
                    // reset predchádzajúcej hodnoty pri každom prehodení
                    cardRow.value = null
                    cardRow.checked = false
                    cardRow.item = null
                }
            }

            "client" -> {
                val clientRow = row as FormRow.ActionRow
                clientRow.value = fuelItemObj.title
                clientRow.item = fuelItemObj
                clientRow.checked = false
            }

            "fuelType" -> {
                val fuelTypeRow = row as FormRow.ActionRow
                fuelTypeRow.value = fuelItemObj.title
                fuelTypeRow.item = fuelItemObj
                fuelTypeRow.checked = false
                fuelTypeCode = fuelItemObj.value

                (_formItems.value?.firstOrNull { it.key == "subtype" } as? FormRow.SubtypeRow)?.let { subtypeRow ->
                    if (!fuelItemObj.fuelTypeSubtypes.isNullOrEmpty()) {
                        subtypeRow.options = fuelItemObj.fuelTypeSubtypes?.filterIsInstance<FuelSubtypeItem>() ?: emptyList()
                        subtypeRow.mode = FormRow.SubtypeRow.TrailingMode.ADD_BUTTON
                    } else {
                        subtypeRow.options = emptyList()
                        subtypeRow.mode = FormRow.SubtypeRow.TrailingMode.GONE
                    }
                    subtypeRow.selectedOption = null
                    subtypeRow.checked = false
                }

                // Reset riadku tankovania z iného vozidla
                (_formItems.value?.firstOrNull { it.key == "refillFromCarId" } as? FormRow.ActionRow)?.let {
                    it.value = null
                    it.checked = false
                    it.position = 0
                    it.item = null
                }
            }

            "zentaDor" -> {
                val zentaDorRow = row as FormRow.ActionRow
                zentaDorRow.value = fuelItemObj.cardId   // kód karty sa zobrazuje v riadku
                zentaDorRow.item = fuelItemObj
                zentaDorRow.checked = false
            }

            "total" -> {
                // The picked text is written to three places: this row's unit, the loginManager
                // setting and the first half of the unitPrice trailing pair.
                val totalRow = row as FormRow.TextInputRow
                totalRow.unit = fuelItemObj.title
                App.instance.loginManager.setTotal(fuelItemObj.title)
                totalRow.checked = false
                updateTotal(fuelItemObj.title, true)
            }

            else -> {}
        }
    }

    /**
     * Adds a loading placeholder to the image row, then uploads the file and replaces the
     * placeholder with a success or error entry. Returns at once when uri or file is null.
     */
    fun addPhoto(uri: Uri?, imageFile: File?) {
        if (uri == null) return
        if (imageFile == null) return
        val attItem = AttachmentItem(
            AttachmentItem.TYPE.FILE, imageFile.name,
            TextFormatter.formatFileSize(imageFile.length()), GpsField(),
            0.0, 0.0, imageFile, uri, null, null
        )

        // Without an image row the method returns and the attachment built above is dropped.
        val row = _formItems.value?.firstOrNull { it.key == "imagesFileIds" } as? FormRow.ImageRow ?: return
        val idx = _formItems.value?.indexOf(row) ?: -1
        val list = row.images
        list.add(ImageItem(0, null, null, null, ImageItem.ImageStatus.LoadingStatus(uri, imageFile)))

        // The scroll event and the upload run in separate coroutines, so the upload does not wait
        // for the scroll to be delivered.
        viewModelScope.launch {
            _scrollFlow.emit(idx)
        }
        viewModelScope.launch {
            when (val uploadResult = repository.uploadAttachment(attItem)) {
                is Result.Success -> {
                    val f = uploadResult.data.file
                    // Entries are matched by uri, so if the same uri was added twice the first
                    // upload to finish rewrites both entries.
                    list.forEachIndexed { i, item ->
                        if (item.status.uri == uri) {
                            list[i] = ImageItem(
                                f.id, f.url, f.name, f.mime,
                                ImageItem.ImageStatus.SuccessStatus(uri, imageFile)
                            )

                        }
                    }
                    // The row's error flag is cleared only on success; a failed upload leaves it
                    // as it was.
                    row.checked = false
                }

                is Result.Error -> {
                    list.forEachIndexed { i, item ->
                        if (item.status.uri == uri) {
                            // The failed entry gets id -1 but keeps uri and file inside
                            // ErrorStatus, which uploadAttachment needs to retry it.
                            list[i] = ImageItem(
                                -1, null, null, null,
                                ImageItem.ImageStatus.ErrorStatus(uri, imageFile, uploadResult.exception)
                            )

                        }
                    }
                    _errorFlow.emit(FuelFormEvent.FuelErrorEvent(translate("error_upload_failed")))
                }
            }
            _scrollFlow.emit(idx)
        }
    }

    /**
     * Retries one image. listItemIdx is the row's position in formItems and itemIdx the image's
     * position in that row; both must be in range. Returns when the row is not an image row or the
     * entry has no file or uri.
     */
    fun uploadAttachment(listItemIdx: Int, itemIdx: Int) {
        val row = _formItems.value?.get(listItemIdx) as? FormRow.ImageRow ?: return
        val list = row.images
        val item = list[itemIdx]
        val file = item.status.imageFile
        val uri = item.status.uri
        if (file == null || uri == null) return
        val attItem = AttachmentItem(
            AttachmentItem.TYPE.FILE, file.name,
            TextFormatter.formatFileSize(file.length()), GpsField(),
            0.0, 0.0, file, uri, null, null
        )

        // The entry is replaced at its own index before the upload, so the retried image shows as
        // loading at the same place.
        list[itemIdx] = ImageItem(0, null, null, null, ImageItem.ImageStatus.LoadingStatus(uri, file))

        viewModelScope.launch {
            // Here the scroll is emitted in the upload coroutine, so the upload begins only after
            // collectors have taken the event.
            _scrollFlow.emit(listItemIdx)
            when (val result = repository.uploadAttachment(attItem)) {
                is Result.Success -> {
                    val f = result.data.file
                    list.forEachIndexed { i, item ->
                        if (item.status.uri == uri) {
                            list[i] = ImageItem(
                                f.id, f.url, f.name, f.mime,
                                status = ImageItem.ImageStatus.SuccessStatus(uri, file)
                            )
                        }
                    }
                    row.checked = false
                }

                is Result.Error -> {
                    list.forEachIndexed { i, item ->
                        if (item.status.uri == uri) {
                            list[i] = ImageItem(
                                -1, null, null, null,
                                status = ImageItem.ImageStatus.ErrorStatus(uri, file, result.exception)
                            )
                        }
                    }
                    _errorFlow.emit(FuelFormEvent.FuelErrorEvent(translate("error_upload_failed")))
                }
            }
            _scrollFlow.emit(listItemIdx)
        }
    }

    /**
     * On success the signature is stored and NAVIGATE_FURTHER is emitted; on failure any earlier
     * signature is kept.
     */
    fun uploadSignature(driverName: String, bitmap: Bitmap) {
        viewModelScope.launch {
            when (val result = repository.uploadSignature(bitmap)) {
                is Result.Success -> {
                    val f = result.data.file
                    pendingPhoto = SummaryItem.SignatureItem(f.id, driverName, f.url)
                    _navigationFlow.emit(FormAction.NAVIGATE_FURTHER)
                }

                is Result.Error -> {
                    _errorFlow.emit(FuelFormEvent.FuelErrorEvent(translate("something_went_wrong")))
                }
            }
        }
    }

    /**
     * Emits SAVE_SIGNATURE and stores nothing.
     */
    fun requestSaveSignature() {
        viewModelScope.launch {
            _navigationFlow.emit(FormAction.SAVE_SIGNATURE)
        }
    }

    /**
     * Sends the entry built from the current rows and the signature's driverId (null when no
     * signature was uploaded), with false as the second argument; validateAndCreate sends the same
     * entry with true.
     */
    fun submitForm() {
        viewModelScope.launch {
            when (val result =
                repository.createReceipt(formType, false, FuelEntryMapper.buildFuelEntry(formItems.value, pendingPhoto?.driverId))) {
                is Result.Success -> _errorFlow.emit(FuelFormEvent.CreateSuccessEvent)
                is Result.Error -> _errorFlow.emit(FuelFormEvent.FuelErrorEvent(result.exception))
            }
        }
    }

    /**
     * With no errors in the reply it emits FormValidEvent. Otherwise it sets or clears the error
     * flag on every row, emits a scroll for each row, then reports the fields it matched.
     */
    fun validateAndCreate() {
        viewModelScope.launch {
            when (val result = repository.createReceipt(formType, true, FuelEntryMapper.buildFuelEntry(formItems.value, pendingPhoto?.driverId))) {
                is Result.Success -> {
                    val data = result.data
                    val errors = data.errors
                    if (errors.isNullOrEmpty()) {
                        _errorFlow.emit(FuelFormEvent.FormValidEvent)
                    } else {
                        val invalid = mutableListOf<ValidationError>()
                        _formItems.value?.forEachIndexed { idx, it ->
                            val err = errors.find { err -> err.field == it.key || (it.key == "odometer" && err.field?.contains("odometer") == true) }
                            if (err != null) {
                                it.checked = true
                                invalid.add(ValidationError(it.key, err.message))
                            } else {
                                it.checked = false
                            }
                            _scrollFlow.emit(idx)
                        }
                        // Ak boli errory backend, ale žiadny sa nenašiel v aktuálnom formulári, zobraz backend správu
                        if (invalid.isEmpty()) {
                            val msg = errors.first().message
                            _errorFlow.emit(FuelFormEvent.FuelErrorEvent(msg ?: translate("something_went_wrong")))
                        } else {
                            _errorFlow.emit(FuelFormEvent.FuelValidationErrorEvent(invalid))
                        }
                    }
                }

                is Result.Error -> {
                    _errorFlow.emit(FuelFormEvent.FuelErrorEvent(result.exception))
                }
            }
        }
    }

    /**
     * isFirst selects which half of the unitPrice trailing pair is replaced: with pair (a, b) and
     * total "EUR", true gives ("EUR", b) and false gives (a, "EUR"). Returns when there is no
     * unitPrice row.
     */
    fun updateTotal(total: String?, isFirst: Boolean) {
        val row = _formItems.value?.firstOrNull { it.key == "unitPrice" } as? FormRow.PairInputRow ?: return
        val idx = _formItems.value?.indexOf(row)
        row.trailingText = if (isFirst) row.trailingText.copy(first = total)
        else row.trailingText.copy(second = total)
        idx?.let {
            viewModelScope.launch {
                _scrollFlow.emit(it)
            }
        }
    }

    /**
     * Returns the item stored on an action row, or for "total" a new item built from the row's
     * unit text ("" when unset). Any other key gives null. The listed keys must exist in the form
     * with the matching row type.
     */
    fun findItemByKey(key: String): FuelItemObj? {
        val row = _formItems.value?.firstOrNull { it.key == key }
        return when (key) {
            "carId", "refillFromCarId", "client", "address", "project",
            "paymentType", "fuelType", "zentaDor" -> (row as FormRow.ActionRow).item

            "total" -> {
                val copyItem = (row as FormRow.TextInputRow).unit
                FuelItemObj(key = "total", title = copyItem ?: "")
            }

            else -> null
        }
    }

    /**
     * Skladá položky súhrnného prehľadu výpočtom za chodu s prihliadaním na viditeľnosť riadkov.
     */
    fun buildSummaryItems(): List<SummaryItem> {
        // The list always starts with the form type, then has rows in form order, then images,
        // then the signature.
        val list = mutableListOf<SummaryItem>()
        list.add(SummaryItem.FormItem(formType))

        // Only the listed row types go in here; image rows are added after the loop, so images
        // follow every other row.
        _formItems.value?.forEach { row ->
            when (row) {
                is FormRow.PairInputRow ->
                    list.add(row.toSummaryRow())

                is FormRow.ActionRow -> {
                    // zentaDor sa pridá iba keď je zvolený typ platby "zentaDor"
                    if (row.key == "zentaDor") {
                        if (selectedPaymentType == "zentaDor") {
                            list.add(row.toSummaryRow())
                        }
                    } else {
                        list.add(row.toSummaryRow())
                    }
                }

                is FormRow.TextInputRow ->
                    list.add(row.toSummaryRow())

                is FormRow.CommentRow ->
                    list.add(row.toSummaryRow())

                is FormRow.StationTypeRow ->
                    list.add(row.toSummaryRow())

                is FormRow.SubtypeRow ->
                    if (row.mode == FormRow.SubtypeRow.TrailingMode.EDIT_TEXT) {
                        list.add(row.toSummaryRow())
                    }

                is FormRow.DateRow ->
                    list.add(row.toSummaryRow())

                else -> {}
            }
        }

        // Pridaj obrázky z riadkov s fotkami
        (_formItems.value?.filterIsInstance<FormRow.ImageRow>() as List<FormRow.ImageRow>).forEach { imgRow ->
            imgRow.toSummaryRow()?.let { list.add(it) }
        }

        // Pridaj podpis, ak existuje
        pendingPhoto?.let { list.add(it) }

        return list
    }


    /**
     * formType is set before the request, so it holds the new type even if loading fails. On
     * success the list is replaced in one assignment and the loading flag is cleared after the
     * odometer request starts.
     */
    private fun loadFormForType(type: String) {
        formType = type
        viewModelScope.launch {
            when (val typeResult = repository.getReceiptFields(type)) {
                is Result.Success -> {
                    val filteredItems = filterFormFields(typeResult.data, type)
                    _formItems.value = filteredItems
                    // načítaj km hneď, ak je auto už nastavené
                    (_formItems.value?.firstOrNull { it.key == "carId" } as? FormRow.ActionRow)?.item?.let {
                        loadOdometer(it.id)
                    }
                    _loading.value = false
                }

                is Result.Error -> {
                    _loading.value = false
                    _errorFlow.emit(FuelFormEvent.FuelErrorEvent(typeResult.exception))
                }
            }
        }
    }

    /**
     * Records the signature flag and passes the whole field list to FuelFormBuilder without
     * removing anything.
     */
    private fun filterFormFields(validators: List<Item>, type: String): List<FormRow> {
        hasSignature = validators.any { it.key == "signatureFileId" }
        return FuelFormBuilder.buildFormItems(validators, type)
    }

    /**
     * Returns when there is no odometer row or carId is -1; a failed usage request leaves the row
     * as it was.
     */
    private fun loadOdometer(carId: Int) {
        val row = _formItems.value?.firstOrNull { it.key == "odometer" } as? FormRow.TextInputRow ?: return
        if (carId != -1) {
            viewModelScope.launch {
                val result = repository.getUsage(carId)
                if (result is Result.Success) {
                    val odometer = result.data
                    row.value = odometer.value.toString()
                    // Example: value 1200 with unit "h" gives text "1200", an edit field with the
                    // engine-hours hint, no unit and trailing pair (labelShort, "h"); any other
                    // unit shows labelShort as the unit and clears the pair.
                    if (odometer.unit == "h") {
                        row.displayMode = FormRow.TextInputRow.DisplayMode.EDIT_TEXT
                        row.hint = translate("engine_hours")
                        row.unit = null
                        row.trailingText = Pair(odometer.labelShort, odometer.unit)
                    } else {
                        row.displayMode = FormRow.TextInputRow.DisplayMode.COMBINED
                        row.hint = translate("odometer")
                        row.unit = odometer.labelShort
                        row.trailingText = Pair(null, null)
                    }
                    row.checked = false
                    _scrollFlow.emit(_formItems.value?.indexOf(row) ?: -1)
                }
            }
        }
    }

    /**
     * Needs a selected car item, a time row (chargingStart for charging forms, datetime otherwise)
     * and an address row; if any is missing, nothing is requested. The result is written to the
     * address row.
     */
    private fun updateChargingTime() {
        val selectedCarId = (_formItems.value?.firstOrNull { it.key == "carId" } as? FormRow.ActionRow)?.item?.id ?: return
        val timeRow = if (formType == "charging")
            _formItems.value?.firstOrNull { it.key == "chargingStart" } as? FormRow.DateRow
        else _formItems.value?.firstOrNull { it.key == "datetime" } as? FormRow.DateRow
        val row = timeRow ?: return
        val addrRow = _formItems.value?.firstOrNull { it.key == "address" } as? FormRow.ActionRow ?: return

        // The row's timestamp is read as epoch milliseconds in the default time zone before
        // conversion.
        val dateTimeModel = Calendar.getInstance().apply { timeInMillis = row.timestamp }.calendarToDateTimeModel()
        viewModelScope.launch {
            when (val result = repository.getLocationAt(selectedCarId, dateTimeModel)) {
                is Result.Success -> {
                    addrRow.value = result.data
                    addrRow.checked = false
                    _scrollFlow.emit(_formItems.value?.indexOf(addrRow) ?: -1)
                }

                is Result.Error -> {
                    // nechat prázdne ak sa nenašla poloha
                }
            }
        }
    }

    /**
     * One-shot navigation requests emitted on navigationFlow.
     */
    enum class FormAction {
        SAVE_SIGNATURE, NAVIGATE_FURTHER
    }

    /**
     * All outcomes sent on errorFlow: creation success, passed validation, a message, or the list
     * of fields that failed.
     */
    sealed class FuelFormEvent {
        data object CreateSuccessEvent : FuelFormEvent()
        data object FormValidEvent : FuelFormEvent()
        data class FuelErrorEvent(val translatedError: String) : FuelFormEvent()
        data class FuelValidationErrorEvent(val invalidFields: List<ValidationError>) : FuelFormEvent()
    }
}
