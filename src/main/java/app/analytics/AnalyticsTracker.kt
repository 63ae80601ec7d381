/*
 * Turns user actions from the app's screens into Firebase Analytics events. logEvent maps each
 * Event entry to an event name (its category) and a single "value" parameter (its action), then
 * sends them through the analytics object on App.instance. track, logEventWithValue and
 * logRouteHistoryEditType are thin entry points that lead into logEvent. FEATURE_ALERT_OPEN_VIEW
 * takes its own path through logDraroTiaEvents and logDraroTiaView. Beyond a constant parameter
 * key the class holds no state, so its calls can be made in any order.
 */
package app.analytics

import android.os.Bundle
import app.analytics.AnalyticsTracker.Events.Event
import app.dashboard.model.RouteField.RouteFieldType
import app.params.ParamsBundle
import com.lanmenia.app.app.App

/**
 * There are no constructor parameters or mutable fields, so every instance behaves the same; each
 * call reads the shared analytics object from App.instance when it logs.
 */
class AnalyticsTracker {
    /**
     * This is the parameter key for the action string in both logEvent and logDraroTiaView, which
     * lets reports split one event name by action.
     */
    private val valueKey = "value"
    /**
     * Maps a route field type to a RouteHistoryEdit event: NOTE becomes
     * ROUTE_HISTORY_EDIT_EXPLANATION (sent as action "explanation"), and CLIENT and INVOICE map to
     * their like-named entries. Any other field type falls to the empty else branch, and nothing
     * is logged. The value argument keeps its default, which those three branches ignore.
     */
    fun logRouteHistoryEditType(type: RouteFieldType) {
        when (type) {
            RouteFieldType.NOTE -> {
                logEvent(Event.ROUTE_HISTORY_EDIT_EXPLANATION)
            }
            RouteFieldType.CLIENT -> {
                logEvent(Event.ROUTE_HISTORY_EDIT_CLIENT)
            }
            RouteFieldType.INVOICE -> {
                logEvent(Event.ROUTE_HISTORY_EDIT_INVOICE)
            }
            else -> {}
        }
    }

    /**
     * The enum lives inside the named companion object, so its full path is
     * AnalyticsTracker.Events.Event, which is what the import at the top brings in.
     */
    companion object Events {
        /**
         * Entries are grouped by screen or flow, in the same order as the branches of logEvent.
         * The entry name itself is never sent: logEvent maps each entry to hand-written category
         * and action strings. Renaming an entry therefore leaves the reported data unchanged,
         * while editing those strings changes what is reported.
         */
        enum class Event {
            DASHBOARD_OPEN_VIEW,
            DASHBOARD_START_GPS,
            DASHBOARD_STOP_GPS,
            DASHBOARD_CHANGE_DRIVER,
            DASHBOARD_CHANGE_VEHICLE,
            DASHBOARD_START_INSPECTION,
            DASHBOARD_VIEW_ALL_INSPECTIONS,
            DASHBOARD_TRIP_MODE_SWITCH,

            MESSAGES_OPEN_VIEW,
            MESSAGES_NEW_MESSAGE_OPEN_DIALOG_WORKSPACE,
            MESSAGES_NEW_MESSAGE_OPEN_DIALOG_DIRECT,
            MESSAGES_NEW_MESSAGE_OPEN_DIALOG_CANCEL,
            MESSAGES_OPEN_MESSAGE_TYPE_DIRECT,
            MESSAGES_OPEN_MESSAGE_TYPE_WORKSPACE,
            MESSAGES_OPEN_MESSAGE_ADD_GALLERY,
            MESSAGES_OPEN_MESSAGE_ADD_FILE,
            MESSAGES_OPEN_MESSAGE_ADD_CONTACT,
            MESSAGES_OPEN_MESSAGE_ADD_LOCATION,
            MESSAGES_OPEN_MESSAGE_OPEN_CAMERA,
            MESSAGES_OPEN_MESSAGE_SCAN_DOCUMENT,

            FORMS_OPEN_VIEW,
            FORMS_VIEW_COMPLETE_FORMS,
            FORMS_NEW_FORM,
            FORMS_NEW_FORM_SEARCH,
            FORMS_NEW_FORM_ADD_GALLERY,
            FORMS_NEW_FORM_ADD_FILE,
            FORMS_NEW_FORM_OPEN_CAMERA,
            FORMS_NEW_FORM_SCAN_DOCUMENT,
            FORMS_NEW_FORM_OVERVIEW,
            FORMS_NEW_FORM_SIGNATURE_DRIVER,
            FORMS_NEW_FORM_SIGNATURE_CLIENT,
            FORMS_NEW_FORM_SUBMIT,

            /**
             * Three of the edit entries here are also produced by logRouteHistoryEditType from a
             * RouteFieldType; the work and private type entries have no such mapping and are
             * reached only by direct calls.
             */
            ROUTE_HISTORY_OPEN_VIEW,
            ROUTE_HISTORY_PREVIOUS_DATE,
            ROUTE_HISTORY_NEXT_DATE,
            ROUTE_HISTORY_OPEN_CALENDAR,
            ROUTE_HISTORY_CLOSE_CALENDAR,
            ROUTE_HISTORY_CALENDAR_APPLY_DATE,
            ROUTE_HISTORY_OPEN_ROUTE,
            ROUTE_HISTORY_EDIT_TYPE_WORK,
            ROUTE_HISTORY_EDIT_TYPE_PRIVATE,
            ROUTE_HISTORY_EDIT_EXPLANATION,
            ROUTE_HISTORY_EDIT_CLIENT,
            ROUTE_HISTORY_EDIT_INVOICE,

            /**
             * MORE_MENU_LANGUAGE_SELECT_LANGUAGE needs a non-null value passed through
             * logEventWithValue; the other entries in this group use fixed action strings.
             */
            MORE_MENU_OPEN_VIEW,
            MORE_MENU_ABOUT,
            MORE_MENU_LOGOUT,
            MORE_MENU_LANGUAGE,
            MORE_MENU_NAVIGATION_APP,
            MORE_MENU_LANGUAGE_SELECT_LANGUAGE,
            MORE_MENU_SETTINGS,
            MORE_MENU_INSPECTIONS,
            MORE_MENU_WORKTIME,

            INSPECTIONS_START_CREATE,
            INSPECTIONS_ADD_DAMAGE,
            INSPECTIONS_FIXED_SELECT,
            INSPECTIONS_NOT_FIXED_SELECT,
            INSPECTIONS_ADD_IMAGE,
            INSPECTIONS_SUBMIT,

            SETTINGS_MEASUREMENTS,
            SETTINGS_MEASUREMENTS_SAVE,
            SETTINGS_AUTO_VEHICLE_REMOVAL,
            SETTINGS_AUTO_VEHICLE_REMOVAL_SAVE,

            WORKTIME_VIEW_MORE,
            WORKTIME_CHANGE_STATUS,
            WORKTIME_SELECT_TYPE_START,
            WORKTIME_SELECT_TYPE_STOP,
            WORKTIME_EDIT_OPEN_VIEW,
            WORKTIME_EDIT_SAVE,
            WORKTIME_ADD_NEW_OPEN_VIEW,
            WORKTIME_ADD_NEW_SAVE,
            WORKTIME_PREVIOUS_DATE,
            WORKTIME_NEXT_DATE,
            WORKTIME_OPEN_CALENDAR,
            WORKTIME_CLOSE_CALENDAR,
            WORKTIME_CALENDAR_APPLY_DATE,

            PLANNED_ROUTES_OPEN_VIEW,
            PLANNED_ROUTES_TRIP_LIST_OPEN_VIEW,
            PLANNED_ROUTES_TRIP_LIST_START_NAVIGATION,
            PLANNED_ROUTES_TRIP_LIST_START,
            PLANNED_ROUTES_TRIP_LIST_CHANGE_STATUS,
            PLANNED_ROUTES_DETAILS_OPEN_VIEW,
            PLANNED_ROUTES_DETAILS_START_NAVIGATION,
            PLANNED_ROUTES_DETAILS_ADD_ATTACHMENT,
            PLANNED_ROUTES_DETAILS_COPY_COORDINATES,
            PLANNED_ROUTES_CHANGE_STATUS_OPEN_VIEW,
            PLANNED_ROUTES_COMPLETED_OPEN_VIEW,

            LOGIN_SSO_OPEN_VIEW,
            LOGIN_SSO_CONTINUE,
            LOGIN_SSO_QR_CODE_OPEN_VIEW,
            LOGIN_SSO_QR_CODE_OPEN_SETTINGS,
            LOGIN_SSO_PROVIDER_OPEN_VIEW,
            LOGIN_SSO_PROVIDER_SUCCESS,
            LOGIN_SSO_PROVIDER_FAILURE,

            TACHOGRAPH_OPEN_VIEW,
            TACHOGRAPH_FILE_TYPE_OPEN_VIEW,
            TACHOGRAPH_FILE_TYPE_NEXT,
            TACHOGRAPH_INSTRUCTIONS_OPEN_VIEW,
            TACHOGRAPH_INSTRUCTIONS_BACK,
            TACHOGRAPH_INSTRUCTIONS_START_DOWNLOAD,
            TACHOGRAPH_CONNECTING_OPEN_VIEW,
            TACHOGRAPH_DOWNLOADING_OPEN_VIEW,
            TACHOGRAPH_DOWNLOADING_OPEN_DASHBOARD,
            TACHOGRAPH_DOWNLOAD_FAILED_OPEN_VIEW,
            TACHOGRAPH_DOWNLOAD_FAILED_RETRY_DOWNLOAD,
            TACHOGRAPH_DOWNLOAD_COMPLETE_OPEN_VIEW,
            TACHOGRAPH_DOWNLOAD_COMPLETE_CONTINUE,

            /**
             * FEATURE_ALERT_OPEN_VIEW is sent only by logDraroTiaView, while the cancel and open
             * entries are sent only by logEvent.
             */
            FEATURE_ALERT_OPEN_VIEW,
            FEATURE_ALERT_CANCEL,
            FEATURE_ALERT_OPEN,

            FUEL_REFILL_RECEIPT_TYPE_OPEN_VIEW,
            FUEL_REFILL_FORM_OPEN_VIEW,
            FUEL_REFILL_FORM_NEXT,
            FUEL_REFILL_SIGNATURE_OPEN_VIEW,
            FUEL_REFILL_SIGNATURE_NEXT,
            FUEL_REFILL_SIGNATURE_BACK,
            FUEL_REFILL_SUMMARY_OPEN_VIEW,
            FUEL_REFILL_SUMMARY_BACK,
            FUEL_REFILL_SUMMARY_SUBMIT,

            DAILY_SHIFT_REPORT_OPEN_VIEW,
            DAILY_SHIFT_REPORT_SUBMIT,
            DAILY_SHIFT_REPORT_DRAFT,

            APP_SETTINGS_THEME_OPEN_VIEW,
            APP_SETTINGS_THEME_LIGHT_MODE,
            APP_SETTINGS_THEME_DARK_MODE,
            APP_SETTINGS_THEME_SYSTEM_MODE,
            APP_LAUNCH_THEME_LIGHT_MODE,
            APP_LAUNCH_THEME_DARK_MODE,
            APP_LAUNCH_THEME_SYSTEM_MODE,
        }
        /**
         * Both aliases name the same enum type, so values declared as EventName or AnalyticsEvent
         * pass straight into logEvent and compare equal to Event entries.
         */
        typealias EventName = Event
        typealias AnalyticsEvent = Event
    }

    /**
     * Exposes the same enum under Constants.Event and adds no entries or behaviour of its own.
     */
    object Constants { typealias Event = Events.Event }

    /**
     * Exposes the same enum again, under CounterTracker.Event, with nothing added.
     */
    object CounterTracker { typealias Event = Events.Event }

    /**
     * Logs with the default empty-string value. Every entry except
     * MORE_MENU_LANGUAGE_SELECT_LANGUAGE ignores the value; for that entry, this call sends an
     * empty action.
     */
    fun track(event: Event) = logEvent(event)

    /**
     * This is the only entry point that passes on a caller's value. Only
     * MORE_MENU_LANGUAGE_SELECT_LANGUAGE reads it, and every other entry drops it. A null value
     * with that entry reaches the !! in logEvent and throws NullPointerException before anything
     * is sent.
     */
    fun logEventWithValue(event: Event, value: String?) = logEvent(event, value)

    /**
     * Forwards to logDraroTiaView, so it logs only for FEATURE_ALERT_OPEN_VIEW and does nothing
     * for any other entry.
     */
    fun logDraroTiaEvents(event: Event) = logDraroTiaView(event)

    /**
     * Resolves the event to a category and an action through one when branch per entry, then sends
     * one Firebase event named by the category, with valueKey set to the action. For example,
     * DASHBOARD_START_GPS sends "Dashboard_GPSTracking" with value "start", and DASHBOARD_STOP_GPS
     * sends the same name with "stop". Each branch assigns both locals exactly once, which is what
     * lets them be vals.
     */
    fun logEvent(event: Event, value: String? = "") {
        val bundle = Bundle()
        val category: String
        val action: String
        // For the two vals to compile, this when must assign them on every path. The else branch
        // covers entries without their own branch, so a new enum entry added without a branch
        // still compiles and lands in else.
        when (event) {
            // Opening a screen is reported as action "open_view" under that screen's name. Here,
            // opening uses the bare "Dashboard" name, while the dashboard buttons below use
            // suffixed names.
            Event.DASHBOARD_OPEN_VIEW -> {
                category = "Dashboard"
                action = "open_view"
            }
            // Start and stop share one event name and differ only by action, so GPS toggles are
            // counted together and split by the value parameter.
            Event.DASHBOARD_START_GPS -> {
                category = "Dashboard_GPSTracking"
                action = "start"
            }
            Event.DASHBOARD_STOP_GPS -> {
                category = "Dashboard_GPSTracking"
                action = "stop"
            }
            // Driver and vehicle changes share "Dashboard_Change", and the action says which one
            // changed.
            Event.DASHBOARD_CHANGE_DRIVER -> {
                category = "Dashboard_Change"
                action = "driver"
            }
            Event.DASHBOARD_CHANGE_VEHICLE -> {
                category = "Dashboard_Change"
                action = "vehicle"
            }
            // Both inspection entry points on the dashboard share "Dashboard_Inspection".
            Event.DASHBOARD_START_INSPECTION -> {
                category = "Dashboard_Inspection"
                action = "start"
            }
            Event.DASHBOARD_VIEW_ALL_INSPECTIONS -> {
                category = "Dashboard_Inspection"
                action = "view_all"
            }

            // The action is "change" whichever way the mode is switched; the resulting mode is not
            // sent.
            Event.DASHBOARD_TRIP_MODE_SWITCH -> {
                category = "Dashboard_TripMode"
                action = "change"
            }

            Event.MESSAGES_OPEN_VIEW -> {
                category = "Messages"
                action = "open_view"
            }
            // The three new-message dialog choices share one name. The direct choice is sent as
            // "open_dialog_direct_message", longer than its entry name, which matters when
            // matching reports to code.
            Event.MESSAGES_NEW_MESSAGE_OPEN_DIALOG_WORKSPACE -> {
                category = "Messages_NewMessage"
                action = "open_dialog_workspace"
            }
            Event.MESSAGES_NEW_MESSAGE_OPEN_DIALOG_DIRECT -> {
                category = "Messages_NewMessage"
                action = "open_dialog_direct_message"
            }
            Event.MESSAGES_NEW_MESSAGE_OPEN_DIALOG_CANCEL -> {
                category = "Messages_NewMessage"
                action = "open_dialog_cancel"
            }
            // Message type choices and every attachment or capture option inside an open message
            // share "Messages_OpenMessage" and are told apart only by action.
            Event.MESSAGES_OPEN_MESSAGE_TYPE_DIRECT -> {
                category = "Messages_OpenMessage"
                action = "type_direct"
            }
            Event.MESSAGES_OPEN_MESSAGE_TYPE_WORKSPACE -> {
                category = "Messages_OpenMessage"
                action = "type_workspace"
            }
            Event.MESSAGES_OPEN_MESSAGE_ADD_GALLERY -> {
                category = "Messages_OpenMessage"
                action = "add_gallery"
            }
            Event.MESSAGES_OPEN_MESSAGE_ADD_FILE -> {
                category = "Messages_OpenMessage"
                action = "add_file"
            }
            Event.MESSAGES_OPEN_MESSAGE_ADD_CONTACT -> {
                category = "Messages_OpenMessage"
                action = "add_contact"
            }
            Event.MESSAGES_OPEN_MESSAGE_ADD_LOCATION -> {
                category = "Messages_OpenMessage"
                action = "add_location"
            }
            Event.MESSAGES_OPEN_MESSAGE_OPEN_CAMERA -> {
                category = "Messages_OpenMessage"
                action = "open_camera"
            }
            Event.MESSAGES_OPEN_MESSAGE_SCAN_DOCUMENT -> {
                category = "Messages_OpenMessage"
                action = "scan_document"
            }

            // Three list-level actions use the bare "Forms" name. The entry spelt COMPLETE is sent
            // as "view_completed_forms".
            Event.FORMS_OPEN_VIEW -> {
                category = "Forms"
                action = "open_view"
            }
            Event.FORMS_VIEW_COMPLETE_FORMS -> {
                category = "Forms"
                action = "view_completed_forms"
            }
            Event.FORMS_NEW_FORM -> {
                category = "Forms"
                action = "new_form"
            }
            // Every step of filling a new form, from search to submit, shares "Forms_NewForm".
            Event.FORMS_NEW_FORM_SEARCH -> {
                category = "Forms_NewForm"
                action = "search"
            }
            Event.FORMS_NEW_FORM_ADD_GALLERY -> {
                category = "Forms_NewForm"
                action = "add_gallery"
            }
            Event.FORMS_NEW_FORM_ADD_FILE -> {
                category = "Forms_NewForm"
                action = "add_file"
            }
            Event.FORMS_NEW_FORM_OPEN_CAMERA -> {
                category = "Forms_NewForm"
                action = "open_camera"
            }
            Event.FORMS_NEW_FORM_SCAN_DOCUMENT -> {
                category = "Forms_NewForm"
                action = "scan_document"
            }
            Event.FORMS_NEW_FORM_OVERVIEW -> {
                category = "Forms_NewForm"
                action = "overview"
            }
            Event.FORMS_NEW_FORM_SIGNATURE_DRIVER -> {
                category = "Forms_NewForm"
                action = "signature_driver"
            }
            Event.FORMS_NEW_FORM_SIGNATURE_CLIENT -> {
                category = "Forms_NewForm"
                action = "signature_client"
            }
            Event.FORMS_NEW_FORM_SUBMIT -> {
                category = "Forms_NewForm"
                action = "submit"
            }

            // Viewing and date navigation use "RouteHistory". The calendar action strings repeat
            // those of the Worktime branches, so only the event name separates the two screens.
            Event.ROUTE_HISTORY_OPEN_VIEW -> {
                category = "RouteHistory"
                action = "open_view"
            }
            Event.ROUTE_HISTORY_PREVIOUS_DATE -> {
                category = "RouteHistory"
                action = "previous_date"
            }
            Event.ROUTE_HISTORY_NEXT_DATE -> {
                category = "RouteHistory"
                action = "next_date"
            }
            Event.ROUTE_HISTORY_OPEN_CALENDAR -> {
                category = "RouteHistory"
                action = "open_calendar"
            }
            Event.ROUTE_HISTORY_CLOSE_CALENDAR -> {
                category = "RouteHistory"
                action = "close_calendar"
            }
            Event.ROUTE_HISTORY_CALENDAR_APPLY_DATE -> {
                category = "RouteHistory"
                action = "calendar_apply_date"
            }
            Event.ROUTE_HISTORY_OPEN_ROUTE -> {
                category = "RouteHistory"
                action = "open_route"
            }
            // Edits to a route use the separate "RouteHistoryEdit" name, so edit actions are
            // counted apart from browsing the history.
            Event.ROUTE_HISTORY_EDIT_TYPE_WORK -> {
                category = "RouteHistoryEdit"
                action = "type_work"
            }
            Event.ROUTE_HISTORY_EDIT_TYPE_PRIVATE -> {
                category = "RouteHistoryEdit"
                action = "type_private"
            }
            Event.ROUTE_HISTORY_EDIT_EXPLANATION -> {
                category = "RouteHistoryEdit"
                action = "explanation"
            }
            Event.ROUTE_HISTORY_EDIT_CLIENT -> {
                category = "RouteHistoryEdit"
                action = "client"
            }
            Event.ROUTE_HISTORY_EDIT_INVOICE -> {
                category = "RouteHistoryEdit"
                action = "invoice"
            }

            // About and logout stay under "MoreMenu", while each submenu below gets its own event
            // name with action "open_view".
            Event.MORE_MENU_OPEN_VIEW -> {
                category = "MoreMenu"
                action = "open_view"
            }
            Event.MORE_MENU_ABOUT -> {
                category = "MoreMenu"
                action = "about"
            }
            Event.MORE_MENU_LOGOUT -> {
                category = "MoreMenu"
                action = "logout"
            }
            Event.MORE_MENU_LANGUAGE -> {
                category = "MoreMenu_Language"
                action = "open_view"
            }
            Event.MORE_MENU_NAVIGATION_APP -> {
                category = "MoreMenu_Navigation_App"
                action = "open_view"
            }
            // This is the only branch whose action comes from the caller. For example,
            // logEventWithValue(MORE_MENU_LANGUAGE_SELECT_LANGUAGE, "en") sends
            // "MoreMenu_Language_SelectLanguage" with value "en". Through track, the action is the
            // empty default.
            Event.MORE_MENU_LANGUAGE_SELECT_LANGUAGE -> {
                category = "MoreMenu_Language_SelectLanguage"
                action = value!!
            }
            Event.MORE_MENU_SETTINGS -> {
                category = "MoreMenu_Settings"
                action = "open_view"
            }
            Event.MORE_MENU_INSPECTIONS -> {
                category = "MoreMenu_Inspections"
                action = "open_view"
            }
            Event.MORE_MENU_WORKTIME -> {
                category = "MoreMenu_Worktime"
                action = "open_view"
            }

            // All inspection steps share "Inspections"; the fixed and not_fixed actions record
            // which of the two selections was made.
            Event.INSPECTIONS_START_CREATE -> {
                category = "Inspections"
                action = "create"
            }
            Event.INSPECTIONS_ADD_DAMAGE -> {
                category = "Inspections"
                action = "add_damage"
            }
            Event.INSPECTIONS_FIXED_SELECT -> {
                category = "Inspections"
                action = "fixed"
            }
            Event.INSPECTIONS_NOT_FIXED_SELECT -> {
                category = "Inspections"
                action = "not_fixed"
            }
            Event.INSPECTIONS_ADD_IMAGE -> {
                category = "Inspections"
                action = "add_image"
            }
            Event.INSPECTIONS_SUBMIT -> {
                category = "Inspections"
                action = "submit"
            }

            // Each setting has its own name with the same pair of actions, "open_view" and "save".
            Event.SETTINGS_MEASUREMENTS -> {
                category = "Settings_Measurements"
                action = "open_view"
            }
            Event.SETTINGS_MEASUREMENTS_SAVE -> {
                category = "Settings_Measurements"
                action = "save"
            }
            Event.SETTINGS_AUTO_VEHICLE_REMOVAL -> {
                category = "Settings_Auto_Vehicle_Removal"
                action = "open_view"
            }
            Event.SETTINGS_AUTO_VEHICLE_REMOVAL_SAVE -> {
                category = "Settings_Auto_Vehicle_Removal"
                action = "save"
            }

            // The main worktime screen's buttons and its date navigation stay under "Worktime";
            // choosing start or stop, editing and adding each get a separate name.
            Event.WORKTIME_VIEW_MORE -> {
                category = "Worktime"
                action = "view_more"
            }
            Event.WORKTIME_CHANGE_STATUS -> {
                category = "Worktime"
                action = "change_status"
            }
            Event.WORKTIME_SELECT_TYPE_START -> {
                category = "WorktimeSelectType"
                action = "start"
            }
            Event.WORKTIME_SELECT_TYPE_STOP -> {
                category = "WorktimeSelectType"
                action = "stop"
            }
            // Editing and adding both follow an open_view-then-save pattern under separate names,
            // so opens and saves can be compared per flow.
            Event.WORKTIME_EDIT_OPEN_VIEW -> {
                category = "WorktimeEdit"
                action = "open_view"
            }
            Event.WORKTIME_EDIT_SAVE -> {
                category = "WorktimeEdit"
                action = "save"
            }
            Event.WORKTIME_ADD_NEW_OPEN_VIEW -> {
                category = "WorktimeAddNew"
                action = "open_view"
            }
            Event.WORKTIME_ADD_NEW_SAVE -> {
                category = "WorktimeAddNew"
                action = "save"
            }
            // These date and calendar actions go under the plain "Worktime" name, like view_more
            // and change_status above.
            Event.WORKTIME_PREVIOUS_DATE -> {
                category = "Worktime"
                action = "previous_date"
            }
            Event.WORKTIME_NEXT_DATE -> {
                category = "Worktime"
                action = "next_date"
            }
            Event.WORKTIME_OPEN_CALENDAR -> {
                category = "Worktime"
                action = "open_calendar"
            }
            Event.WORKTIME_CLOSE_CALENDAR -> {
                category = "Worktime"
                action = "close_calendar"
            }
            Event.WORKTIME_CALENDAR_APPLY_DATE -> {
                category = "Worktime"
                action = "calendar_apply_date"
            }

            // Planned routes use one name per screen: the overview, trip list, details,
            // change-status and completed views.
            Event.PLANNED_ROUTES_OPEN_VIEW -> {
                category = "PlannedRoutes"
                action = "open_view"
            }
            Event.PLANNED_ROUTES_TRIP_LIST_OPEN_VIEW -> {
                category = "PlannedRoutesTripList"
                action = "open_view"
            }
            // start_navigation appears under both the trip list and details names, so the event
            // name shows where navigation was started.
            Event.PLANNED_ROUTES_TRIP_LIST_START_NAVIGATION -> {
                category = "PlannedRoutesTripList"
                action = "start_navigation"
            }
            Event.PLANNED_ROUTES_TRIP_LIST_START -> {
                category = "PlannedRoutesTripList"
                action = "start"
            }
            Event.PLANNED_ROUTES_TRIP_LIST_CHANGE_STATUS -> {
                category = "PlannedRoutesTripList"
                action = "change_status"
            }
            Event.PLANNED_ROUTES_DETAILS_OPEN_VIEW -> {
                category = "PlannedRoutesDetails"
                action = "open_view"
            }
            Event.PLANNED_ROUTES_DETAILS_START_NAVIGATION -> {
                category = "PlannedRoutesDetails"
                action = "start_navigation"
            }
            Event.PLANNED_ROUTES_DETAILS_ADD_ATTACHMENT -> {
                category = "PlannedRoutesDetails"
                action = "add_attachment"
            }
            Event.PLANNED_ROUTES_DETAILS_COPY_COORDINATES -> {
                category = "PlannedRoutesDetails"
                action = "copy_coordinates"
            }
            // This screen and the completed list report only that they were opened.
            Event.PLANNED_ROUTES_CHANGE_STATUS_OPEN_VIEW -> {
                category = "PlannedRoutesChangeStatus"
                action = "open_view"
            }
            Event.PLANNED_ROUTES_COMPLETED_OPEN_VIEW -> {
                category = "PlannedRoutesCompleted"
                action = "open_view"
            }

            // SSO login uses three names: the main login view, the QR code view, and the provider
            // step, which reports success or failure as its action.
            Event.LOGIN_SSO_OPEN_VIEW -> {
                category = "Login_SSO"
                action = "open_view"
            }
            Event.LOGIN_SSO_CONTINUE -> {
                category = "Login_SSO"
                action = "continue"
            }
            Event.LOGIN_SSO_QR_CODE_OPEN_VIEW -> {
                category = "Login_SSO_QR_Code"
                action = "open_view"
            }
            Event.LOGIN_SSO_QR_CODE_OPEN_SETTINGS -> {
                category = "Login_SSO_QR_Code"
                action = "open_settings"
            }
            Event.LOGIN_SSO_PROVIDER_OPEN_VIEW -> {
                category = "Login_SSO_Provider"
                action = "open_view"
            }
            Event.LOGIN_SSO_PROVIDER_SUCCESS -> {
                category = "Login_SSO_Provider"
                action = "success"
            }
            Event.LOGIN_SSO_PROVIDER_FAILURE -> {
                category = "Login_SSO_Provider"
                action = "failure"
            }

            // Each tachograph step has its own event name, so open_view counts can be compared
            // step by step, for example connecting against downloading against failed.
            Event.TACHOGRAPH_OPEN_VIEW -> {
                category = "Tachograph"
                action = "open_view"
            }
            Event.TACHOGRAPH_FILE_TYPE_OPEN_VIEW -> {
                category = "TachographFileType"
                action = "open_view"
            }
            Event.TACHOGRAPH_FILE_TYPE_NEXT -> {
                category = "TachographFileType"
                action = "next"
            }
            Event.TACHOGRAPH_INSTRUCTIONS_OPEN_VIEW -> {
                category = "TachographInstructions"
                action = "open_view"
            }
            Event.TACHOGRAPH_INSTRUCTIONS_BACK -> {
                category = "TachographInstructions"
                action = "back"
            }
            Event.TACHOGRAPH_INSTRUCTIONS_START_DOWNLOAD -> {
                category = "TachographInstructions"
                action = "start_download"
            }
            Event.TACHOGRAPH_CONNECTING_OPEN_VIEW -> {
                category = "TachographConnecting"
                action = "open_view"
            }
            Event.TACHOGRAPH_DOWNLOADING_OPEN_VIEW -> {
                category = "TachographDownloading"
                action = "open_view"
            }
            Event.TACHOGRAPH_DOWNLOADING_OPEN_DASHBOARD -> {
                category = "TachographDownloading"
                action = "open_dashboard"
            }
            // A retry from the failed screen is reported as "retry_download" under the
            // failed-screen name, not as another "start_download".
            Event.TACHOGRAPH_DOWNLOAD_FAILED_OPEN_VIEW -> {
                category = "TachographDownloadFailed"
                action = "open_view"
            }
            Event.TACHOGRAPH_DOWNLOAD_FAILED_RETRY_DOWNLOAD -> {
                category = "TachographDownloadFailed"
                action = "retry_download"
            }
            Event.TACHOGRAPH_DOWNLOAD_COMPLETE_OPEN_VIEW -> {
                category = "TachographDownloadComplete"
                action = "open_view"
            }
            Event.TACHOGRAPH_DOWNLOAD_COMPLETE_CONTINUE -> {
                category = "TachographDownloadComplete"
                action = "continue"
            }
            // FEATURE_ALERT_OPEN_VIEW has no branch here. It is logged through
            // logDraroTiaView, which also attaches an app_version parameter.
            Event.FEATURE_ALERT_CANCEL -> {
                // Cancel and open are the two outcomes reported from the alert here, and the
                // action string alone separates them.
                category = "DraroTia"
                action = "cancel"
            }
            Event.FEATURE_ALERT_OPEN -> {
                category = "DraroTia"
                action = "open"
            }

            // Fuel refill uses one name per screen; the next and back actions let the path through
            // form, signature and summary be followed step by step.
            Event.FUEL_REFILL_RECEIPT_TYPE_OPEN_VIEW -> {
                category = "FuelRefillReceiptType"
                action = "open_view"
            }
            Event.FUEL_REFILL_FORM_OPEN_VIEW -> {
                category = "FuelRefillForm"
                action = "open_view"
            }
            Event.FUEL_REFILL_FORM_NEXT -> {
                category = "FuelRefillForm"
                action = "next"
            }
            Event.FUEL_REFILL_SIGNATURE_OPEN_VIEW -> {
                category = "FuelRefillSignature"
                action = "open_view"
            }
            Event.FUEL_REFILL_SIGNATURE_NEXT -> {
                category = "FuelRefillSignature"
                action = "next"
            }
            Event.FUEL_REFILL_SIGNATURE_BACK -> {
                category = "FuelRefillSignature"
                action = "back"
            }
            Event.FUEL_REFILL_SUMMARY_OPEN_VIEW -> {
                category = "FuelRefillSummary"
                action = "open_view"
            }
            Event.FUEL_REFILL_SUMMARY_BACK -> {
                category = "FuelRefillSummary"
                action = "back"
            }
            Event.FUEL_REFILL_SUMMARY_SUBMIT -> {
                category = "FuelRefillSummary"
                action = "submit"
            }

            // Submit and draft are separate actions under one name, so the two outcomes are
            // counted apart.
            Event.DAILY_SHIFT_REPORT_OPEN_VIEW -> {
                category = "DailyShiftReport"
                action = "open_view"
            }
            Event.DAILY_SHIFT_REPORT_SUBMIT -> {
                category = "DailyShiftReport"
                action = "submit"
            }
            Event.DAILY_SHIFT_REPORT_DRAFT -> {
                category = "DailyShiftReport"
                action = "draft"
            }

            // The settings and launch theme groups send identical action strings; only the event
            // name, AppSettingsTheme or AppLaunchTheme, tells them apart.
            Event.APP_SETTINGS_THEME_OPEN_VIEW -> {
                category = "AppSettingsTheme"
                action = "open_view"
            }
            Event.APP_SETTINGS_THEME_LIGHT_MODE -> {
                category = "AppSettingsTheme"
                action = "light_mode"
            }
            Event.APP_SETTINGS_THEME_DARK_MODE -> {
                category = "AppSettingsTheme"
                action = "dark_mode"
            }
            Event.APP_SETTINGS_THEME_SYSTEM_MODE -> {
                category = "AppSettingsTheme"
                action = "system_mode"
            }
            Event.APP_LAUNCH_THEME_LIGHT_MODE -> {
                category = "AppLaunchTheme"
                action = "light_mode"
            }
            Event.APP_LAUNCH_THEME_DARK_MODE -> {
                category = "AppLaunchTheme"
                action = "dark_mode"
            }
            Event.APP_LAUNCH_THEME_SYSTEM_MODE -> {
                category = "AppLaunchTheme"
                action = "system_mode"
            }

            else -> {
                // Reached by entries without their own branch: FEATURE_ALERT_OPEN_VIEW. For these
                // the event name and the value are both empty strings.
                category = ""
                action = ""
            }
        }
        // A new ParamsBundle is built inline for each call and its bundle passed straight to the
        // analytics call, so nothing carries over from one event to the next.
        App.instance.firebaseAnalytics.logEvent(category, ParamsBundle().also {
            it.putParam(valueKey, action)
        }.bundle)
    }

    /**
     * Sends FEATURE_ALERT_OPEN_VIEW only. Any other entry passed here matches the empty else and
     * logs nothing, so the cancel and open events for the same alert must still go through
     * logEvent or track.
     */
    fun logDraroTiaView(event: Event) {
        when (event) {
            Event.FEATURE_ALERT_OPEN_VIEW -> {
                // Uses the same "DraroTia" name and value key that logEvent uses for the
                // cancel and open events, so all three show up under one event name. This one adds
                // a second parameter.
                App.instance.firebaseAnalytics.logEvent("DraroTia", ParamsBundle().also {
                    // The action string matches the "open_view" wording that logEvent uses for
                    // every screen-open event.
                    it.putParam(valueKey, "open_view")
                    // This second parameter is written only on this event; the other DraroTia
                    // events and all logEvent calls are sent without it.
                    it.putParam("app_version", "5.1.2")
                }.bundle)
            }
            else -> {}
        }
    }
}
