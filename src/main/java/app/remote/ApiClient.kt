/*
 * Exposes the server's RPC methods as suspending calls. Each call builds either a dedicated
 * request class or an ad-hoc Rpc from a method name, a parameter map and a reader lambda. It then
 * funnels that request through call, which sends it as a one-item batch through executeRequests.
 * executeRequests suspends the coroutine and passes the batch to BatchApiCaller over an
 * ApiCallExecutor bound to the companion's single lazily built Volley queue. ListResponseListener
 * resumes the coroutine with the answers in order, and ErrorResponseListener resumes it with an
 * Error. Within this class only fetchRouteWithPlaces batches several requests at once.
 */
package app.remote

import com.lanmenia.app.database.worktime.ActivityEntity
import api.fuel.RefuellingTankListResponse
import api.messages.GetMessageArrayRequest
import api.messages.DeleteMessageRequest
import api.messages.GetMessageRequest
import api.messages.SendMessageRequest
import api.model.Date2
import api.model.DateTime
import api.model.GeoPoint
import api.model.Timezone
import api.model.UnitValue
import api.users.GetMeasurementsRequest
import api.users.GetUsersArrayRequest
import api.users.LoginAsVehicleRequest
import api.users.LoginRequest
import api.users.LogoutRequest
import api.users.StoreMeasurementsRequest
import app.api.dailyshift.CreateShiftResponse
import app.api.project.ProjectArrayRequest
import app.carsharing.AvailableSlotsResponse
import app.carsharing.CancelBookingResponse
import app.carsharing.FinishBookingResponse
import app.carsharing.GetBookedCarViewResponse
import app.carsharing.GetBookingsResponse
import app.carsharing.GetCarListResponse
import app.carsharing.GetCarsForBookingResponse
import app.carsharing.GetHistoricalBookingsResponse
import app.carsharing.SendDoorControlCommandResponse
import app.carsharing.StartBookingResponse
import app.carsharing.StoreBookingResponse
import app.carsharing4.CheckBookingPeriodRequest
import app.carsharing4.GetVehicleTypesRequest
import app.cars.DalsaNexSortRequest
import app.cars.GetCanDataRequest
import app.cars.GetLocationAtRequest
import app.cars.GetTemperatureSensorsRequest
import app.cars.SetDriverRequest
import app.currency.CurrencyGetArrayRequest
import app.customform.request.GetCustomFormListRequest
import app.customform.request.GetCustomFormRequest
import app.customform2.FilledFormGetResponse
import app.customform2.FilledFormItem
import app.customform2.FilledFormList
import app.customform2.FilledFormStoreResponse
import app.dalsanex.model.DalsaNexResponse
import app.downloads.requests.GetInProgressStatusRequest
import app.downloads.requests.GetLastDownloadTimestampsRequest
import app.downloads.requests.RequestDriverDownloadRequest
import app.downloads.requests.RequestVehicleDownloadRequest
import app.driver2.GetDashboardRequest
import app.driver2.GetDriverDataRequest
import app.fuel.FuelCarArrayResponse
import app.fuel.FuelCarUsageResponse
import app.fuel4.FuelTypeListRequest
import app.fuel5.ReceiptArrayResponse
import app.fuel6.RefuellingTankItem
import app.location.ReverseLocationResult
import app.messaging.request.GetContactsArrayRequest
import app.messaging.response.ContactsArrayResponse
import app.messaging2.ArchiveConversationsRequest
import app.messaging2.CreateConversationRequest
import app.messaging2.GetConversationsArrayRequest
import app.messaging2.SetFavoritesRequest
import app.messaging2.SetReadRequest
import app.messaging3.Conversation
import app.messaging3.ConversationListResponse
import app.messaging3.CreateConversationResponse
import app.messaging3.MessageReceiver
import app.messaging4.GetMessageResponse
import app.messaging4.GpsField
import app.messaging4.MessagesArrayResponse
import app.messaging4.SendResponse
import app.network.fuel.PaymentTypeList
import app.network.fuel.result.PaymentType
import app.places.PlacesGetResponse
import app.places.request.FileDeleteRequest
import app.places.request.FileSetReadRequest
import app.places.request.FileStoreRequest
import app.places.request.PlaceGetRequest
import app.places.request.PlaceSetStatusRequest
import app.pribetro.VirtualFuelGetAmountRequest
import app.project.ProjectArrayResponse
import app.project.ProjectItem
import app.routeplanning2.RoutesGetArrayRequest
import app.routeplanning2.RoutesGetPlacesRequest
import app.routeplanning2.RoutesGetRequest
import app.routeplanning3.PlacesResponse
import app.routeplanning3.RouteArrayResponse
import app.routeplanning3.RouteResponse
import app.routes2.GetShortestDirectionsRequest
import app.routes3.DirectionsRequest
import app.routes4.FieldListRequest
import app.routes4.FieldSetValuesRequest
import app.routes4.FieldValuesRequest
import app.routes5.RouteTypeGetResponse
import app.routes5.RouteTypeSetResponse
import app.routes6.DirectionsResponse
import app.directions.ShortestDirectionsResponse
import app.shift2.DailyShiftModel
import app.shift3.ShiftRecord
import app.sos.SosButtonRequest
import app.sos2.SosButtonExecuteResponse
import app.submission.InspectionPayload
import app.translations.TranslationLinksResponse
import app.translations.request.TranslationsLinkRequest
import app.user.driver.ZendaRixGetResponse
import app.worktime.ActivityEditRequest
import app.worktime.ActivityGetDailyListRequest
import app.worktime.ActivityStoreRequest
import app.worktime.ActivitySubmitChangesRequest
import app.worktime.activity.ActivityEditResponse
import app.worktime.activity.ActivityStoreResponse
import app.worktime.activity.ActivitySubmitChangesResponse
import app.worktime.activity.DailyActivityListResponse
import app.worktime2.StatusListRequest
import app.worktime3.WorktimeStatusList
import app.zentador.ZentaDorArrayResponse
import carsharing.CarBaseArrayResponse
import carsharing2.DriverAvailableSlotsRequest
import carsharing2.DriverCancelBookingRequest
import carsharing2.DriverFinishBookingRequest
import carsharing2.DriverGetBookedCarViewRequest
import carsharing2.DriverGetBookingsRequest
import carsharing2.DriverGetCarListRequest
import carsharing2.DriverGetCarsForBookingRequest
import carsharing2.DriverGetHistoricalBookingsRequest
import carsharing2.DriverSendDoorControlCommandRequest
import carsharing2.DriverStartBookingRequest
import carsharing2.DriverStoreBookingRequest
import carsharing3.CheckBookingPeriodResponse
import carsharing3.GetVehicleTypesResponse
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import com.lanmenia.app.app.App
import com.lanmenia.app.sdk.user.sso.struct.SsoUrlResponse
import com.lanmenia.app.sdk.zenrero.struct.CategoryFilter
import com.lanmenia.app.sdk.zenrero.struct.GetDayListRe
import com.lanmenia.app.sdk.zenrero.struct.StoreAutomaticRoutingRe
import com.lanmenia.app.sdk.zenrero.struct.StoreDayRe
import fuel.receipt.ReceiptCreateResponse
import inspection.GetFilledResponse
import inspection.GetListResponse
import inspection.GetPlannedInspectionCountResponse
import inspection.GetResponse
import inspection.StoreResponse
import languages.LanguagesArrayRequest
import api.users.SetLanguageRequest
import app.language.dto.LanguageDto
import app.languages.LanguagesArrayResponse
import model.sso.SsoGetUrlRequest
import model.sso.SsoResultRequest
import models.CarsReadableValuesResponse
import models.DalsaNexSortResponse
import org.json.JSONArray
import org.json.JSONObject
import profile.ProfileModel
import routes.autocomplete.struct.AddResponse
import routes.autocomplete.struct.RouteSearchResponse
import routes.fields.FieldValue
import routes.fields.FieldsListResponse
import routes.fields.FieldsValuesResponse
import struct.GetLoginDataResponse
import telsaren.TelsaRenCreate
import users.UsersGetArrayResponse
import users.UsersGetMeasurementsResponse
import users.UsersLoginResponse
import users.UsersMeasurements
import users.UsersStoreMeasurementsResponse
import models.CarsLocationResponse
import models.CarsTemperatureSensorsResponse
import clientmodel.ClientArrayResponse
import model.WorkspaceArrayResponse
import app.network.downloads.GetInProgressStatusResponse
import app.network.downloads.GetLastDownloadTimestampsResponse
import app.network.downloads.RequestDriverDownloadResponse
import app.network.downloads.RequestVehicleDownloadResponse
import app.api.shift.VirtualFuelAmountResponse
import app.fuel.types.FuelTypeArrayResponse
import app.payload.ItemListPayload
import app.customform3.FormGetResponse
import app.customform3.FormListResponse
import app.driver.dto.GetDashboardResponse
import app.driver.dto.GetDataResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * The app's calls to the server. Each call sends its request's RPC method through BatchApiCaller
 * and RpcRequest and hands back the parsed answer, or the error.
 */
class ApiClient {

    /**
     * Bridges RpcRequest's success callback to the coroutine suspended in executeRequests,
     * resuming it with Success around the whole answer list.
     */
    class ListResponseListener(private val continuation: Continuation<ApiResult<*>>) :
        RpcRequest.SuccessListener {
        /**
         * The list is wrapped without inspection; call and PlanningRepository pick entries out of
         * it by position.
         */
        fun handleResponse(response: List<*>) {
            continuation.resumeWith(Result.success(ApiResult.Success(response)))
        }

        /**
         * RpcRequest delivers the List built in parseNetworkResponse, so this cast matches what it
         * sends; any other payload would throw ClassCastException here.
         */
        override fun onSuccess(data: Any?) {
            handleResponse(data as List<*>)
        }
    }

    /**
     * Bridges RpcRequest's error callback to the suspended coroutine, first deciding whether the
     * error ends the session.
     */
    class ErrorResponseListener(private val continuation: Continuation<ApiResult<*>>) : RpcRequest.ErrorListener {
        /**
         * Matching is by substring of error.message, so a null message matches no case and becomes
         * an ordinary Error. Example: "auth failed" with an empty default key resumes with Error,
         * while the same message with a non-empty default key logs out.
         */
        override fun onError(error: VolleyError) {
            // Auth errors while a default key is stored, blocked and kicked sessions
            // end in a logout and the continuation is not resumed.
            if ((error.message?.contains("auth") == true
                        && App.getInstance().loginManager.getDefaultKey().length > 0)
                || error.message?.contains("blocked") == true
                || error.message?.contains("kicked") == true
            ) {
                LogoutManager.logout()
                return
            }
            // The Error text is the localized message. When that is null it is an empty string,
            // the same empty message PlanningRepository returns when offline.
            continuation.resumeWith(Result.success(ApiResult.Error(error.localizedMessage ?: "")))
        }
    }

    /**
     * A method of the server with no request class of its own: name, parameters and how its
     * answer is read.
     */
    private class Rpc(name: String, private val json: JSONObject, private val read: (JSONObject?) -> Any?) : ApiRequest() {
        /**
         * The method name passed in, such as Inspection\Plans__GetList, is stored in ApiRequest's
         * _name.
         */
        init {
            _name = name
        }

        /**
         * Returns the parameter object built by the caller. Keys whose value was null were never
         * stored in it.
         */
        override fun toJson() = json

        /**
         * The reader lambda fixes the result type. Some readers wrap the JSON in a response class,
         * some return it untouched ({ it }) and fetchUnreadCount pulls out one field.
         */
        override fun parseResponse(json: JSONObject?) {
            response = read(json)
        }
    }

    /**
     * Sends the requests in one batch; success carries their answers in the order sent.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun executeRequests(requests: List<ApiRequest>): ApiResult<List<*>> =
        suspendCoroutine { c ->
            BatchApiCaller(ApiCallExecutor(queue)).executeBatch(requests, ListResponseListener(c), ErrorResponseListener(c))
        } as ApiResult<List<*>>

    /**
     * Sends a single request as a one-item batch and unwraps element 0. The cast to T is unchecked
     * because of erasure, so a type mismatch surfaces as ClassCastException only where the caller
     * uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(request: ApiRequest): ApiResult<T> =
        when (val r = executeRequests(listOf(request))) {
            is ApiResult.Success -> ApiResult.Success(r.data[0] as T)
            is ApiResult.Error -> r
        }

    /**
     * Shortcut for methods without a request class. The params become the JSON object, fields is
     * set on the Rpc when given, and read turns the method's answer into T. Example:
     * rpc("Fuel\Car__GetUsage", "carId" to 7) sends {"carId":7} and yields FuelCarUsageResponse of
     * the answer.
     */
    private suspend fun <T> rpc(name: String, vararg params: Pair<String, Any?>, fields: FieldSelection? = null, read: (JSONObject?) -> T) =
        call<T>(Rpc(name, json(*params), read).also { it.fields = fields })

    /**
     * org.json's put removes the key when the value is null, so optional parameters left null are
     * omitted rather than sent as null; fetchFilledForms() with both defaults sends {}. A NaN or
     * infinite number makes put throw JSONException.
     */
    private fun json(vararg params: Pair<String, Any?>) = JSONObject().apply { params.forEach { (k, v) -> put(k, v) } }

    /**
     * Stamps client identity onto login-type requests: package name and app version from App plus
     * PLATFORM, while SsoResultRequest gets only the package. Types the when does not match pass
     * through unchanged. apply returns the same object, so it chains inside call(...).
     */
    private fun <T> T.client() = apply {
        val app = App.getInstance()
        when (this) {
            is LoginRequest -> { packageName = app.packageName; platform = PLATFORM; version = app.appVersion }
            is SsoGetUrlRequest -> { appPackage = app.packageName; platform = PLATFORM; version = app.appVersion }
            is SsoResultRequest -> appPackage = app.packageName
        }
    }

    // Session

    suspend fun login(email: String, password: String): ApiResult<UsersLoginResponse> =
        call(LoginRequest().apply { this.email = email; this.password = password }.client())

    suspend fun loginAsVehicle(email: String, password: String, carId: Int): ApiResult<UsersLoginResponse> =
        call(LoginAsVehicleRequest().apply { this.email = email; this.password = password; this.carId = carId }.client())

    /**
     * All three strings are non-null, so email, password and search are always present in the
     * parameters.
     */
    suspend fun fetchCarByNumber(email: String, password: String, search: String): ApiResult<DalsaNexResponse> =
        rpc("DalsaNex__GetArray", "email" to email, "password" to password, "search" to search) { DalsaNexResponse(it) }

    /**
     * The code travels in the request's name field; client() adds package, platform and version.
     */
    suspend fun fetchSsoUrl(code: String): ApiResult<SsoUrlResponse> =
        call(SsoGetUrlRequest().apply { name = code }.client())

    /**
     * The caller supplies nothing; client() adds only the package name.
     */
    suspend fun fetchSsoResult(): ApiResult<UsersLoginResponse> = call(SsoResultRequest().client())

    /**
     * The reader returns the answer JSON untouched, which may be null.
     */
    suspend fun storePushToken(token: String): ApiResult<JSONObject?> = rpc("Users__StorePushToken", "token" to token) { it }

    /**
     * No parameters are given, so the Rpc is sent with an empty JSON object.
     */
    suspend fun fetchLoginData(): ApiResult<GetLoginDataResponse> = rpc("Socket__GetLoginData") { GetLoginDataResponse(it) }

    suspend fun logout(): ApiResult<Any?> = call(LogoutRequest())

    suspend fun fetchDashboard(): ApiResult<GetDashboardResponse> = call(GetDashboardRequest())

    suspend fun fetchDriverData(): ApiResult<GetDataResponse> = call(GetDriverDataRequest())

    // Users, cars and readings

    suspend fun searchUsers(search: String): ApiResult<UsersGetArrayResponse> =
        call(GetUsersArrayRequest().apply { this.search = search })

    /** Sets the car's driver; 0 takes the driver off. */
    suspend fun setDriver(carId: Int, driverId: Int): ApiResult<Any> =
        call(SetDriverRequest().apply { id = carId; this.driverId = driverId })

    suspend fun searchCars(search: String): ApiResult<DalsaNexSortResponse> =
        call(DalsaNexSortRequest().apply { this.search = search })

    /**
     * carIds travels as a JSON array: listOf(3, 5) becomes [3,5], and an empty list sends [].
     */
    suspend fun fetchPlannedInspectionCount(carIds: List<Int>): ApiResult<GetPlannedInspectionCountResponse> =
        rpc("Inspection\\Plans__GetPlannedInspectionCount", "carIds" to JSONArray(carIds)) { GetPlannedInspectionCountResponse(it) }

    suspend fun fetchCanData(id: Int): ApiResult<CarsReadableValuesResponse> = call(GetCanDataRequest().apply { this.id = id })

    suspend fun fetchLocationAt(carId: Int, dateTime: DateTime): ApiResult<CarsLocationResponse> =
        call(GetLocationAtRequest().apply { this.carId = carId; this.dateTime = dateTime })

    /**
     * The car id goes into the request's id field.
     */
    suspend fun fetchTemperatureSensors(carId: Int): ApiResult<CarsTemperatureSensorsResponse> =
        call(GetTemperatureSensorsRequest().apply { id = carId })

    /**
     * Both coordinates go through json(), so a NaN latitude or longitude throws JSONException
     * before anything is queued.
     */
    suspend fun fetchLocation(latitude: Float, longitude: Float): ApiResult<ReverseLocationResult> =
        rpc("LocationService__Reverse", "lat" to latitude, "lng" to longitude) { ReverseLocationResult(it) }

    suspend fun fetchMeasurements(): ApiResult<UsersGetMeasurementsResponse> = call(GetMeasurementsRequest())

    suspend fun storeMeasurements(measurements: UsersMeasurements): ApiResult<UsersStoreMeasurementsResponse> =
        call(StoreMeasurementsRequest().apply { this.measurements = measurements })

    /** The driver's grades: today's and those of the last days, with each day's metrics. */
    suspend fun fetchDrivingBehavior(days: Int = 30): ApiResult<behavior.DrivingBehavior> =
        rpc("App\\Driver__GetDrivingBehavior", "days" to days) { behavior.DrivingBehavior(it) }

    /**
     * Null coordinates are set on the request as null; seconds fills its timestamp field.
     */
    suspend fun sendSos(latitude: Float?, longitude: Float?, seconds: Int): ApiResult<SosButtonExecuteResponse> =
        call(SosButtonRequest().apply { this.latitude = latitude; this.longitude = longitude; timestamp = seconds })

    // Messaging

    suspend fun fetchConversations(): ApiResult<ConversationListResponse> = call(GetConversationsArrayRequest())

    /**
     * Reuses the list request narrowed to one conversation id, so the answer is still a
     * ConversationListResponse; fetchProfile reads its first item.
     */
    suspend fun fetchConversation(conversationId: Int): ApiResult<ConversationListResponse> =
        call(GetConversationsArrayRequest().apply { conversationIds.add(conversationId) })

    /**
     * Switches from ApiResult to Kotlin's Result. runCatching turns an empty items list or a
     * throwing toProfile into Result.failure instead of an exception, and an Error becomes a
     * failure carrying the server message.
     */
    suspend fun fetchProfile(conversationId: Int): Result<ProfileModel> =
        when (val r = fetchConversation(conversationId)) {
            is ApiResult.Success -> runCatching { r.data.items[0].toProfile() }
            is ApiResult.Error -> Result.failure(Exception(r.message))
        }

    /**
     * The avatar falls back from the other party's avatarIcon to the conversation's iconType, then
     * to "", and the title falls back to "". Online and muted are true only when the field is
     * true, and the attachment count defaults to 0.
     */
    private fun Conversation.toProfile() = ProfileModel(
        conversationWith?.avatarIcon ?: iconType ?: "", title ?: "", conversationWith?.isOnline == true,
        isMuted == true, conversationWith?.isOnlineUpdatedAt, totalAttachmentCount ?: 0
    )

    /**
     * The request takes a list of conversation ids; here it holds a single entry.
     */
    suspend fun setFavorite(isFavorite: Boolean, conversationId: Int): ApiResult<Any?> =
        call(SetFavoritesRequest().apply { conversationIds.add(conversationId); favorite = isFavorite })

    /**
     * archived is always set to true, so this call can only archive.
     */
    suspend fun archiveConversation(conversationId: Int): ApiResult<Any?> =
        call(ArchiveConversationsRequest().apply { conversationIds.add(conversationId); archived = true })

    /**
     * Marks just this one conversation as read.
     */
    suspend fun setRead(conversationId: Int): ApiResult<Any?> =
        call(SetReadRequest().apply { conversationIds.add(conversationId) })

    suspend fun fetchMessage(messageId: Int): ApiResult<GetMessageResponse> =
        call(GetMessageRequest().apply { this.messageId = messageId })

    suspend fun deleteMessage(messageId: Int): ApiResult<Any?> = call(DeleteMessageRequest().apply { this.messageId = messageId })

    /** Messages after the given one. */
    suspend fun fetchMessagesAfter(conversationId: Int, messageId: Int): ApiResult<MessagesArrayResponse> =
        call(GetMessageArrayRequest().apply { this.conversationId = conversationId; cursor = messageId; cursorDirection = "next" })

    /** The page of messages before the given one (the chat's load-more passes the oldest message id it shows). */
    suspend fun fetchMessagesBefore(conversationId: Int, messageId: Int): ApiResult<MessagesArrayResponse> =
        call(GetMessageArrayRequest().apply { this.conversationId = conversationId; cursor = messageId; cursorDirection = "prev"; limit = PAGE_SIZE })

    /** Sends a message with its locations and uploaded files. */
    suspend fun sendMessage(conversationId: Int, text: String, locations: List<GpsField?>, uploads: List<Int>): ApiResult<SendResponse> =
        call(SendMessageRequest().apply {
            // Null entries in locations are dropped before sending, so [a, null, b] sends [a, b].
            // Upload ids are copied as given.
            this.conversationId = conversationId; this.text = text; gps.addAll(locations.filterNotNull()); uploadIds.addAll(uploads)
        })

    /** Starts a conversation with one receiver and its first message. */
    suspend fun createConversation(receiverId: Int, receiverType: String?, text: String, locations: List<GpsField?>, uploads: List<Int>): ApiResult<CreateConversationResponse> =
        call(CreateConversationRequest().apply {
            // Adds exactly one receiver; receiverType may be null and is set as is.
            receivers.add(MessageReceiver().apply { id = receiverId; type = receiverType })
            // Locations are filtered of nulls as in sendMessage, and the text goes into
            // messageText.
            messageText = text; messageFieldsGps.addAll(locations.filterNotNull()); messageFileUploadIds.addAll(uploads)
        })

    /** Starts a conversation with the members of a workspace (channelId, the channel ChatActivity opens with isWorkspace) and its first message. */
    suspend fun createChannelConversation(channelId: Int, text: String?, locations: List<GpsField?>, uploads: List<Int>): ApiResult<CreateConversationResponse> =
        call(CreateConversationRequest().apply {
            // No receivers are added; the conversation is addressed by channelId alone.
            this.channelId = channelId
            // A null text is sent as an empty string.
            messageText = text ?: ""; messageFieldsGps.addAll(locations.filterNotNull()); messageFileUploadIds.addAll(uploads)
        })

    /** The workspaces (channels) the user can write to. */
    suspend fun fetchWorkspaces(): ApiResult<WorkspaceArrayResponse> =
        rpc("Messaging\\Contacts__GetArray", "channelContacts" to true) { WorkspaceArrayResponse(it) }

    /**
     * A null answer yields 0, and so does an answer without a numeric count, since optInt falls
     * back to 0.
     */
    suspend fun fetchUnreadCount(): ApiResult<Int> = rpc("Messaging\\Conversations__GetUnreadCount") { it?.optInt("count") ?: 0 }

    /**
     * Only limit and search are set; offset keeps whatever value the request object starts with.
     */
    suspend fun searchContacts(limit: Int, namePrefix: String): ApiResult<ContactsArrayResponse> =
        call(GetContactsArrayRequest().apply { this.limit = limit; search = namePrefix })

    /**
     * The same request as searchContacts with offset also set, so callers can page by advancing
     * offset.
     */
    suspend fun fetchContacts(limit: Int, offset: Int, namePrefix: String): ApiResult<ContactsArrayResponse> =
        call(GetContactsArrayRequest().apply { this.limit = limit; this.offset = offset; search = namePrefix })

    suspend fun fetchLanguages(): ApiResult<LanguagesArrayResponse> = call(LanguagesArrayRequest())

    suspend fun setLanguage(language: LanguageDto): ApiResult<Any?> = call(SetLanguageRequest().apply { this.language = language })

    // Translations

    suspend fun fetchTranslationLinks(language: String): ApiResult<TranslationLinksResponse> =
        rpc("Translations__GetLinks", "lang" to language, fields = TranslationsLinkRequest().enableLink()) { TranslationLinksResponse(it) }

    /** Reports the keys the app used for the language. */
    suspend fun reportTranslationKeys(language: String, keys: List<String>): ApiResult<JSONObject?> =
        rpc("Translations__ReportKeys", "lang" to language, "keys" to JSONArray(keys)) { it }

    // Driving log and trip fields

    suspend fun fetchShortestDirections(from: GeoPoint, to: GeoPoint): ApiResult<ShortestDirectionsResponse> =
        call(GetShortestDirectionsRequest().apply { this.from = from; this.to = to })

    suspend fun fetchRouteType(vehicleId: Int): ApiResult<RouteTypeGetResponse> =
        rpc("Routes\\RouteType__getCurrentType", "vehicleId" to vehicleId) { RouteTypeGetResponse(it) }

    /**
     * The route type string is sent without any check here.
     */
    suspend fun setRouteType(vehicleId: Int, routeType: String): ApiResult<RouteTypeSetResponse> =
        rpc("Routes\\RouteType__setCurrentType", "vehicleId" to vehicleId, "routeType" to routeType) { RouteTypeSetResponse(it) }

    /**
     * limit and page are optional. Nulls are dropped by json(), so searchRoutes(q, f, null) sends
     * only search and filter.
     */
    suspend fun searchRoutes(query: String, filter: String, limit: Int?, page: Int? = null): ApiResult<RouteSearchResponse> =
        rpc("Routes\\Fields\\Autocomplete__GetList", "search" to query, "filter" to filter, "limit" to limit, "page" to page) { RouteSearchResponse(it) }

    /** Adds a value to a field's autocomplete list. */
    suspend fun addAutocompleteValue(field: String, value: String): ApiResult<AddResponse> =
        rpc("Routes\\Fields\\Autocomplete__Add", "field" to field, "value" to value) { AddResponse(it) }

    suspend fun fetchFields(): ApiResult<FieldsListResponse> = call(FieldListRequest())

    /**
     * Route ids are Long and are appended to the request's list in the given order.
     */
    suspend fun fetchFieldValues(routeIds: List<Long>): ApiResult<FieldsValuesResponse> =
        call(FieldValuesRequest().apply { this.routeIds.addAll(routeIds) })

    suspend fun setFieldValues(values: List<FieldValue>): ApiResult<Any?> = call(FieldSetValuesRequest().apply { items.addAll(values) })

    // Automatic routing (ZenreRo)

    suspend fun fetchDayList(companyId: Int): ApiResult<GetDayListRe> =
        rpc("ZenreRo__GetDayList", "companyId" to companyId) { GetDayListRe(it) }

    /**
     * The day is serialized by its own toJson and nested under "day".
     */
    suspend fun storeDay(companyId: Int, day: CategoryFilter): ApiResult<StoreDayRe> =
        rpc("ZenreRo__StoreDay", "companyId" to companyId, "day" to day.toJson()) { StoreDayRe(it) }

    suspend fun storeAutomaticRouting(companyId: Int, enabled: Boolean): ApiResult<StoreAutomaticRoutingRe> =
        rpc("ZenreRo__StoreAutomaticRouting", "companyId" to companyId, "enabled" to enabled) { StoreAutomaticRoutingRe(it) }

    // Route planning

    /** Removes a file from a stop (the stop details' remove button, through PlanningViewModel.deleteFile). */
    suspend fun deleteFile(placeId: Int, fileId: Int): ApiResult<Any?> =
        call(FileDeleteRequest().apply { this.placeId = placeId; this.fileId = fileId })

    /**
     * completed is passed as the request's isCompleted. PlanningRepository keeps only the items of
     * the answer.
     */
    suspend fun fetchRoutes(completed: Boolean): ApiResult<RouteArrayResponse> =
        call(RoutesGetArrayRequest().apply { isCompleted = completed })

    /**
     * The same RoutesGetRequest that fetchRouteWithPlaces puts second in its batch.
     */
    suspend fun fetchRoute(routeId: Int): ApiResult<RouteResponse> = call(RoutesGetRequest().apply { this.routeId = routeId })

    /** One batch: the route's places, the route, and the routes in progress (their count gates starting a place). */
    suspend fun fetchRouteWithPlaces(routeId: Int): ApiResult<List<*>> = executeRequests(listOf(
        RoutesGetPlacesRequest().apply { this.routeId = routeId }, RoutesGetRequest().apply { this.routeId = routeId },
        RoutesGetArrayRequest().apply { isInProgress = true }))

    /**
     * PlanningRepository.fetchPlace keeps only the place from this answer.
     */
    suspend fun fetchPlace(placeId: Int): ApiResult<PlacesGetResponse> = call(PlaceGetRequest().apply { id = placeId })

    /**
     * The status string is sent unchecked. PlanningRepository returns this result to its caller
     * untouched.
     */
    suspend fun setPlaceStatus(placeId: Int, status: String): ApiResult<Any?> =
        call(PlaceSetStatusRequest().apply { id = placeId; this.status = status })

    /**
     * uploadIds is List<Any>, so any element type is accepted here and handed to the request as
     * given.
     */
    suspend fun storePlaceFiles(placeId: Int, uploadIds: List<Any>): ApiResult<Any?> =
        call(FileStoreRequest().apply { this.placeId = placeId; uploadIdList.addAll(uploadIds) })

    suspend fun setFilesRead(placeId: Int, fileIds: List<Any>): ApiResult<Any?> =
        call(FileSetReadRequest().apply { this.placeId = placeId; fileIdList.addAll(fileIds) })

    // Forms

    suspend fun fetchFilledForms(name: String? = null, page: Int? = null): ApiResult<FilledFormList> =
        rpc("CustomForm\\Filled__GetList", "search" to name, "page" to page) { FilledFormList(it) }

    suspend fun fetchFilledForm(id: Int): ApiResult<FilledFormGetResponse> =
        rpc("CustomForm\\Filled__Get", "id" to id) { FilledFormGetResponse(it) }

    /**
     * The item is serialized by its own toJson and nested under "item".
     */
    suspend fun storeFilledForm(item: FilledFormItem): ApiResult<FilledFormStoreResponse> =
        rpc("CustomForm\\Filled__Store", "item" to item.toJson()) { FilledFormStoreResponse(it) }

    suspend fun fetchCustomForm(formId: Int): ApiResult<FormGetResponse> = call(GetCustomFormRequest().apply { this.formId = formId })

    /**
     * Both filters may be null and are then set on the request as null.
     */
    suspend fun fetchCustomFormList(search: String?, page: Int?): ApiResult<FormListResponse> =
        call(GetCustomFormListRequest().apply { this.search = search; this.page = page })

    /**
     * With both defaults, search and page are set to null on the request.
     */
    suspend fun fetchProjects(search: String? = null, page: Int? = null): ApiResult<ProjectArrayResponse> =
        call(ProjectArrayRequest().apply { this.search = search; this.page = page })

    /**
     * Neither search nor page is nullable, so both keys are always sent.
     */
    suspend fun fetchClients(search: String, page: Int): ApiResult<ClientArrayResponse> =
        rpc("Company\\Client__GetArray", "search" to search, "page" to page) { ClientArrayResponse(it) }

    // Both callers pass the name typed for a new project.
    suspend fun createProject(name: String?): ApiResult<ProjectItem> = rpc("Project\\Project__Create", "name" to name) { ProjectItem(it) }

    // Inspections

    suspend fun fetchInspectionPlans(): ApiResult<GetListResponse> = rpc("Inspection\\Plans__GetList") { GetListResponse(it) }

    suspend fun fetchInspectionPlan(scheduleId: Int): ApiResult<GetResponse> =
        rpc("Inspection\\Plans__Get", "scheduleId" to scheduleId) { GetResponse(it) }

    suspend fun fetchInspectionHistory(page: Int): ApiResult<GetListResponse> =
        rpc("Inspection\\Plans__GetHistory", "page" to page) { GetListResponse(it) }

    suspend fun fetchFilledInspection(inspectionDataId: Int): ApiResult<GetFilledResponse> =
        rpc("Inspection\\Plans__GetFilled", "inspectionDataId" to inspectionDataId) { GetFilledResponse(it) }

    /**
     * Unlike rpc(), the payload's own JSON becomes the whole parameter object, and no field
     * selection is set.
     */
    suspend fun submitInspection(payload: InspectionPayload): ApiResult<StoreResponse> =
        call(Rpc("Inspection\\Plans__Store", payload.toJson()) { StoreResponse(it) })

    // Fuel receipts

    suspend fun fetchCars(status: String, keyword: String, groupId: Int?): ApiResult<FuelCarArrayResponse> =
        rpc("Fuel\\Car__GetArray", "status" to status, "keyword" to keyword, "groupId" to groupId) { FuelCarArrayResponse(it) }

    suspend fun fetchCarUsage(carId: Int): ApiResult<FuelCarUsageResponse> =
        rpc("Fuel\\Car__GetUsage", "carId" to carId) { FuelCarUsageResponse(it) }

    suspend fun fetchCurrencies(): ApiResult<ItemListPayload> = call(CurrencyGetArrayRequest())

    suspend fun searchZentaDors(searchString: String, vehicleId: Int): ApiResult<ZentaDorArrayResponse> =
        rpc("Fuel\\ZentaDor__GetArray", "search" to searchString, "vehicleId" to vehicleId) { ZentaDorArrayResponse(it) }

    suspend fun fetchReceiptFields(receiptType: String): ApiResult<ReceiptArrayResponse> =
        rpc("Fuel\\ReceiptField__GetArray", "receiptType" to receiptType) { ReceiptArrayResponse(it) }

    /**
     * PaymentTypeList is itself the request; the result is declared as PaymentType.
     */
    suspend fun fetchPaymentTypes(): ApiResult<PaymentType> = call(PaymentTypeList())

    suspend fun fetchFuelTypes(receiptType: String): ApiResult<FuelTypeArrayResponse> =
        call(FuelTypeListRequest().apply { this.receiptType = receiptType })

    /**
     * RefuellingTankItem serves as the request object, with the fuel type set on it.
     */
    suspend fun fetchRefuellingTanks(fuelType: String): ApiResult<RefuellingTankListResponse> =
        call(RefuellingTankItem().apply { this.fuelType = fuelType })

    /**
     * The receipts come back as raw JSON for the caller to read.
     */
    suspend fun fetchReceipts(): ApiResult<JSONObject?> = rpc("Fuel\\Receipt__GetArray") { it }

    /** Creates the receipt of the given type; with ignoreTime the server only validates it. */
    suspend fun postReceipt(receiptType: String, validationOnly: Boolean, item: TelsaRenCreate): ApiResult<ReceiptCreateResponse> =
        call(item.apply { this.receiptType = receiptType; this.validationOnly = validationOnly })

    // Daily shift report

    suspend fun fetchVirtualFuelAmount(carId: Int): ApiResult<VirtualFuelAmountResponse> = call(VirtualFuelGetAmountRequest().apply { this.carId = carId })

    /**
     * Copies the form model onto a ShiftRecord field by field; only the odometer readings are
     * converted.
     */
    suspend fun createShift(shift: DailyShiftModel): ApiResult<CreateShiftResponse> =
        call(ShiftRecord().apply {
            carId = shift.carId; shiftStart = shift.shiftStart; shiftEnd = shift.shiftEnd; notes = shift.notes
            // Odometer text is parsed with toFloatOrNull: "1234.5" becomes 1234.5f, while "",
            // "12,5" or "abc" become null instead of throwing.
            odometerStart = UnitValue().apply { value = shift.odometerStart.toFloatOrNull() }
            odometerEnd = UnitValue().apply { value = shift.odometerEnd.toFloatOrNull() }
            // Engine hours are copied without conversion.
            engineHoursStart = shift.engineHoursStart; engineHoursEnd = shift.engineHoursEnd
        })

    // Worktime

    suspend fun fetchStatusList(): ApiResult<WorktimeStatusList> = call(StatusListRequest())

    /**
     * Each item is converted by ActivityEntity.storeItem and the list order is kept. List<*>
     * accepts any element type, so what is valid depends on storeItem.
     */
    suspend fun storeActivities(items: List<*>): ApiResult<ActivityStoreResponse> =
        call(ActivityStoreRequest().apply { this.items.addAll(items.map { ActivityEntity.storeItem(it) }) })

    /**
     * Follows the same pattern as storeActivities, using ActivityEntity.editItem.
     */
    suspend fun editActivities(items: List<*>): ApiResult<ActivityEditResponse> = call(ActivityEditRequest().apply { this.items.addAll(items.map { ActivityEntity.editItem(it) }) })

    /**
     * withPending is always set to true; callers cannot turn it off.
     */
    suspend fun fetchDailyActivities(userId: Int, date: Date2, timezone: Timezone): ApiResult<DailyActivityListResponse> =
        call(ActivityGetDailyListRequest().apply { this.userId = userId; this.date = date; this.timezone = timezone; withPending = true })

    /**
     * Activities are mapped with ActivityEntity.item, and one date and timezone accompany the
     * whole list.
     */
    suspend fun submitActivityChanges(activities: List<*>, date: Date2, timezone: Timezone): ApiResult<ActivitySubmitChangesResponse> =
        call(ActivitySubmitChangesRequest().apply { this.activities.addAll(activities.map { ActivityEntity.item(it) }); this.date = date; this.timezone = timezone })

    // Automatic log-off (ZendaRix)

    suspend fun fetchZendaRix(): ApiResult<ZendaRixGetResponse> = rpc("User\\ZendaRix__Get") { ZendaRixGetResponse(it) }

    /**
     * The flag and timeout are sent as given, and the reply is returned as raw JSON.
     */
    suspend fun storeZendaRix(isEnabled: Boolean, timeout: Int): ApiResult<JSONObject?> =
        rpc("User\\ZendaRix__Store", "isEnabled" to isEnabled, "timeout" to timeout) { it }

    // Tachograph downloads

    suspend fun fetchInProgressStatus(): ApiResult<GetInProgressStatusResponse> = call(GetInProgressStatusRequest())

    suspend fun fetchLastDownloadTimestamps(): ApiResult<GetLastDownloadTimestampsResponse> = call(GetLastDownloadTimestampsRequest())

    suspend fun requestDriverDownload(): ApiResult<RequestDriverDownloadResponse> = call(RequestDriverDownloadRequest())

    suspend fun requestVehicleDownload(): ApiResult<RequestVehicleDownloadResponse> = call(RequestVehicleDownloadRequest())

    // Carsharing

    suspend fun cancelBooking(bookingId: Int): ApiResult<CancelBookingResponse> = call(DriverCancelBookingRequest().apply { this.bookingId = bookingId })

    suspend fun finishBooking(bookingId: Int): ApiResult<FinishBookingResponse> = call(DriverFinishBookingRequest().apply { this.bookingId = bookingId })

    suspend fun fetchBookedCarView(bookingId: Int): ApiResult<GetBookedCarViewResponse> =
        call(DriverGetBookedCarViewRequest().apply { this.bookingId = bookingId })

    suspend fun startBooking(bookingId: Int): ApiResult<StartBookingResponse> = call(DriverStartBookingRequest().apply { this.bookingId = bookingId })

    /**
     * lock chooses the command string: true sends "lock", false sends "unlock".
     */
    suspend fun setLock(carId: Int, bookingId: Int, lock: Boolean): ApiResult<SendDoorControlCommandResponse> =
        call(DriverSendDoorControlCommandRequest().apply { this.carId = carId; this.bookingId = bookingId; command = if (lock) "lock" else "unlock" })

    /**
     * The cursor may be null and is then set on the request as null.
     */
    suspend fun fetchBookings(cursor: DateTime?): ApiResult<GetBookingsResponse> =
        call(DriverGetBookingsRequest().also { it.cursor = cursor })

    suspend fun fetchHistoricalBookings(cursor: DateTime?): ApiResult<GetHistoricalBookingsResponse> =
        call(DriverGetHistoricalBookingsRequest().also { it.cursor = cursor })

    /**
     * totalDuration goes into routeDuration and may be null.
     */
    suspend fun checkBookingPeriod(from: DateTime, to: DateTime, totalDuration: Int?): ApiResult<CheckBookingPeriodResponse> =
        call(CheckBookingPeriodRequest().apply { periodFrom = from; periodTo = to; routeDuration = totalDuration })

    suspend fun fetchCarsForBooking(from: DateTime, to: DateTime, depotId: Int?, seats: Int?, carType: String?, gearbox: String?, page: Int): ApiResult<GetCarsForBookingResponse> =
        call(DriverGetCarsForBookingRequest().also {
            // depotId is sent as baseId and carType as csVehicleType; nullable filters are set as
            // null when absent.
            it.periodFrom = from; it.periodTo = to; it.baseId = depotId; it.seats = seats; it.csVehicleType = carType; it.gearbox = gearbox; it.page = page })

    suspend fun fetchCarList(depotId: Int, page: Int): ApiResult<GetCarListResponse> =
        call(DriverGetCarListRequest().also { it.baseId = depotId; it.page = page })

    /**
     * A null search is dropped from the parameters by json().
     */
    suspend fun fetchCarBases(search: String?): ApiResult<CarBaseArrayResponse> =
        rpc("Carsharing\\CarBase__GetArray", "search" to search) { CarBaseArrayResponse(it) }

    suspend fun fetchVehicleTypes(): ApiResult<GetVehicleTypesResponse> = call(GetVehicleTypesRequest())

    suspend fun fetchAvailableSlots(carId: Int, date: Date2): ApiResult<AvailableSlotsResponse> =
        call(DriverAvailableSlotsRequest().apply { this.carId = carId; this.date = date })

    /**
     * waypoints is optional. When it is null the request's list stays as created; otherwise every
     * point is appended in order.
     */
    suspend fun fetchDirections(from: GeoPoint, to: GeoPoint, waypoints: List<GeoPoint>?): ApiResult<DirectionsResponse> =
        call(DirectionsRequest().apply { origin = from; destination = to; waypoints?.let { this.waypoints.addAll(it) } })

    /**
     * Delegates to the full overload with bookingId null.
     */
    suspend fun storeBooking(baseId: Int, carId: Int, from: DateTime, to: DateTime, notes: String?, waypoints: List<GeoPoint>): ApiResult<StoreBookingResponse> =
        storeBooking(baseId, carId, from, to, notes, waypoints, null)

    suspend fun storeBooking(
        baseId: Int, carId: Int, from: DateTime, to: DateTime, notes: String?, waypoints: List<GeoPoint>, bookingId: Int?
    ): ApiResult<StoreBookingResponse> = call(DriverStoreBookingRequest().apply {
        // bookingId may be null; the other values are copied as given.
        this.baseId = baseId; this.carId = carId; this.from = from; this.to = to; this.notes = notes; this.bookingId = bookingId
        this.waypoints.addAll(waypoints)
    })

    /**
     * Shared by every ApiClient instance, so creating a new ApiClient per call, as
     * PlanningRepository does, still uses one queue.
     */
    companion object {
        // Sent as the platform by client() for login and SSO URL requests.
        private const val PLATFORM = "android"
        // Used only by fetchMessagesBefore; fetchMessagesAfter sets no limit.
        private const val PAGE_SIZE = 20
        // Built on first use from the application context, so the queue is not tied to any
        // screen's lifetime.
        private val queue by lazy { Volley.newRequestQueue(App.getInstance().applicationContext) }
    }
}
