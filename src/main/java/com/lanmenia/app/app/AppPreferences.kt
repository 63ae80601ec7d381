/*
 * Keeps the app's session, user identity, selected vehicle, feature-section flags, vehicle-status
 * colours, measurement units and theme choice in one private SharedPreferences file, through
 * getter and setter pairs keyed by the string fields. Each read names its own default for an
 * absent key, such as -1, "", false, true, "en" or "EUR". Most writes use apply(), which updates
 * the in-memory map at once and saves to disk in the background. Some values depend on others: the
 * stored user type decides which ids count as the active driver and vehicle, and it also sets the
 * message type. The alias block at the end forwards to the same methods, so every alias shares the
 * same stored keys.
 */
package com.lanmenia.app.app

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import api.measurement.MeasurementUnitItem
import app.analytics.ThemePrefs
import app.selectedcar.SelectedCar
import app.selectedcar.jsonToModel
import app.selectedcar.toJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanmenia.app.R
import com.lanmenia.app.custom.DashboardTripMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext

/**
 * Uses the Context only to open the preference file; the CoroutineScope it implements gets its
 * context from the coroutineContext getter below.
 */
class AppPreferences (private val context:Context): CoroutineScope {
    /**
     * Stored as an Int under userTypeKey; getValue gives the number written and findByValue turns
     * it back into a constant.
     */
    enum class UserType(private val value: Int) {
        DRIVER(0),
        VEHICLE(1);

        fun getValue(): Int {
            return value
        }

        companion object {
            fun findByValue(value: Int): UserType {
                // first throws NoSuchElementException when no constant matches, so a stored number
                // other than 0 or 1 makes getUserType throw.
                return values().first { it.getValue() == value }
            }
            /**
             * The match is exact and case-sensitive, and any other string gives DRIVER: "vehicle"
             * gives VEHICLE, but "Vehicle" and "" both give DRIVER.
             */
            fun fromString(value: String): UserType {
                return when (value) {
                    "driver" -> DRIVER
                    "vehicle" -> VEHICLE
                    else -> DRIVER
                }
            }
        }
    }
    /**
     * The label, not the ordinal, is what setUserMessageType stores, so a stored value stays
     * readable if the constants are reordered.
     */
    enum class UserMessageType(private val label: String) {
        USER("user"),
        CAR("car");
        fun getLabel(): String {
            return label
        }
        companion object {
            fun fromString(type: String): UserMessageType {
                return when (type) {
                    "user" -> USER
                    "car" -> CAR
                    else -> USER
                }
            }
        }
    }
    /**
     * getColorForStatus compares status strings with these labels, and each constant has its own
     * colour key.
     */
    enum class VehicleState (private val label: String) {
        DRIVING("driving"),
        STANDING("standing"),
        PRIVATE("private"),
        STATIONARY("stationary"),
        SERVICE("service"),
        CHARGING("charging"),
        NODATA("nodata"),
        NOGPS("nogps"),
        IGNITION("ignition");

        fun getLabel(): String {
            return label
        }
    }
        /**
         * MODE_PRIVATE keeps the file readable only by this app; every accessor below shares this
         * one instance.
         */
        private val prefs: SharedPreferences =
        context.getSharedPreferences("MAPON_SH_PREFS", Context.MODE_PRIVATE)

        /**
         * These strings are the keys on disk, so changing one makes values saved under the old key
         * unreadable.
         */
        private val keyPrefKey: String = "key"
        private val ssoTempKey = "sso_temp_key"
        private val userIdKey: String = "user_id"
        private val vehicleTypeIdKey: String = "vehicle_type_id"
        private val userNameKey: String = "user_name"
        private val userTypeKey: String = "user_type"
        private val userIconKey: String = "user_icon"
        private val userMessageType: String = "user_message_type"
        private val userEmailKey: String = "user_email"
        private val socketUrl: String = "socket_url"
        private val trackerApiKey: String = "tracker_api_key"
        private val selectedCarIdKey = "selected_car_id"
        private val selectedCarName = "selected_car_name"
        private val selectedCarNumber = "selected_car_number"
        private val selectedCarEngineType = "selected_car_engine_type"
        private val selectedCarIcon = "selected_car_icon"
        private val selectedCarProfileImage = "selected_car_profile_image"
        private val messageSection = "message_section"
        private val routeSection = "route_section"
        private val routePlanningSection = "route_planning_section"
        private val formsSection = "forms_section"
        private val worktimeSection = "worktime_section"
        private val tachoDownloadSection = "tacho_download_section"
        private val inspectionsSection = "inspections_section"
        private val drivingBehaviourSection = "driving_behaviour_section"
        private val carsharingSection = "carsharing_section"
        private val tripModeSection = "trip_mode_section"
        private val sosSection = "sos_section"
        private val zenlaTra = "fuel_receipts"
        private val dailyShiftReport = "daily_Shift_report"
        private val currentConversation = "current_conversation"
        private val locationPermissionKey = "location_permission"
        private val chatLocationPermissionKey = "chat_location_permission"
        private val appLocaleKey = "app_locale"
        private val langChanged = "lang_changed"
        private val distributorPhone = "distributor_phone"
        private val distributorEmail = "distributor_email"
        private val canChangeCarKey = "can_change_car"
        /**
         * This key is upper case, unlike its neighbours, and must keep that exact spelling to find
         * existing data.
         */
        private val worktimeSelectedCar = "PREF_WORKTIME_SELECTED_CAR"
        private val additionalCar = "additional_car"
        private val inspectionDelayedKey = "inspection_delayed"
        private val carDriverNameKey = "car_driver_name"
        private val carDriverIdKey = "car_driver_id"
        private val worktimeStarted = "worktime_started"
        private val mConsumption = "m_consumption"
        private val mDistance = "m_distance"
        private val mTemperature = "m_temperature"
        private val mVolume = "m_volume"
        private val mWeight = "m_weight"
        private val defNavigationApp = "def_navigation_app"
        private val driverLabel = "driver"
        /**
         * setUserType compares the raw type string with vehicleLabel to choose between the CAR and
         * USER message types.
         */
        private val vehicleLabel = "vehicle"
        private val colorDriving = "color_driving"
        private val colorStanding = "color_standing"
        private val colorPrivate = "color_private"
        /**
         * The stored key is spelled differently from the field name, and it has to keep that
         * spelling to read colours already saved.
         */
        private val colorStationary = "color_stacionary"
        private val colorService = "color_service"
        private val colorCharging = "color_charging"
        private val colorNoData = "color_nodata"
        private val colorNoGps = "color_nogps"
        private val colorIgnition = "color_ignition"
        private val trackerStartTimeKey = "tracker_start_time"
        private val companyTimezoneKey = "company_timezone"
        private val measurementsList = "measurements_list"
        private val userSelectedCurrency = "user_selected_currency"
        private val nextReviewTimestampMs = "next_review_timestamp_ms"
        private val lastUsedVersionCodeKey = "last_used_version_code"
        private val darkModeKey = "dark_mode"
        private val companyIdKey = "company_id"
        private val zenreRoKey = "zenre_ro"
        private val tripModeKey = "trip_mode"

    /**
     * Each read of this property builds a new Job, so coroutines launched through this scope at
     * different times have no shared parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.Default

        /**
         * getCurrentConversation returns -1 until an id has been stored.
         */
        fun setCurrentConversation(id:Int){
            prefs.edit().putInt(currentConversation,id).apply()
        }
        fun getCurrentConversation():Int{
            return prefs.getInt(currentConversation,-1)
        }
        /**
         * Passing null stores null, which the editor treats as removing the key, so
         * getWorktimeSelectedCar then returns null.
         */
        fun setWorktimeSelectedCar(producerCar: SelectedCar?){
            prefs.edit().putString(worktimeSelectedCar,if(producerCar != null) producerCar.toJson() else null).apply()
        }
        /**
         * The match ignores case, so "NB", "nn" and "No" are all stored as "no". Other codes are
         * stored unchanged, so "de" stays "de" and "DE" stays "DE".
         */
        fun setAppLocale(code: String) {
            // All Norwegian variants are stored as the single code "no"
            if (code.equals("nb", ignoreCase = true) ||
                code.equals("nn", ignoreCase = true) ||
                code.equals("no", ignoreCase = true)
            ) {
                prefs.edit().putString(appLocaleKey, "no").apply()
            } else {
                prefs.edit().putString(appLocaleKey, code).apply()
            }
        }

        /**
         * Returns "en" until a code has been stored, and every language and locale alias below
         * forwards here.
         */
        fun getAppLocale(): String {
            return prefs.getString(appLocaleKey, "en")!!
        }
        fun setLocationPermission(hasPermission:Boolean){
            prefs.edit().putBoolean(locationPermissionKey,hasPermission).apply()
        }
        fun isLocationPermission():Boolean{
            return prefs.getBoolean(locationPermissionKey,false)
        }
        fun isInspectionsSection():Boolean{
            return prefs.getBoolean(inspectionsSection,false)
        }
        fun setInspectionsSection(value:Boolean){
            prefs.edit().putBoolean(inspectionsSection,value).apply()
        }
        /**
         * Reads the JSON written by setWorktimeSelectedCar and rebuilds it with jsonToModel, the
         * counterpart of the toJson call used when saving.
         */
        fun getWorktimeSelectedCar():SelectedCar?{
            val carJson = prefs.getString(worktimeSelectedCar,null)
            return if (carJson != null) carJson.jsonToModel() else null
        }
        fun setChatLocationPermission(hasPermission:Boolean){
            prefs.edit().putBoolean(chatLocationPermissionKey,hasPermission).apply()
        }
        fun isChatLocationPermission():Boolean{
            return prefs.getBoolean(chatLocationPermissionKey,false)
        }
        /**
         * A null package removes the key, and getDefNavigationApp then returns "".
         */
        fun setDefNavigationApp(pkg:String?){
            prefs.edit().putString(defNavigationApp,pkg).apply()
        }
        fun getDefNavigationApp():String{
            return prefs.getString(defNavigationApp,"")!!
        }
        fun isLangChanged():Boolean{
            return prefs.getBoolean(langChanged,false)
        }
        fun setLangChanged(hasPermission:Boolean){
            prefs.edit().putBoolean(langChanged,hasPermission).apply()
        }
        fun isTachoDownloadSection(): Boolean {
            return prefs.getBoolean(tachoDownloadSection, false)
        }
        fun setTachoDownloadSection(flag:Boolean){
            prefs.edit().putBoolean(tachoDownloadSection,flag).apply()
        }
        fun isDrivingBehaviourSection(): Boolean {
            return prefs.getBoolean(drivingBehaviourSection, false)
        }
        fun setDrivingBehaviourSection(flag:Boolean){
            prefs.edit().putBoolean(drivingBehaviourSection,flag).apply()
        }
        fun isZenlaTra(): Boolean {
            return prefs.getBoolean(zenlaTra, false)
        }
        fun setZenlaTra(flag:Boolean){
            prefs.edit().putBoolean(zenlaTra,flag).apply()
        }
        fun isDailyShiftReport(): Boolean {
            return prefs.getBoolean(dailyShiftReport, false)
        }
        fun setDailyShiftReport(flag:Boolean){
            prefs.edit().putBoolean(dailyShiftReport,flag).apply()
        }
        fun isSosSection(): Boolean {
            return prefs.getBoolean(sosSection, false)
        }
        fun setSosSection(flag:Boolean){
            prefs.edit().putBoolean(sosSection,flag).apply()
        }
        fun isTripModeSection(): Boolean {
            return prefs.getBoolean(tripModeSection, false)
        }
        fun setTripModeSection(flag:Boolean){
            prefs.edit().putBoolean(tripModeSection,flag).apply()
        }
        fun isCarsharingSection(): Boolean {
            return prefs.getBoolean(carsharingSection, false)
        }
        fun setCarsharingSection(flag:Boolean){
            prefs.edit().putBoolean(carsharingSection,flag).apply()
        }
        /**
         * The message, route and route-planning sections default to true when never set; every
         * other section flag here defaults to false.
         */
        fun isMessageSection(): Boolean{
            return prefs.getBoolean(messageSection, true)
        }
        fun setMessageSection(flag:Boolean){
            prefs.edit().putBoolean(messageSection,flag).apply()
        }
        fun isRouteSection(): Boolean{
            return prefs.getBoolean(routeSection, true)
        }
        fun setRouteSection(flag:Boolean){
            prefs.edit().putBoolean(routeSection,flag).apply()
        }
        fun isRoutePlanningSection(): Boolean{
            return prefs.getBoolean(routePlanningSection, true)
        }
        fun setRoutePlanningSection(flag:Boolean){
            prefs.edit().putBoolean(routePlanningSection,flag).apply()
        }
        fun isWorktimeSection(): Boolean{
            return prefs.getBoolean(worktimeSection, false)
        }
        fun setWorktimeSection(flag:Boolean){
            prefs.edit().putBoolean(worktimeSection,flag).apply()
        }
        fun setFormsSection(flag:Boolean){
            prefs.edit().putBoolean(formsSection,flag).apply()
        }
        /**
         * The selected-car getters return null, and the id getter returns -1, until setSelectedCar
         * has stored values.
         */
        fun getSelectedCarProfileImage():String? {
            return  prefs.getString(selectedCarProfileImage,null)
        }
        fun getSelectedCarIcon():String? {
            return  prefs.getString(selectedCarIcon,null)
        }
        fun getSelectedCarEngineType():String? {
            return  prefs.getString(selectedCarEngineType,null)
        }
        fun getSelectedCarNumber():String? {
            return  prefs.getString(selectedCarNumber,null)
        }
        fun getSelectedCarId():Int{
            return  prefs.getInt(selectedCarIdKey,-1)
        }

        fun getSelectedCarName():String? {
            return  prefs.getString(selectedCarName,null)
        }

        /**
         * The colour getters return "" for a status whose colour was never stored.
         */
        fun getColorDriving():String{
            return  prefs.getString(colorDriving,"")!!
        }
        fun getColorStanding():String{
            return  prefs.getString(colorStanding,"")!!
        }
        fun getColorPrivate():String{
            return  prefs.getString(colorPrivate,"")!!
        }
        fun getColorStationary():String{
            return  prefs.getString(colorStationary,"")!!
        }
        fun getColorService():String{
            return  prefs.getString(colorService,"")!!
        }
        fun getColorCharging():String{
            return  prefs.getString(colorCharging,"")!!
        }
        fun getColorNoData():String{
            return  prefs.getString(colorNoData,"")!!
        }
        fun getColorNoGps():String{
            return  prefs.getString(colorNoGps,"")!!
        }
        fun getColorIgnition():String{
            return  prefs.getString(colorIgnition,"")!!
        }
        /**
         * Maps a status label to its stored colour string. For example, "charging" returns
         * getColorCharging(). A null or unknown status such as "moving" falls to the else branch,
         * which reads the grey resource through App.getInstance() rather than the constructor's
         * context. That branch formats the ARGB int as "#" plus lowercase hex, so an opaque colour
         * comes out as "#ff" followed by six RGB digits.
         */
        fun getColorForStatus(status: String?): String {
            return when (status) {
                VehicleState.DRIVING.getLabel() -> {
                    getColorDriving()
                }
                VehicleState.STANDING.getLabel() -> {
                    getColorStanding()
                }
                VehicleState.PRIVATE.getLabel() -> {
                    getColorPrivate()
                }
                VehicleState.STATIONARY.getLabel()-> {
                    getColorStationary()
                }
                VehicleState.SERVICE.getLabel() -> {
                    getColorService()
                }
                VehicleState.CHARGING.getLabel() -> {
                    getColorCharging()
                }
                VehicleState.NOGPS.getLabel() -> {
                    getColorNoGps()
                }
                VehicleState.IGNITION.getLabel() -> {
                    getColorIgnition()
                }
                VehicleState.NODATA.getLabel() -> {
                    getColorNoData()
                }
                else -> "#${Integer.toHexString(ContextCompat.getColor(App.getInstance().baseContext, R.color.grey))}"
            }
        }
        /**
         * A null colour removes the key, so the matching getter goes back to "".
         */
        fun setColorDriving(color: String?){
            prefs.edit().putString(colorDriving,color).apply()
        }
        fun setColorStanding(color: String?){
            prefs.edit().putString(colorStanding,color).apply()
        }
        fun setColorPrivate(color: String?){
            prefs.edit().putString(colorPrivate,color).apply()
        }
        fun setColorStationary(color: String?){
            prefs.edit().putString(colorStationary,color).apply()
        }
        fun setColorService(color: String?){
            prefs.edit().putString(colorService,color).apply()
        }
        fun setColorCharging(color: String?){
            prefs.edit().putString(colorCharging,color).apply()
        }
        fun setColorNoData(color: String?){
            prefs.edit().putString(colorNoData,color).apply()
        }
        fun setColorNoGps(color: String?){
            prefs.edit().putString(colorNoGps,color).apply()
        }
        fun setColorIgnition(color: String?){
            prefs.edit().putString(colorIgnition,color).apply()
        }



        /**
         * getUserSelectedCurrency returns "EUR" only while the key is absent; a stored empty
         * string is returned as is.
         */
        fun setUserSelectedCurrency(currency:String){
            prefs.edit().putString(userSelectedCurrency, currency).apply()
        }
        fun getUserSelectedCurrency():String?{
            return prefs.getString(userSelectedCurrency, "EUR")
        }
        fun getCarDriverId():Int {
            return prefs.getInt(carDriverIdKey,-1)
        }
        fun getCarDriverName():String {
            return prefs.getString(carDriverNameKey,"")!!
        }

        /**
         * A DRIVER user always passes. A VEHICLE user passes only while a non-empty car driver
         * name is stored, so VEHICLE with name "" gives false.
         */
        fun isDriverOrVehicleSelected():Boolean{
            return (getUserType() == UserType.VEHICLE && getCarDriverName().isNotEmpty()) || getUserType() == UserType.DRIVER
        }
        /**
         * Returns "" when no timezone is stored; setting null removes the key and leads back to
         * "".
         */
        fun getCompanyTimezone():String?{
            return  prefs.getString(companyTimezoneKey, "")
        }
        fun setCompanyTimezone(timezone:String?){
            prefs.edit().putString(companyTimezoneKey,timezone).apply()
        }
        fun setCarDriverId(id:Int){
            prefs.edit().putInt(carDriverIdKey,id).apply()
        }
        fun setCarDriverName(name:String?){
            prefs.edit().putString(carDriverNameKey,name).apply()
        }
        /**
         * Each field is written in its own edit and apply, six in all, so a reader running between
         * them can see the new id with the old name or number.
         */
        fun setSelectedCar(id:Int,name:String?,number:String?,engine_type:String?,icon:String?,profile_image:String?){
            prefs.edit().putInt(selectedCarIdKey,id).apply()
            prefs.edit().putString(selectedCarName,name).apply()
            prefs.edit().putString(selectedCarNumber,number).apply()
            prefs.edit().putString(selectedCarEngineType,engine_type).apply()
            prefs.edit().putString(selectedCarIcon,icon).apply()
            prefs.edit().putString(selectedCarProfileImage,profile_image).apply()
        }
        fun isWorktimeStarted():Boolean {
            return  prefs.getBoolean(worktimeStarted,false)
        }
        fun setWorktimeStarted(boolean: Boolean){
            prefs.edit().putBoolean(worktimeStarted,boolean).apply()
        }
        fun isAdditionalCar():Boolean {
            return  prefs.getBoolean(additionalCar,false)
        }
        fun setAdditionalCar(boolean: Boolean){
            prefs.edit().putBoolean(additionalCar,boolean).apply()
        }
        fun setKeyPref(key: String) {
            prefs.edit().putString(keyPrefKey, key).apply()
        }
        fun setInspectionDelayed(key: Int) {
            prefs.edit().putInt(inspectionDelayedKey, key).apply()
        }
        fun getInspectionDelayed(): Int {
            return prefs.getInt(inspectionDelayedKey, 0)
        }
        /**
         * An empty result means no key is stored. isKeyPresent, and through it isLoggedIn and
         * ReviewPrompter, depend on this.
         */
        fun getKeyPref(): String {
            return prefs.getString(keyPrefKey, "")!!
        }
        fun getTrackerApiKey(): String {
            return prefs.getString(trackerApiKey, "")!!
        }
        /**
         * For a VEHICLE user this is the stored car driver id, which is -1 if none is set; for a
         * DRIVER user it is the user's own id.
         */
        fun getActiveDriverId():Int{
            return if(getUserType() == UserType.VEHICLE) getCarDriverId() else getUserId()
        }
        /**
         * For a VEHICLE user this is the selected car id; for a DRIVER user the user id stands in
         * as the vehicle id.
         */
        fun getActiveVehicleId():Int{
            return if(getUserType() == UserType.VEHICLE) getSelectedCarId() else getUserId()
        }
        fun isKeyPresent(): Boolean {
            return getKeyPref().isNotEmpty()
        }
        /**
         * Unlike the other setters, this one uses commit(), which writes to disk on the calling
         * thread before returning.
         */
        fun setSsoTempKeyValue(key: String?) {
            prefs.edit().putString(ssoTempKey, key).commit()
        }
        /**
         * Returns "" when no temporary key is stored; the getKey alias reads this key, not
         * keyPrefKey.
         */
        fun getSsoTempKey(): String? {
            return prefs.getString(ssoTempKey, "")
        }
        fun setUserEmail(name: String?) {
            prefs.edit().putString(userEmailKey, name).apply()
        }
        fun getUserEmail():String {
            return prefs.getString(userEmailKey, "")!!
        }
        /**
         * Joins the two parts with one space and trims nothing, so name "Ann" with an empty
         * surname gives "Ann ".
         */
        fun formatFullName(name: String, surname: String): String {
            return "$name $surname"
        }

        fun setUserName(name:String) {
            prefs.edit().putString(userNameKey, name).apply()
        }
        fun getUserName():String {
            return prefs.getString(userNameKey, "")!!
        }
        fun setTrackerApiKey(apiKey: String?) {
            prefs.edit().putString(trackerApiKey, apiKey).apply()
        }
        fun setUserIcon(icon:String) {
            prefs.edit().putString(userIconKey, icon).apply()
        }
        fun getUserIcon():String {
            return prefs.getString(userIconKey, "")!!
        }
        /**
         * Also passes the id to ThemePrefs.saveUserId, so the -1 written by clearSession reaches
         * it as well.
         */
        fun setUserId(id:Int){
            prefs.edit().putInt(userIdKey, id).apply()
            ThemePrefs.saveUserId(id)
        }
        fun getUserId():Int {
            return prefs.getInt(userIdKey,-1)
        }
        fun isCanChangeCar():Boolean{
            return prefs.getBoolean(canChangeCarKey,true)
        }
        fun setCanChangeCar(hasPermission:Boolean){
            prefs.edit().putBoolean(canChangeCarKey,hasPermission).apply()
        }
        fun setVehicleTypeId(id:Int){
            prefs.edit().putInt(vehicleTypeIdKey, id).apply()
        }
        fun getVehicleTypeId():Int {
            return prefs.getInt(vehicleTypeIdKey,-1)
        }
        fun setSocketUrl(url: String?) {
            prefs.edit().putString(socketUrl, url).apply()
        }
        /**
         * Normalises the input through UserMessageType.fromString, so only "car" is stored as
         * "car" and any other text, including "", is stored as "user".
         */
        fun setUserMessageType(messageType:String) {
            prefs.edit().putString(userMessageType, UserMessageType.fromString(messageType).getLabel()).apply()
        }
        /**
         * Stores the enum number and derives the message type from an exact match with "vehicle".
         * For example, "vehicle" stores 1 and "car", while "VEHICLE" stores 0 and "user", because
         * fromString is also case-sensitive.
         */
        fun setUserType(type:String){
            prefs.edit().putInt(userTypeKey, UserType.fromString(type).getValue()).apply()
            setUserMessageType(if (type == vehicleLabel) UserMessageType.CAR.getLabel() else UserMessageType.USER.getLabel())
        }
        /**
         * With no stored value the default 0 gives DRIVER.
         */
        fun getUserType():UserType {
            return UserType.findByValue(prefs.getInt(userTypeKey,UserType.DRIVER.getValue()))
        }
        fun setDistributorPhone(phone:String?) {
            prefs.edit().putString(distributorPhone, phone).apply()
        }
        fun getDistributorPhone():String {
            return prefs.getString(distributorPhone,"")!!
        }
        fun setDistributorEmail(email:String?) {
            prefs.edit().putString(distributorEmail, email).apply()
        }
        fun getDistributorEmail():String {
            return prefs.getString(distributorEmail,"")!!
        }
        fun getTrackerStartTime():Long {
            return prefs.getLong(trackerStartTimeKey, 0L)
        }
        fun setTrackerStartTime(time:Long){
            prefs.edit().putLong(trackerStartTimeKey, time).apply()
        }
        /**
         * -1 means no review is scheduled, and ReviewPrompter's isReviewDue treats it that way.
         */
        fun getNextReviewTimestampMs(): Long {
            return prefs.getLong(nextReviewTimestampMs, -1)
        }
        fun setNextReviewTimestampMs(timestamp: Long) {
            prefs.edit().putLong(nextReviewTimestampMs, timestamp).apply()
        }
        /**
         * getLastUsedVersionCode returns -1 until a code has been stored.
         */
        fun setLastUsedVersionCode(value: Int) {
            prefs.edit().putInt(lastUsedVersionCodeKey, value).apply()
        }
        fun getLastUsedVersionCode(): Int {
            return prefs.getInt(lastUsedVersionCodeKey, -1)
        }
        /**
         * Defaults differ by unit: volume gives "", temperature gives "celsius" and distance gives
         * "kilometer".
         */
        fun getMVolume():String{
            return prefs.getString(mVolume,"")!!
        }
        fun getMTemperature():String{
            return prefs.getString(mTemperature,"celsius")!!
        }
        fun getMDistance():String{
            return prefs.getString(mDistance,"kilometer")!!
        }

    /**
     * On Android 10 (API 29) and above, the requested mode is stored and applied. Below that, the
     * argument is ignored and MODE_NIGHT_NO is stored and applied, so MODE_NIGHT_YES on API 28
     * results in light mode.
     */
    fun setDarkMode(mode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            prefs.edit().putInt(darkModeKey, mode).apply()
            ThemePrefs.applyThemeMode(mode)
        } else {
            val systemMode = AppCompatDelegate.MODE_NIGHT_NO
            prefs.edit().putInt(darkModeKey, systemMode).apply()
            ThemePrefs.applyThemeMode(systemMode)
        }
    }

        /**
         * On API 29 and above an unset value returns -1, which is
         * AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM. Below that, the result is always
         * MODE_NIGHT_NO and nothing is read.
         */
        fun getDarkMode(): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                prefs.getInt(darkModeKey, -1)
            } else {
                AppCompatDelegate.MODE_NIGHT_NO
            }
        }

        fun setMWeight(value:String?){
            prefs.edit().putString(mWeight,value).apply()
        }
        fun setMVolume(value:String?){
            prefs.edit().putString(mVolume,value).apply()
        }
        fun setMTemperature(value:String?){
            prefs.edit().putString(mTemperature,value).apply()
        }
        fun setMDistance(value:String?){
            prefs.edit().putString(mDistance,value).apply()
        }
        fun setMConsumption(value:String?){
            prefs.edit().putString(mConsumption,value).apply()
        }
        /**
         * The TypeToken keeps the element type that erasure would otherwise lose, so Gson builds
         * MeasurementUnitItem objects. The "[]" default gives an empty list before anything has
         * been saved.
         */
        fun getMeasurementsList(): List<MeasurementUnitItem> {
            val listType: Type = object : TypeToken<List<MeasurementUnitItem>>() {}.type
            return  Gson().fromJson(prefs.getString(measurementsList,"[]"),listType  )
        }
        /**
         * Serialises the whole list and replaces the previously stored list in full.
         */
        fun setMeasurementsList(mappings: MutableList<MeasurementUnitItem>) {
            prefs.edit().putString(measurementsList, Gson().toJson(mappings)).apply()
        }

        /**
         * Resets the login state: the email and worktime car are removed, the key becomes "" so
         * isKeyPresent turns false, and the ids go to -1. setUserType("") resolves to DRIVER with
         * message type "user". Selected car, car driver, section flags, colours, locale, units,
         * the SSO temporary key and companyId are left as they are.
         */
        fun clearSession() {
            setUserEmail(null)
            setWorktimeSelectedCar(null)
            setSocketUrl("")
            setKeyPref("")
            setUserId(-1)
            setVehicleTypeId(-1)
            setUserName("")
            setUserType("")
            setUserMessageType("")
            setAdditionalCar(false)
            setTrackerStartTime(0)
            setWorktimeStarted(false)
            setUserSelectedCurrency("EUR")
            // Writing -1 means no review is due until scheduleNextReview runs again.
            setNextReviewTimestampMs(-1)
        }

    // The forms under which screens and services read and write these preferences.
    @get:JvmName("languageValue") val language get() = getAppLocale()
    /**
     * The JvmName annotations rename the generated accessors so they do not share a JVM signature
     * with the explicit functions; for example, the property getter would otherwise clash with
     * getLanguage().
     */
    @get:JvmName("languageCodeValue") val languageCode get() = getAppLocale()
    val currentLanguageCode get() = getAppLocale()
    @get:JvmName("appLocaleValue") val appLocale get() = getAppLocale()
    /**
     * Returns the stored locale code itself, for example "no" for any Norwegian variant.
     */
    val country get() = getAppLocale()
    fun getLanguage() = getAppLocale()
    fun language() = getAppLocale()
    fun getLanguageCode() = getAppLocale()
    fun getLocale() = getAppLocale()
    val themeMode get() = getDarkMode()
    /**
     * Setting this goes through setDarkMode, so on devices below API 29 the stored value is always
     * MODE_NIGHT_NO.
     */
    @get:JvmName("darkModeValue") @set:JvmName("darkModeValue") var darkMode get() = getDarkMode(); set(value) = setDarkMode(value)
    @get:JvmName("userTypeValue") val userType get() = getUserType()
    @get:JvmName("userIdValue") @set:JvmName("userIdValue") var userId get() = getUserId(); set(value) = setUserId(value)
    fun currentUserId() = getUserId()
    fun userId() = getUserId()
    fun linkedUserId() = getCarDriverId()
    @get:JvmName("userNameValue") @set:JvmName("userNameValue") var userName get() = getUserName(); set(value) = setUserName(value)
    @get:JvmName("userEmailValue") val userEmail get() = getUserEmail()
    @get:JvmName("userIconValue") val userIcon get() = getUserIcon()
    @get:JvmName("vehicleTypeIdValue") @set:JvmName("vehicleTypeIdValue") var vehicleTypeId get() = getVehicleTypeId(); set(value) = setVehicleTypeId(value)
    @get:JvmName("keyPrefValue") @set:JvmName("keyPrefValue") var keyPref get() = getKeyPref(); set(value) = setKeyPref(value)
    /**
     * key, apiKey and the getters up to getFloatingMapKey all return keyPref, while getKey below
     * returns the SSO temporary key.
     */
    @get:JvmName("keyValue") val key get() = getKeyPref()
    @get:JvmName("apiKeyValue") val apiKey get() = getKeyPref()
    fun getApiKey() = getKeyPref()
    fun getDefaultKey() = getKeyPref()
    fun getFloatingMapKey() = getKeyPref()
    fun getKey() = getSsoTempKey()
    /**
     * Both setters reach setSsoTempKeyValue, so they write synchronously with commit().
     */
    fun saveSsoApiKey(key: String?) = setSsoTempKeyValue(key)
    fun setActiveSession(key: String?) = setSsoTempKeyValue(key)
    /**
     * True while a non-empty keyPref is stored; clearSession or clearCredentials turns it false.
     */
    fun isLoggedIn() = isKeyPresent()
    fun shouldSyncAfterLogin() = isKeyPresent()
    fun clearCredentials() = clearSession()
    @get:JvmName("companyTimezoneValue") @set:JvmName("companyTimezoneValue") var companyTimezone get() = getCompanyTimezone(); set(value) = setCompanyTimezone(value)
    val timeZoneId get() = getCompanyTimezone()
    /**
     * Read and written directly under companyIdKey with a -1 default; clearSession does not reset
     * it.
     */
    var companyId get() = prefs.getInt(companyIdKey, -1); set(value) = prefs.edit().putInt(companyIdKey, value).apply()
    /**
     * Lower-cases the enum name, giving "driver" or "vehicle".
     */
    val eventSource get() = getUserType().name.lowercase()
    @get:JvmName("selectedCarIdValue") val selectedCarId get() = getSelectedCarId()
    val activeCarId get() = getSelectedCarId()
    val cardId get() = getSelectedCarId()
    fun getSelectedVehicleId() = getSelectedCarId()
    val carName get() = getSelectedCarName()
    val vehicleModel get() = getSelectedCarName()
    val carNumber get() = getSelectedCarNumber()
    val vehiclePlate get() = getSelectedCarNumber()
    val fuelType get() = getSelectedCarEngineType()
    val vehicleType get() = getSelectedCarIcon()
    val vehicleImageUrl get() = getSelectedCarProfileImage()
    /**
     * Each access creates a new CarRepository instance.
     */
    internal val carRepository get() = app.vehicles.CarRepository()
    val canChangeCar get() = isCanChangeCar()
    /**
     * This property's getter would otherwise have the same JVM name as the function
     * isCanChangeCar(), hence the rename.
     */
    @get:JvmName("isCanChangeCarValue") val isCanChangeCar get() = isCanChangeCar()
    fun isVehicleSelectionEnabled() = isCanChangeCar()
    @get:JvmName("carDriverIdValue") @set:JvmName("carDriverIdValue") var carDriverId get() = getCarDriverId(); set(value) = setCarDriverId(value)
    @get:JvmName("carDriverNameValue") @set:JvmName("carDriverNameValue") var carDriverName get() = getCarDriverName(); set(value) = setCarDriverName(value)
    fun hasDriver() = isDriverOrVehicleSelected()
    fun hasSelectedDriver() = isDriverOrVehicleSelected()
    /**
     * The exact negation of isDriverOrVehicleSelected, so a VEHICLE user with no driver name hides
     * the panel.
     */
    fun isDriverPanelHidden() = !isDriverOrVehicleSelected()
    /**
     * Only the setter is renamed, because its default JVM name would clash with
     * setLocationPermission(Boolean).
     */
    @set:JvmName("locationPermissionValue") var locationPermission get() = isLocationPermission(); set(value) = setLocationPermission(value)
    fun setBackgroundLocationGranted(granted: Boolean) = setLocationPermission(granted)
    @set:JvmName("chatLocationPermissionValue") var chatLocationPermission get() = isChatLocationPermission(); set(value) = setChatLocationPermission(value)
    fun setPermissionRequested(requested: Boolean) = setChatLocationPermission(requested)
    @get:JvmName("trackerStartTimeValue") @set:JvmName("trackerStartTimeValue") var trackerStartTime get() = getTrackerStartTime(); set(value) = setTrackerStartTime(value)
    /**
     * Returns the stored Int as text, "0" when unset.
     */
    @get:JvmName("inspectionDelayedValue") val inspectionDelayed get() = getInspectionDelayed().toString()
    @get:JvmName("lastUsedVersionCodeValue") @set:JvmName("lastUsedVersionCodeValue") var lastUsedVersionCode get() = getLastUsedVersionCode(); set(value) = setLastUsedVersionCode(value)
    val isWorktimeEnabled get() = isWorktimeSection()
    /**
     * isWorking, setLoggedIn and isCreationAvailable all use the worktime-started flag, which is
     * separate from the key that isLoggedIn checks.
     */
    var isWorking get() = isWorktimeStarted(); set(value) = setWorktimeStarted(value)
    fun setLoggedIn(loggedIn: Boolean) = setWorktimeStarted(loggedIn)
    fun isCreationAvailable() = isWorktimeStarted()
    /**
     * These share storage with isTripModeSection and setTripModeSection.
     */
    fun isZenreRoEnabled() = isTripModeSection()
    fun setZenreRoEnabled(enabled: Boolean) = setTripModeSection(enabled)
    /**
     * Stores the enum constant's name, so renaming a DashboardTripMode.TripMode constant changes
     * what is saved.
     */
    fun setTripMode(mode: DashboardTripMode.TripMode) = prefs.edit().putString(tripModeKey, mode.name).apply()
    val messagesVisible get() = isMessageSection()
    val routeVisible get() = isRouteSection()
    val routePlanningVisible get() = isRoutePlanningSection()
    val supportPhone get() = getDistributorPhone()
    val supportEmail get() = getDistributorEmail()
    val currency get() = getUserSelectedCurrency()
    /**
     * A null unit stores "", and the currency getter then returns "" rather than the "EUR"
     * default.
     */
    fun setTotal(unit: String?) = setUserSelectedCurrency(unit ?: "")
    @get:JvmName("distanceUnitValue") val distanceUnit get() = getMDistance()
    fun getDistanceUnit() = getMDistance()
    val selectedDistanceUnit get() = getMDistance()
    val temperatureUnit get() = getMTemperature()
    val selectedVolumeUnit get() = getMVolume()
    val measurementUnits get() = getMeasurementsList()
    fun measurementUnits() = getMeasurementsList()
    fun setConsumption(value: String?) = setMConsumption(value)
    fun setDistance(value: String?) = setMDistance(value)
    fun setTemperature(value: String?) = setMTemperature(value)
    fun setVolume(value: String?) = setMVolume(value)
    fun setWeight(value: String?) = setMWeight(value)
    /**
     * Same mapping as getColorForStatus, including the grey fallback for unknown statuses.
     */
    fun getColorHex(status: String?) = getColorForStatus(status)
    fun getNavigationApp() = getDefNavigationApp()
    fun setNavigationApp(pkg: String?) = setDefNavigationApp(pkg)
    fun getOpenConversationId() = getCurrentConversation()
    /**
     * Writes the same key that getOpenConversationId reads, which holds -1 until set.
     */
    fun setActiveConversationId(id: Int) = setCurrentConversation(id)
    }
