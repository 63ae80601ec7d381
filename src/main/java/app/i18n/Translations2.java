/*
 * Holds one fixed table that maps string keys to display text for the app's screens, messages and
 * units. The table is built once, when the class is first initialised, from a long list of key and
 * text pairs. It is reached either through the static translations field or through
 * getTranslations() on the single INSTANCE, and both give back the same map object. Lookups are
 * plain exact-match Map lookups with no fallback. Some texts contain tokens in percent signs, such
 * as %time% or %app_name%, and nothing in this class replaces them.
 */
package app.i18n;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

// Translation table: string key to localized text.
public final class Translations2 {

    /**
     * The single shared instance, created by the private constructor during class initialisation.
     * Static initialisers run in source order, so this is built before the translations map is
     * filled in. That order causes no problem because the constructor never reads the map. Any
     * call made through INSTANCE, such as INSTANCE.getTranslations(), happens after initialisation
     * has finished, so it always sees the filled map.
     */
    @NotNull
    public static final Translations2 INSTANCE = new Translations2();

    /**
     * The whole table, keyed by exact and case-sensitive string keys. For example, "destination"
     * and "Destination" are separate entries that both map to "Destination". Map.get returns null
     * for any key not in the list, and this class has no fallback for that case. Being final, the
     * field can be assigned only once, in the static block below. That rule covers the reference,
     * not the map's contents. The field is public, so code can read it directly without going
     * through INSTANCE.
     */
    @NotNull
    public static final Map<String, String> translations;

    static {
        // Each TuplesKt.to call makes a Kotlin Pair, and mapOf turns the array of pairs into a map
        // that keeps the order of first insertion. If a key appears more than once, the later
        // pair's value replaces the earlier one and the key keeps its first position. Values are
        // used as written, line breaks and placeholders included. For example, looking up "hour"
        // gives "u", and "booking_id" gives "Boeking %id%" with %id% left for the caller to fill
        // in.
        translations = MapsKt.<String, String>mapOf(
                TuplesKt.to("example", "Voorbeeld:"),
                TuplesKt.to("error_sso_auth", "De gebruiker heeft enkele autorisatieproblemen tijdens het SSO-inlogproces"),
                TuplesKt.to("error_blocked", "Gebruiker is geblokkeerd"),
                TuplesKt.to("error_sso_account_not_found", "Account niet gevonden! Controleer uw invoerveld nogmaals!"),
                TuplesKt.to("error_invalid_code", "De door u opgegeven SSO-code is ongeldig. Controleer het nog eens!"),
                TuplesKt.to("camera_access_denied2", "Cameratoegang geweigerd. Sta cameratoegang toe binnen de systeeminstellingen."),
                TuplesKt.to("camera_not_available", "Camera niet beschikbaar"),
                TuplesKt.to("qr_code_scanned_successfully", "QR-code succesvol gescand"),
                TuplesKt.to("secure_single_sign_on", "Veilige eenmalige aanmelding"),
                TuplesKt.to("scan_qr_or_enter_your_code", "Voer uw code handmatig in of scan QR"),
                TuplesKt.to("or_label", "of"),
                TuplesKt.to("your_secure_sso_code", "Uw beveiligde SSO-code"),
                TuplesKt.to("scan_qr_code", "Scan QR-code"),
                TuplesKt.to("or_use", "Of gebruik"),
                TuplesKt.to("sign_in_with_sso", "Meld u aan met SSO"),
                TuplesKt.to("camera_access_denied", "Camera access denied. Follow these steps to recover camera access. \n Open device settings \n Find the app on the list of all apps and open it. \n Select camera access for the app."),
                TuplesKt.to("new_worktime", "New worktime"),
                TuplesKt.to("unit_source", "Refuelling Source"),
                TuplesKt.to("card_nr", "Card nr."),
                TuplesKt.to("card_number", "Card number"),
                TuplesKt.to("no_receipts", "No receipts"),
                TuplesKt.to("electricity", "Electricity"),
                TuplesKt.to("station_type", "Station type"),
                TuplesKt.to("drivers_signature", "Driver's signature"),
                TuplesKt.to("attachments", "Attachments"),
                TuplesKt.to("error_upload_failed", "Upload failed. Please try again."),
                TuplesKt.to("refill_from_unit", "Refill from Unit"),
                TuplesKt.to("add_receipt", "Add receipt"),
                TuplesKt.to("add_image", "Add image"),
                TuplesKt.to("expenses", "Expenses"),
                TuplesKt.to("public", "Public"),
                TuplesKt.to("address", "Address"),
                TuplesKt.to("fuel_type", "Fuel type"),
                TuplesKt.to("fuel_subtypes", "Fuel subtypes"),
                TuplesKt.to("comment", "Comment"),
                TuplesKt.to("payment_type", "Payment type"),
                TuplesKt.to("unit_price", "Unit price"),
                TuplesKt.to("receipt_nr", "Receipt nr."),
                TuplesKt.to("unit", "Unit"),
                TuplesKt.to("amount", "Amount"),
                TuplesKt.to("receipt_amount", "Receipt amount"),
                TuplesKt.to("error_add_images", "Please add images"),
                TuplesKt.to("error_required_fields", "Please fill out all required fields"),
                TuplesKt.to("select_currency", "Select currency"),
                TuplesKt.to("signature", "Signature"),
                TuplesKt.to("details", "Details"),
                TuplesKt.to("receipts", "Receipts"),
                TuplesKt.to("receipt_unsaved_error", "Unable to save receipt due to poor internet connection."),
                TuplesKt.to("receipt_saved", "Receipt saved successflly"),
                TuplesKt.to("maximum_four_images", "Maximum 4 images allowed for upload."),
                TuplesKt.to("add_fuel_subtype", "Add fuel subtype"),
                TuplesKt.to("please_check_address_time", "Please check address and time; they don't match GPS location."),
                TuplesKt.to("gallery", "Gallery"),
                TuplesKt.to("charging", "Charging"),
                TuplesKt.to("fuel_receipt", "Fuel receipt"),
                TuplesKt.to("add_refill", "Add refill"),
                TuplesKt.to("carsharing_title", "Autodelen"),
                TuplesKt.to("worktime_time_zones_msg", "Company time zone (GMT %gmt%) differs from your time zone (GMT %gmt%). Editing can affect the automatic midnight split for the entry."),
                TuplesKt.to("worktime_submitted_for_approval", "Work time submitted for approval"),
                TuplesKt.to("edit_available_in_online", "Edit only available with internet connection"),
                TuplesKt.to("edit_not_available_msg", "Edit not yet available"),
                TuplesKt.to("view_availability", "Bekijk beschikbaarheid"),
                TuplesKt.to("availability", "Beschikbare tijden"),
                TuplesKt.to("available_times", "Beschikbare tijden"),
                TuplesKt.to("stops", "Stops"),
                TuplesKt.to("additional_information", "Extra informatie"),
                TuplesKt.to("worktime_edit_not_available_msg", "Worktime edit not yet available"),
                TuplesKt.to("bus", "Bus"),
                TuplesKt.to("select_client", "Select client"),
                TuplesKt.to("select_project", "Select project"),
                TuplesKt.to("select_work_status", "Status"),
                TuplesKt.to("day_type", "Day type"),
                TuplesKt.to("worktime_deleted_msg", "Work time successfully deleted"),
                TuplesKt.to("worktime_saved_msg", "Work time saved"),
                TuplesKt.to("worktime_overwrite_msg", "By selecting day type will overwrite all tracked work time"),
                TuplesKt.to("worktime_delete_msg", "Are you sure you want to delete this worktime?"),
                TuplesKt.to("skip", "Overslaan"),
                TuplesKt.to("vehicles", "Voertuigen"),
                TuplesKt.to("depot", "Depot"),
                TuplesKt.to("stop_tracker_to_change_driver", "Unable to change a driver while tracking is enabled"),
                TuplesKt.to("share_location", "Share location"),
                TuplesKt.to("parameter_open_in", "Open in %app%"),
                TuplesKt.to("coordinates_copied", "Coordinates copied!"),
                TuplesKt.to("destination", "Destination"),
                TuplesKt.to("directions_using", "Directions Using"),
                TuplesKt.to("Destination", "Destination"),
                TuplesKt.to("vehicle_must_be_returned", "Het voertuig moet worden teruggebracht naar het startdepot"),
                TuplesKt.to("suggested_vehicles", "Voorgestelde voertuigen"),
                TuplesKt.to("ends", "Loopt af"),
                TuplesKt.to("starts", "Begint"),
                TuplesKt.to("vehicle_select", "Voertuig selecteren"),
                TuplesKt.to("to_time", "Tot tijd"),
                TuplesKt.to("from_time", "Van tijd"),
                TuplesKt.to("to_date", "Tot datum"),
                TuplesKt.to("from_date", "Van datum"),
                TuplesKt.to("destination_and_time", "Bestemming en tijd"),
                TuplesKt.to("add_stop", "Tussenstop toevoegen"),
                TuplesKt.to("stop_destination", "Bestemming stoppen"),
                TuplesKt.to("start_depot", "Start depot"),
                TuplesKt.to("trip_details", "Reisdetails"),
                TuplesKt.to("new_booking", "Nieuwe boeking"),
                TuplesKt.to("no_scheduled_bookings", "Geen geplande boekingen"),
                TuplesKt.to("booking_finished", "Boeking voltooid"),
                TuplesKt.to("no_vehicles_available", "Geen voertuigen beschikbaar"),
                TuplesKt.to("booking_started", "Boeking gestart"),
                TuplesKt.to("finish_booking", "Boeking voltooien"),
                TuplesKt.to("start_booking", "Begin met boeken"),
                TuplesKt.to("future_bookings", "Toekomstige boekingen"),
                TuplesKt.to("active_booking", "Actieve boeking"),
                TuplesKt.to("open_carsharing", "Open Autodelen"),
                TuplesKt.to("finish_booking_confirmation", "Wilt u uw boeking afronden?"),
                TuplesKt.to("ok", "OK"),
                TuplesKt.to("booking_id", "Boeking %id%"),
                TuplesKt.to("not_available_yet", "Nog niet verkrijgbaar"),
                TuplesKt.to("addresses", "Adressen"),
                TuplesKt.to("vehicle_parameters", "Voertuigparameters"),
                TuplesKt.to("seats", "Zitplaatsen"),
                TuplesKt.to("transmission", "Transmissie"),
                TuplesKt.to("any", "Alle"),
                TuplesKt.to("manual", "Handmatig"),
                TuplesKt.to("automatic", "Automaat"),
                TuplesKt.to("as_driver", "Als chauffeur"),
                TuplesKt.to("booking_not_yet_available", "Boeking nog niet beschikbaar"),
                TuplesKt.to("booking_available", "Boeking beschikbaar"),
                TuplesKt.to("starting", "Starten"),
                TuplesKt.to("locking", "Vergrendelen"),
                TuplesKt.to("finishing", "Voltooien"),
                TuplesKt.to("cancel_trip_title", "Wilt u uw trip annuleren?"),
                TuplesKt.to("trip_is_cancelled", "Trip is geannuleerd"),
                TuplesKt.to("rationale_message", "Om deze functie correct te kunnen gebruiken, is locatietoestemming vereist. Verleen deze toestemming."),
                TuplesKt.to("rationale_title", "Locatietoestemming vereist!"),
                TuplesKt.to("permission_blocked_title", "Locatietoestemming geblokkeerd"),
                TuplesKt.to("permission_blocked_message", "Locatietoestemming is geblokkeerd. Geef toestemming van het instellingenscherm om deze functie te gebruiken."),
                TuplesKt.to("location_resolution_title", "Locatie is momenteel uitgeschakeld"),
                TuplesKt.to("location_resolution_message", "Schakel toegang tot de apparaatlocatie in om verder te gaan."),
                TuplesKt.to("no_vehicles_by_parameters", "Geen voertuigen op basis van parameters"),
                TuplesKt.to("error_inspection_failed", "Please re-upload or delete the failed inspection"),
                TuplesKt.to("error_inspection_inprogress", "Please wait until inspection is uploaded"),
                TuplesKt.to("date_to", "To"),
                TuplesKt.to("date_from", "From"),
                TuplesKt.to("drag_to_activate", "Sleep om te activeren"),
                TuplesKt.to("sos_activated", "SOS geactiveerd!"),
                TuplesKt.to("activate_sos_button", "SOS-knop activeren?"),
                TuplesKt.to("emergency_button", "Noodknop"),
                TuplesKt.to("activate_sos", "Activeer SOS"),
                TuplesKt.to("new_booking_submitted", "New booking submitted"),
                TuplesKt.to("no_time", "No time"),
                TuplesKt.to("no_driver_info", "No driver info"),
                TuplesKt.to("no_address", "No address"),
                TuplesKt.to("unlocking", "Unlocking"),
                TuplesKt.to("unlock_command_sent", "Unlock command sent, check door if unlocked"),
                TuplesKt.to("lock_command_sent", "Lock command sent, check door if locked"),
                TuplesKt.to("sos_button", "SOS knop"),
                TuplesKt.to("stops_max_message", "The maximum of available stops are 10!"),
                TuplesKt.to("history_title", "History"),
                TuplesKt.to("sosbutton_alert_text", "SOS Button triggered"),
                TuplesKt.to("activate_emergency", "Activate emergency"),
                TuplesKt.to("dashboard_temperature_today", "Today %time%"),
                TuplesKt.to("some_time_away", "%time% away"),
                TuplesKt.to("luxury", "Luxury"),
                TuplesKt.to("regular", "Regular"),
                TuplesKt.to("4x4", "4x4"),
                TuplesKt.to("mini", "Mini"),
                TuplesKt.to("cancel_booking", "Cancel Booking"),
                TuplesKt.to("try_again_title", "Try again"),
                TuplesKt.to("upload_failed", "Upload failed"),
                TuplesKt.to("route", "Route"),
                TuplesKt.to("usage_photo_library", "This option is used to add attachments"),
                TuplesKt.to("usage_location_always", "This app collects location data to enable route history, live map, &amp; route reports even when the app is closed or not in use"),
                TuplesKt.to("usage_camera", "Camera is used for photos and scanning documents"),
                TuplesKt.to("compansated_route_distance", "Gecompenseerde route afstand"),
                TuplesKt.to("distance_by_gps", "Afstand via GPS"),
                TuplesKt.to("distance_other", "Andere afstand"),
                TuplesKt.to("shortest_route_google", "Kortste route via Google"),
                TuplesKt.to("to", "Tot"),
                TuplesKt.to("error_unable_to_change", "Unable to change"),
                TuplesKt.to("error_damage_added", "Damage added"),
                TuplesKt.to("error_user_blocked", "User has been locked"),
                TuplesKt.to("gps_blocked", "GPS blocked"),
                TuplesKt.to("mileage", "Mileage"),
                TuplesKt.to("mute", "Mute"),
                TuplesKt.to("group_settings", "Group settings"),
                TuplesKt.to("group_name", "Group name"),
                TuplesKt.to("new_group", "New group"),
                TuplesKt.to("members", "Members"),
                TuplesKt.to("lowercased_group_members", "group members"),
                TuplesKt.to("group", "Group"),
                TuplesKt.to("never_seen_online", "Haven't been online"),
                TuplesKt.to("close", "Close"),
                TuplesKt.to("new_message", "New Message"),
                TuplesKt.to("documents", "Documents"),
                TuplesKt.to("camera", "Camera"),
                TuplesKt.to("parameter_yesterday_at", "Yesterday at %time%"),
                TuplesKt.to("in_the_future", "In The Future"),
                TuplesKt.to("now", "Now"),
                TuplesKt.to("one_minute_ago", "1 minute ago"),
                TuplesKt.to("one_hour_ago", "1 hour ago"),
                TuplesKt.to("short_sunday", "Sun"),
                TuplesKt.to("short_saturday", "Sat"),
                TuplesKt.to("short_friday", "Fri"),
                TuplesKt.to("short_thursday", "Thu"),
                TuplesKt.to("short_wednesday", "Wed"),
                TuplesKt.to("short_tuesday", "Tue"),
                TuplesKt.to("short_monday", "Mon"),
                TuplesKt.to("parameter_max_days", "Maximum time period is %count% days"),
                TuplesKt.to("back", "Back"),
                TuplesKt.to(
                        "info", "Info"),
                TuplesKt.to(
                        "error_demo", "Demo"),
                TuplesKt.to(
                        "admin_choose_vehicle_title", "Choose a vehicle to log into"),
                TuplesKt.to(
                        "by_google", "By Google"),
                TuplesKt.to(
                        "other", "Other"),
                TuplesKt.to(
                        "l_100_km", "Liters per 100 km (l/100 km)"),
                TuplesKt.to(
                        "never", "never"),
                TuplesKt.to(
                        "please_reselect", "Something went wrong, please try reselecting the %field%"),
                TuplesKt.to(
                        "continue", "Verder"),
                TuplesKt.to(
                        "privacy_policy", "We verwerken uw persoonlijke gegevens volgens deze"),
                TuplesKt.to(
                        "privacy_policy_highlighted", "privacybeleid"),
                TuplesKt.to(
                        "login_username", "Gebruikersnaam"),
                TuplesKt.to(
                        "login_password", "Wachtwoord"),
                TuplesKt.to(
                        "login_signin", "Login"),
                TuplesKt.to(
                        "dashboard_no_driver", "Geen bestuurder"),
                TuplesKt.to(
                        "dashboard_select_driver", "Kies bestuurder"),
                TuplesKt.to(
                        "dashboard_change_driver", "Verander bestuurder"),
                TuplesKt.to(
                        "dashboard_select_vehicle", "Kies voertuig"),
                TuplesKt.to(
                        "dashboard_no_vehicle", "Geen voertuig geselecteerd"),
                TuplesKt.to(
                        "dashboard_no_vehicles", "Geen voertuigen"),
                TuplesKt.to(
                        "dashboard_no_vehicles_desc", "Neem contact op met uw manager om voertuigen toe te voegen"),
                TuplesKt.to(
                        "connection", "Connectie"),
                TuplesKt.to(
                        "time", "Tijd"),
                TuplesKt.to(
                        "change_vehicle_title", "Verander van voertuig"),
                TuplesKt.to(
                        "current_vehicle", "Huidig voertuig"),
                TuplesKt.to(
                        "other_vehicles", "Andere voertuigen"),
                TuplesKt.to(
                        "remove_vehicle", "Verwijder voertuig"),
                TuplesKt.to(
                        "no_other_vehicles", "Geen andere voertuigen"),
                TuplesKt.to(
                        "continue_without_vehicle", "Verder zonder voertuig"),
                TuplesKt.to(
                        "select_driver_title", "Kies bestuurder"),
                TuplesKt.to(
                        "current_driver", "Huidige bestuurder"),
                TuplesKt.to(
                        "other_drivers", "Andere bestuurders"),
                TuplesKt.to(
                        "remove_driver", "Verwijder bestuurder"),
                TuplesKt.to(
                        "search_no_results", "Geen resultaat"),
                TuplesKt.to(
                        "search_no_results_desc", "Probeer een ander trefwoord te zoeken"),
                TuplesKt.to(
                        "settings_menu_language", "Taal"),
                TuplesKt.to(
                        "settings_menu_about", "Over %app_name%"),
                TuplesKt.to(
                        "settings_menu_settings", "Instellingen"),
                TuplesKt.to(
                        "settings_menu_settings_desc", "App instellingen"),
                TuplesKt.to(
                        "settings_menu_logout", "Uitloggen"),
                TuplesKt.to(
                        "about_title", "Over %app_name%"),
                TuplesKt.to(
                        "about_desc", "De app is ontworpen om aan de behoeften van elke bestuurder te voldoen. Het dient als een volgapparaat en een hulpmiddel om dagelijkse taken en route-updates te ontvangen, te communiceren met de backoffice, voertuig inspecties uit te voeren en meer."),
                TuplesKt.to(
                        "language_title", "Taal"),
                TuplesKt.to(
                        "settings_title", "Instellingen"),
                TuplesKt.to(
                        "routes_title", "Rittes"),
                TuplesKt.to(
                        "hour", "u"),
                TuplesKt.to(
                        "no_routes", "Geen ritten"),
                TuplesKt.to(
                        "distance", "Afstand"),
                TuplesKt.to(
                        "select_date_title", "Kies datum"),
                TuplesKt.to(
                        "apply", "Toepassen"),
                TuplesKt.to(
                        "selected", "%value% geselecteerd"),
                TuplesKt.to(
                        "change_type", "Van type veranderen"),
                TuplesKt.to(
                        "work", "Werk"),
                TuplesKt.to(
                        "private", "Privé"),
                TuplesKt.to(
                        "add_client", "Klant toevoegen"),
                TuplesKt.to(
                        "notes", "Notities"),
                TuplesKt.to(
                        "save", "Opslaan"),
                TuplesKt.to(
                        "add_client_title", "Klant toevoegen"),
                TuplesKt.to(
                        "add_new_client", "Nieuwe klant toevoegen"),
                TuplesKt.to(
                        "choose_clients", "Kies klanten"),
                TuplesKt.to(
                        "new_client_title", "Nieuwe klant"),
                TuplesKt.to(
                        "client_name", "Klantnaam"),
                TuplesKt.to(
                        "messages_title", "Bericht"),
                TuplesKt.to(
                        "no_messages_found", "Geen Berichten gevonden"),
                TuplesKt.to(
                        "no_messages_found_desc", "Maak hier uw eerste bericht aan"),
                TuplesKt.to(
                        "seconds_ago", "%sec% seconden geleden"),
                TuplesKt.to(
                        "minutes_ago", "%min% minuten geleden"),
                TuplesKt.to(
                        "hours_ago", "%hour% uur geleden"),
                TuplesKt.to(
                        "workspace_title", "Afdeling"),
                TuplesKt.to(
                        "direct_message_title", "Direct bericht"),
                TuplesKt.to(
                        "select_user", "Kies gebruiker"),
                TuplesKt.to(
                        "select_workspace", "Kies afdeling"),
                TuplesKt.to(
                        "start_typing", "Start met typen"),
                TuplesKt.to(
                        "add_to_message_title", "Toevoegen aan bericht"),
                TuplesKt.to(
                        "photo", "Gallerij"),
                TuplesKt.to(
                        "file", "Bestand"),
                TuplesKt.to(
                        "location", "Lacatie"),
                TuplesKt.to(
                        "send_location_title", "Stuur locatie"),
                TuplesKt.to(
                        "current_location", "Hudige positie"),
                TuplesKt.to(
                        "error_not_delivered", "Niet afgeleverd"),
                TuplesKt.to(
                        "error_max_file_size_mb", "Maximale bestandsgrootte %max_file_size% MB"),
                TuplesKt.to(
                        "error_no_internet", "Geen internet connectie"),
                TuplesKt.to(
                        "error_unable_to_send", "Verzenden niet mogelijk"),
                TuplesKt.to(
                        "cancel", "Annuleer"),
                TuplesKt.to(
                        "search_type_name", "Type naam"),
                TuplesKt.to(
                        "message_deleted", "Dit bericht is verwijderd"),
                TuplesKt.to(
                        "delete_conversation", "Verwijder conversatie"),
                TuplesKt.to(
                        "add_to_favorites", "Aan favorieten toevoegen"),
                TuplesKt.to(
                        "remove_from_favorites", "Verwijder uit favorieten"),
                TuplesKt.to(
                        "delete_message", "Verwijder bericht"),
                TuplesKt.to(
                        "copy_text", "Kopieer tekst"),
                TuplesKt.to(
                        "mobile_tracker", "Mobiele tracker"),
                TuplesKt.to(
                        "you", "Jij"),
                TuplesKt.to(
                        "yesterday", "Gisteren"),
                TuplesKt.to(
                        "today", "Vandaag"),
                TuplesKt.to(
                        "unit_few_seconds", "een paar seconden geleden"),
                TuplesKt.to(
                        "error_no_maps", "Kon locatie niet openen, controleer of je kaarten hebt geïnstalleerd"),
                TuplesKt.to(
                        "error_no_permission", "Toestemming niet verleend"),
                TuplesKt.to(
                        "gps_x_network_x", "GPS: %gps%, Netwerk: %network%"),
                TuplesKt.to(
                        "on", "AAN"),
                TuplesKt.to(
                        "off", "UIT"),
                TuplesKt.to(
                        "error_file_no_app_to_open", "Kan geen app vinden om bijlage te openen"),
                TuplesKt.to(
                        "routes_history_title", "Route historiek"),
                TuplesKt.to(
                        "date_range_one_month", "Maximale datumbereik is een maand!"),
                TuplesKt.to(
                        "no_drivers_found", "Geen bestuurders gevonden"),
                TuplesKt.to(
                        "success", "Geslaagd"),
                TuplesKt.to(
                        "warning", "Waarschuwing"),
                TuplesKt.to(
                        "error", "Fout"),
                TuplesKt.to(
                        "connection_status", "Connectie"),
                TuplesKt.to(
                        "explanation", "Uitleg"),
                TuplesKt.to(
                        "client_title", "Klant"),
                TuplesKt.to(
                        "invoice", "Factuur"),
                TuplesKt.to(
                        "something_went_wrong", "Er is iets fout gegaan! Probeer het nog eens"),
                TuplesKt.to(
                        "add", "Toevoegen"),
                TuplesKt.to(
                        "about_description", "De app is ontworpen om aan de behoeften van elke bestuurder te voldoen. Het dient als een volgapparaat en een hulpmiddel om dagelijkse taken en route-updates te ontvangen, te communiceren met de backoffice, voertuig inspecties uit te voeren en meer."),
                TuplesKt.to(
                        "driver_signature", "Handtekening bestuurder"),
                TuplesKt.to(
                        "draw_your_signature", "Teken uw handtekening"),
                TuplesKt.to(
                        "clear_signature", "VERWIJDER HANDTEKENING"),
                TuplesKt.to(
                        "new_form", "Nieuw formulier"),
                TuplesKt.to(
                        "forms_title", "Mijn formulieren"),
                TuplesKt.to(
                        "no_submitted_forms", "Geen ingediende formulieren"),
                TuplesKt.to(
                        "edit", "Bewerk"),
                TuplesKt.to(
                        "search", "Zoek"),
                TuplesKt.to(
                        "unable_change_vehicle_tracking_active", "Kan niet van voertuig wisselen terwijl tracking is ingeschakeld"),
                TuplesKt.to(
                        "unable_remove_vehicle_tracking_active", "Kan een voertuig niet verwijderen terwijl tracking is ingeschakeld"),
                TuplesKt.to(
                        "error_no_workspace", "Geen afdelingen"),
                TuplesKt.to(
                        "error_no_contacts", "Geen contacten"),
                TuplesKt.to(
                        "error_wrong_username_password", "Foute gebruikersnaam of wachtwoord!"),
                TuplesKt.to(
                        "max_file_exceeds_mb", "Het bestand is te groot. Maximale bestandsgrootte %max_file_size%"),
                TuplesKt.to(
                        "wednesday", "Woensdag"),
                TuplesKt.to(
                        "thursday", "Donderdag"),
                TuplesKt.to(
                        "sunday", "Zondag"),
                TuplesKt.to(
                        "saturday", "Zaterdag"),
                TuplesKt.to(
                        "monday", "Maandag"),
                TuplesKt.to(
                        "friday", "Vrijdag"),
                TuplesKt.to(
                        "tuesday", "Dinsdag"),
                TuplesKt.to(
                        "would_delete_conversation", "Wil u dit gesprek verwijderen?"),
                TuplesKt.to(
                        "delete", "Verwijder"),
                TuplesKt.to(
                        "continue_without_driver", "Verder zonder bestuurder"),
                TuplesKt.to(
                        "add_field", "%field% toevoegen"),
                TuplesKt.to(
                        "form", "Formulier"),
                TuplesKt.to(
                        "overview", "Overzicht"),
                TuplesKt.to(
                        "driver", "Bestuurder"),
                TuplesKt.to(
                        "vehicle", "Voertuig"),
                TuplesKt.to(
                        "submit", "Verstuur"),
                TuplesKt.to(
                        "client_signature", "Handtekening klant"),
                TuplesKt.to(
                        "no", "Nee"),
                TuplesKt.to(
                        "yes", "Ja"),
                TuplesKt.to(
                        "my_forms", "Mijn formulieren"),
                TuplesKt.to(
                        "user_signature", "Gebruikershandtekening"),
                TuplesKt.to(
                        "attachment", "Bijlagen"),
                TuplesKt.to(
                        "error_max_images", "Maximaal 5 afbeeldingen"),
                TuplesKt.to(
                        "name_surname", "Voornaam, Achternaam"),
                TuplesKt.to(
                        "form_completed", "Formulier ingevuld"),
                TuplesKt.to(
                        "error_form_not_filled", "Controleer of alle velden zijn ingevuld"),
                TuplesKt.to(
                        "select", "Selecteer"),
                TuplesKt.to(
                        "add_to_form", "Formulier toevoegen"),
                TuplesKt.to(
                        "choose", "Kies"),
                TuplesKt.to(
                        "bg_perm_title", "Locatie toegang"),
                TuplesKt.to(
                        "bg_perm_text", "Gebruik uw locatie"),
                TuplesKt.to(
                        "bg_perm_desc", "Om kaarten voor historische routes te zien, moet de app uw locatie altijd gebruiken"),
                TuplesKt.to(
                        "bg_perm_allow", "Geef toegang"),
                TuplesKt.to(
                        "bg_perm_deny", "Weigeren"),
                TuplesKt.to(
                        "bg_perm_subdesc", "Deze app verzamelt locatiegegevens om routegeschiedenis, livekaart en routerapporten in te schakelen, zelfs wanneer de app is gesloten of niet in gebruik is"),
                TuplesKt.to(
                        "no_clients", "Geen klanten gevonden"),
                TuplesKt.to(
                        "inspection_title", "Voertuig inspectie"),
                TuplesKt.to(
                        "inspection_empty", "Geen inspecties beschikbaar"),
                TuplesKt.to(
                        "need_to_do", "Moeten doen"),
                TuplesKt.to(
                        "completed_inspections", "Voltooide inspecties"),
                TuplesKt.to(
                        "inspection_list", "Inspectielijst"),
                TuplesKt.to(
                        "start_inspection", "Start inspectie"),
                TuplesKt.to(
                        "settings_menu_inspections", "Inspecties"),
                TuplesKt.to(
                        "delayed", "Vertraagd"),
                TuplesKt.to(
                        "inspection", "Inspectie"),
                TuplesKt.to(
                        "odometer", "Kilometerteller"),
                TuplesKt.to(
                        "date", "Datum"),
                TuplesKt.to(
                        "performed_by", "Uitgevoerd door"),
                TuplesKt.to(
                        "uploading", "Uploaden"),
                TuplesKt.to(
                        "inspection_completed", "Inspectie voltooid"),
                TuplesKt.to(
                        "pass", "Geslaagd"),
                TuplesKt.to(
                        "fail", "Mislukt"),
                TuplesKt.to(
                        "no_data", "Gen data"),
                TuplesKt.to(
                        "add_to_inspection", "Aan de inspectie toevoegen"),
                TuplesKt.to(
                        "add_comment", "Voeg commentaar toe"),
                TuplesKt.to(
                        "odometer_reading", "Kilometerstand lezen"),
                TuplesKt.to(
                        "no_data_available", "geen data beschikbaar"),
                TuplesKt.to(
                        "instruction", "Instructie"),
                TuplesKt.to(
                        "engine_hours", "Motoruren"),
                TuplesKt.to(
                        "copy_coordinates", "Coördinaten kopiëren"),
                TuplesKt.to(
                        "open_navigation", "Open navigatie"),
                TuplesKt.to(
                        "error_max_attachments", "Max %attachments% bijlagen"),
                TuplesKt.to(
                        "distance_driven", "Gereden afstand"),
                TuplesKt.to(
                        "this_week", "Deze week"),
                TuplesKt.to(
                        "this_month", "30 Dagen"),
                TuplesKt.to(
                        "worktime_title", "Worktijd"),
                TuplesKt.to(
                        "timer_select_driver_hint", "Selecteer chauffeur om aan het werk te gaan"),
                TuplesKt.to(
                        "timer_start_timer_hint", "Start uw werktimer"),
                TuplesKt.to(
                        "total_worktime", "Totale werktijd"),
                TuplesKt.to(
                        "active_status", "Actieve status"),
                TuplesKt.to(
                        "change_status", "Verander status"),
                TuplesKt.to(
                        "view_more", "Bekijk meer"),
                TuplesKt.to(
                        "periods_tracked_count", "%periods% getraceerde tijd"),
                TuplesKt.to(
                        "working_times", "Werktijden"),
                TuplesKt.to(
                        "select_type", "Selecteer type"),
                TuplesKt.to(
                        "edit_worktime", "Bewerk werktijd"),
                TuplesKt.to(
                        "from", "Van"),
                TuplesKt.to(
                        "work_status", "Werk status"),
                TuplesKt.to(
                        "driver_behaviour_today_place", "Vandaag %place% van %employees%"),
                TuplesKt.to(
                        "driver_behaviour_title", "Rijgedrag analyse"),
                TuplesKt.to(
                        "driver_behaviour_place", "%place% van %employees%"),
                TuplesKt.to(
                        "offline_time", "Offline tijd"),
                TuplesKt.to(
                        "error_not_sync", "Wachten op netwerkverbinding om gegevens te synchroniseren"),
                TuplesKt.to(
                        "route_planning_title", "Geplande routes"),
                TuplesKt.to(
                        "route_details_title", "Routedetails"),
                TuplesKt.to(
                        "copied", "Gekopieerd"),
                TuplesKt.to(
                        "started", "Gestart"),
                TuplesKt.to(
                        "not_started", "Neit gestart"),
                TuplesKt.to(
                        "completed", "Voltooid"),
                TuplesKt.to(
                        "declined", "Afgewezen"),
                TuplesKt.to(
                        "loading", "Laden"),
                TuplesKt.to(
                        "arrival", "Aankomst"),
                TuplesKt.to(
                        "delivery_times", "Levertijd venster"),
                TuplesKt.to(
                        "load_unload", "Gewicht laden/lossen"),
                TuplesKt.to(
                        "cargo", "Lading"),
                TuplesKt.to(
                        "type_of_cargo", "Type lading"),
                TuplesKt.to(
                        "temperature", "Temperatuur"),
                TuplesKt.to(
                        "frozen", "Bevroren lading"),
                TuplesKt.to(
                        "done", "Gedaan"),
                TuplesKt.to(
                        "error_no_routes", "Geen route beschikbaar"),
                TuplesKt.to(
                        "current_route", "Huidige route"),
                TuplesKt.to(
                        "active_trip", "Actieve rit"),
                TuplesKt.to(
                        "start_navigation", "Start navigatie"),
                TuplesKt.to(
                        "driving_log_title", "Instellingen rijlogboek"),
                TuplesKt.to(
                        "automatic_routing", "Automatische routering"),
                TuplesKt.to(
                        "automatic_routing_desc", "Schakelt automatisch tussen privé- of werkroutes op de ingestelde tijd"),
                TuplesKt.to(
                        "auto_routing_time_schedule", "Tijdschema voor automatische routering"),
                TuplesKt.to(
                        "auto_routing_time_schedule_desc", "Kies de tijd en dagen waarop routes worden vastgelegd als werkroutes, buiten de ingestelde tijd worden de routes als privéroutes geregistreerd"),
                TuplesKt.to(
                        "private_routes", "Privé ritten"),
                TuplesKt.to(
                        "private_routes_desc", "Alle ritten worden op deze dag als privéroutes geregistreerd"),
                TuplesKt.to(
                        "work_period", "Werk periode"),
                TuplesKt.to(
                        "start_time", "Starttijd"),
                TuplesKt.to(
                        "end", "Einde"),
                TuplesKt.to(
                        "settings_saved", "Instellingen zijn opgeslagen"),
                TuplesKt.to(
                        "periods_will_be_deleted", "Alle werkperiodes worden verwijderd"),
                TuplesKt.to(
                        "set_to_private", "Ja, ingesteld op privé"),
                TuplesKt.to(
                        "settings_menu_navigation", "Navigatie APP"),
                TuplesKt.to(
                        "for_employees", "Voor werknemers"),
                TuplesKt.to(
                        "view_all", "Bekijk alles"),
                TuplesKt.to(
                        "daily_averages", "Daggemiddelden"),
                TuplesKt.to(
                        "loc_perm_desc", "De app gebruikt uw locatie om uw werkelijke positie weer te geven"),
                TuplesKt.to(
                        "distance_unit_title", "Afstand unit"),
                TuplesKt.to(
                        "temp_unit_title", "Temperatuur unit"),
                TuplesKt.to(
                        "weight_unit_title", "Gewicht unit"),
                TuplesKt.to(
                        "fuel_cons_title", "Brandstofverbruik"),
                TuplesKt.to(
                        "measurements_title", "Meetinstellingen"),
                TuplesKt.to(
                        "measurements_desc", "Extra instellingen voor meeteenheden toevoegen"),
                TuplesKt.to(
                        "vehicle_auto_removal_title", "Automatisch verwijderen van voertuig"),
                TuplesKt.to(
                        "vehicle_auto_removal_desc", "Bestuurder na een bepaalde tijd uit het voertuig verwijderen"),
                TuplesKt.to(
                        "vehicle_auto_removal_progress_desc", "Kies de tijd na het stoppen van het voertuig, wanneer de bestuurder eruit zal worden verwijderd."),
                TuplesKt.to(
                        "mile", "Mijlen"),
                TuplesKt.to(
                        "litre", "Liter"),
                TuplesKt.to(
                        "imperial_gallon", "Gallon (VK)"),
                TuplesKt.to(
                        "us_liquid_gallon", "Gallon (VS)"),
                TuplesKt.to(
                        "mpg_uk", "Mijl per gallon (VK) (mpg)"),
                TuplesKt.to(
                        "mpg_us", "Mijl per gallon (VS) (mpg)"),
                TuplesKt.to(
                        "km_l", "Kilometer per liter (km/l)"),
                TuplesKt.to(
                        "default", "Standaard op volumemetingen"),
                TuplesKt.to(
                        "auto_logoff", "Automatisch afmelden"),
                TuplesKt.to(
                        "canceled", "Geannuleerd"),
                TuplesKt.to(
                        "auto_logoff_started_desc", "U wordt automatisch verwijderd uit voertuig %vehicle% in %time%"),
                TuplesKt.to(
                        "auto_logoff_completed_desc", "U bent uit het voertuig verwijderd %vehicle%"),
                TuplesKt.to(
                        "auto_logoff_canceled_desc", "U gebruikt nog steeds het voertuig %vehicle%"),
                TuplesKt.to(
                        "uploading_files", "Bestanden uploaden.."),
                TuplesKt.to(
                        "inspection_uploaded", "Uw inspectie is succesvol geüpload"),
                TuplesKt.to(
                        "uploading_inspection", "Inspectie uploaden.."),
                TuplesKt.to(
                        "retry_upload", "Probeer opnieuw te uploaden"),
                TuplesKt.to(
                        "uploading_inspections", "Inspectieresultaten uploaden"),
                TuplesKt.to(
                        "add_attachment", "Bijlage toevoegen"),
                TuplesKt.to(
                        "add_new_damage", "Nieuwe schade toevoegen"),
                TuplesKt.to(
                        "new_damage_description", "Voeg afbeeldingen of opmerkingen over de schade toe"),
                TuplesKt.to(
                        "new_damage_title", "Nieuwe schade"),
                TuplesKt.to(
                        "no_damage", "Geen schade"),
                TuplesKt.to(
                        "damages_title", "Schade"),
                TuplesKt.to(
                        "login_no_assigned_driver", "Om in te loggen op de werknemers app, koppelt u een bestuurdersaccount aan een platform gebruikersaccount binnen gebruikersinstellingen"),
                TuplesKt.to(
                        "fixed", "Opgelost"),
                TuplesKt.to(
                        "not_fixed", "Niet opgelost"),
                TuplesKt.to(
                        "error_logout_necessary", "Gebruikerssessie is beëindigd. Log alsjeblieft nogmaals in"),
                TuplesKt.to(
                        "no_media", "No media"),
                TuplesKt.to(
                        "last_seen", "Last seen"),
                TuplesKt.to(
                        "view_media_and_files", "View media & files"),
                TuplesKt.to(
                        "media_and_files_title", "Media & files"),
                TuplesKt.to(
                        "all_title", "All"),
                TuplesKt.to(
                        "files_title", "Files"),
                TuplesKt.to(
                        "media_title", "Media"),
                TuplesKt.to(
                        "image", "Image"),
                TuplesKt.to(
                        "choose_projects", "Choose project"),
                TuplesKt.to(
                        "feet", "ft"),
                TuplesKt.to(
                        "weights_title", "Vehicle weights"),
                TuplesKt.to(
                        "truck", "Truck"),
                TuplesKt.to(
                        "trailer", "Trailer"),
                TuplesKt.to(
                        "total", "Total"),
                TuplesKt.to(
                        "type_name_hint", "Type"),
                TuplesKt.to(
                        "camera_access_restricted", "Your device doesn't have permission to use camera!"),
                TuplesKt.to(
                        "location_access_restricted", "Your device doesn't have permission to use location services!"),
                TuplesKt.to(
                        "location_access_denied", "You have denied location services for this App. The status can be denied when:\nThe user denied location permissions for your app.\nThe user turned off location services for the device in Settings.\nLocation services are unavailable because the device is in Airplane mode."),
                TuplesKt.to(
                        "add_new_project", "Add new project"),
                TuplesKt.to(
                        "no_projects", "No projects"),
                TuplesKt.to(
                        "project_title", "Project"),
                TuplesKt.to(
                        "is_this_realy_fixed", "Is this really fixed?"),
                TuplesKt.to(
                        "would_delete_inspection", "Would you like to delete this inspection?"),
                TuplesKt.to(
                        "inspection_failed", "Inspection upload failed"),
                TuplesKt.to(
                        "is_this_still_not_fixed", "Is this still not fixed?"),
                TuplesKt.to(
                        "no_previous_defects", "No previous defects"),
                TuplesKt.to(
                        "pound", "Pound"),
                TuplesKt.to(
                        "kilogram", "Kilogram"),
                TuplesKt.to(
                        "fahrenheit", "Fahrenheit"),
                TuplesKt.to(
                        "celsius", "Celsius"),
                TuplesKt.to(
                        "kilometer", "Kilometers"),
                TuplesKt.to(
                        "volume_unit_title", "Volume unit"),
                TuplesKt.to(
                        "items", "items"),
                TuplesKt.to(
                        "meters", "m"),
                TuplesKt.to(
                        "pta", "PTA"),
                TuplesKt.to(
                        "eta", "ETA"),
                TuplesKt.to(
                        "start", "Start"),
                TuplesKt.to(
                        "gallon", "gal"),
                TuplesKt.to(
                        "litres", "l"),
                TuplesKt.to(
                        "stop", "Stop"),
                TuplesKt.to(
                        "start_timer", "Start timer"),
                TuplesKt.to(
                        "gps_data", "GPS data"),
                TuplesKt.to(
                        "can_data", "CAN data"),
                TuplesKt.to(
                        "miles", "mi"),
                TuplesKt.to(
                        "gps_status", "GPS"),
                TuplesKt.to(
                        "online", "Online"),
                TuplesKt.to(
                        "error_waiting_for_network", "Waiting for network"),
                TuplesKt.to(
                        "scan_document", "Scan document"),
                TuplesKt.to(
                        "open_camera", "Open camera"),
                TuplesKt.to(
                        "contact", "Contact"),
                TuplesKt.to(
                        "gps", "GPS"),
                TuplesKt.to(
                        "dashboard_title", "Dashboard"),
                TuplesKt.to(
                        "kb", "kb"),
                TuplesKt.to(
                        "km", "km"),
                TuplesKt.to(
                        "min", "min"),
                TuplesKt.to(
                        "error_feature_not_supported", "Deze functie wordt niet ondersteund"),
                TuplesKt.to(
                        "error_add_subtype", "Fuel card"),
                TuplesKt.to(
                        "end_shift_msg", "Are you sure you want to end your shift?"),
                TuplesKt.to(
                        "end_shift", "End shift"),
                TuplesKt.to(
                        "continue_shift", "Continue shift"),
                TuplesKt.to(
                        "shift_ended", "Shift ended"),
                TuplesKt.to(
                        "skip_to_status", "Skip to status"),
                TuplesKt.to(
                        "start_shift", "Start shift"),
                TuplesKt.to(
                        "please_select_driver", "Please select a driver"),
                TuplesKt.to(
                        "select_status", "Select status"),
                TuplesKt.to(
                        "file_type", "File type"),
                TuplesKt.to(
                        "vehicle_file", "Vehicle file"),
                TuplesKt.to(
                        "driver_file", "Driver file"),
                TuplesKt.to(
                        "vehicle_file_selected_msg", "File download will be done from the previous successful download"),
                TuplesKt.to(
                        "driver_file_selected_msg", "File download will be done from Tachograph card SLOT 1"),
                TuplesKt.to(
                        "no_download_yet", "No download yet"),
                TuplesKt.to(
                        "parameter_last_download", "Last download %date%"),
                TuplesKt.to(
                        "tacho_follow_instructions_msg", "Follow instructions to ensure a successful download."),
                TuplesKt.to(
                        "instructions", "Instructions"),
                TuplesKt.to(
                        "stop_vehicle", "Stop vehicle"),
                TuplesKt.to(
                        "turn_off_engine", "Turn off engine"),
                TuplesKt.to(
                        "turn_ignition_on", "Turn ignition on "),
                TuplesKt.to(
                        "start_download", "Start download"),
                TuplesKt.to(
                        "downloading", "Downloading"),
                TuplesKt.to(
                        "tacho_download_wait_msg", "Please wait"),
                TuplesKt.to(
                        "tacho_downloading_msg", "The download may take several minutes. Press Open dashboard to run the process in the background."),
                TuplesKt.to(
                        "tacho_download_failed_msg", "Press retry download to try again."),
                TuplesKt.to(
                        "download_failed", "Download failed"),
                TuplesKt.to(
                        "download_completed", "Download completed"),
                TuplesKt.to(
                        "connecting_to_tachograph", "Connecting to Tachograph"),
                TuplesKt.to(
                        "tachograph_download", "Tachograph download"),
                TuplesKt.to(
                        "activate_manual_download", "Activate manual download"),
                TuplesKt.to(
                        "open_dashboard", "Open dashboard"),
                TuplesKt.to(
                        "retry_download", "Retry download"),
                TuplesKt.to(
                        "remote_download", "Remote download"),
                TuplesKt.to(
                        "next", "Next"),
                TuplesKt.to(
                        "open", "Open"),
                TuplesKt.to(
                        "new_feature_msg", "Take a look at our new feature!"),
                TuplesKt.to(
                        "daily_shift_report", "Daily shift report"),
                TuplesKt.to(
                        "daily_shift_report_desc", "Adjust start and end shift times to reflect your working hours before submitting."),
                TuplesKt.to(
                        "shift_started", "Shift started"),
                TuplesKt.to(
                        "shift_ended", "Shift ended"),
                TuplesKt.to(
                        "fuel_amount", "Fuel amount"),
                TuplesKt.to(
                        "report_submitted", "Report submitted successfully"),
                TuplesKt.to(
                        "light_mode", "Light mode"),
                TuplesKt.to(
                        "dark_mode", "Dark mode"),
                TuplesKt.to(
                        "system_mode", "Same as device theme"),
                TuplesKt.to(
                        "save_as_draft", "Save as draft"),
                TuplesKt.to(
                        "draft_saved_msg", "Draft version saved successfully"),
                TuplesKt.to(
                        "discard_all", "Discard all"),
                TuplesKt.to(
                        "delete_draft_msg", "You have unsaved changes. Are you sure you want to go back without saving?"),
                TuplesKt.to(
                        "change_vehicle_report_msg", "Are you sure you want to change vehicle? Odometer values will be cleared.")
        );
    }

    /**
     * The constructor is private, so INSTANCE is the only object of this class. It does no work,
     * because all state lives in the static map.
     */
    private Translations2() {}

    /**
     * An instance-level accessor for the static map, so code holding INSTANCE can reach the table
     * without naming the static field. It returns the same object as the translations field, not a
     * copy.
     */
    @NotNull
    public final Map<String, String> getTranslations() {
        // The map is returned directly, so any change made to it through the returned reference is
        // seen by every other reader of the field.
        return translations;
    }
}
