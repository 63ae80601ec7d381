/*
 * Builds a fixed lookup table from short string keys to user-facing text in Spanish and English,
 * once, when the class is first initialized. The static block turns each key and its text into a
 * Kotlin Pair through TuplesKt.to, then passes all the pairs as one array to MapsKt.mapOf, whose
 * result iterates in the order of that array. The finished map is stored in the static field
 * strings. Callers reach that same object either through the field directly or through getStrings
 * on the shared instance. The class only stores text: it fills in no %name% tokens, checks no
 * language and gives no fallback for unknown keys.
 */
package app.i18n;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Final, and its only constructor is private, so instance is the sole object of this type. It has
 * no instance fields and getStrings reads only static state, so a caller gets the same map
 * whichever of the two access routes it uses.
 */
public final class LocalizedStrings {
    /**
     * Static initializers run in textual order, so this object is constructed before the static
     * block below assigns strings, and at that moment strings is still null. This causes no
     * problem only because the constructor is empty and getStrings reads the field at call time.
     * Moving this field below the block changes nothing, but adding constructor logic that reads
     * strings would expose the null.
     */
    public static final LocalizedStrings instance = new LocalizedStrings();
    /**
     * Assigned once, by the last statement of the static block, and final afterwards. The JVM runs
     * that block under the class initialization lock, so a thread that uses this class waits until
     * the map is complete and then sees all of it. Every value stored is a non-null string
     * literal, so a null from Map.get can only mean the key is absent. Keys are matched exactly,
     * including letter case.
     */
    public static final Map<String, String> strings;

    /**
     * Private, so no code outside this class can make a second object. It must not read strings,
     * which is still null while this runs, as explained at instance.
     */
    private LocalizedStrings() {
    }

    /**
     * Declared with the raw Map type, so Java callers get Object back from get and must cast to
     * String themselves; the generic type exists only on the field. It returns the field itself,
     * so every call hands out the one shared map and builds nothing, and the result is whatever
     * strings holds at the moment of the call.
     */
    public final Map getStrings() {
        return strings;
    }

    static {
        // TuplesKt.to is the Java-visible form of Kotlin's to. It builds a kotlin.Pair whose first
        // component is the key and whose second is the text, and mapOf later uses exactly those
        // two components as the entry's key and value. A pair variable declared here has no effect
        // unless it also appears in the array at the end of the block. This value keeps its
        // trailing colon as part of the text.
        Pair pair = TuplesKt.to("example", "Ejemplo:");
        // Values such as this one are complete sentences with their own final punctuation. The map
        // returns them character for character as written, including the accents, ñ and Spanish
        // inverted marks in this and later entries. The source file must therefore be compiled
        // with the same character encoding it was saved in, or these letters change before they
        // reach the map.
        Pair pair2 = TuplesKt.to("error_sso_auth", "El usuario ha tenido problemas de autorización durante el proceso de inicio de sesión con SSO");
        Pair pair3 = TuplesKt.to("error_blocked", "El usuario ha sido bloqueado");
        Pair pair4 = TuplesKt.to("error_sso_account_not_found", "¡Cuenta no encontrada! ¡Por favor revise el campo de texto de nuevo!");
        Pair pair5 = TuplesKt.to("error_invalid_code", "Su código SSO es inválido. ¡Por favor revíselo de nuevo!");
        // The trailing digit makes camera_access_denied2 a different key from camera_access_denied
        // on pair16, and the two hold different text in different languages. Changing one leaves
        // the other as it is, and a lookup must use the exact spelling of the key it wants.
        Pair pair6 = TuplesKt.to("camera_access_denied2", "Acceso a la cámara denegado. Por favor permita el acceso a la cámara en su configuración.");
        Pair pair7 = TuplesKt.to("camera_not_available", "Cámara no disponible");
        Pair pair8 = TuplesKt.to("qr_code_scanned_successfully", "Código QR escaneado con éxito");
        Pair pair9 = TuplesKt.to("secure_single_sign_on", "Inicio de sesión único (SSO)");
        Pair pair10 = TuplesKt.to("scan_qr_or_enter_your_code", "Ingrese su código manualmente o escanee el QR");
        // A one-letter connective stored as its own entry, like or_use a few lines below. The map
        // holds only fragments and does no sentence building, so any spacing or ordering needed to
        // combine them with other text comes from the code that reads them.
        Pair pair11 = TuplesKt.to("or_label", "o");
        Pair pair12 = TuplesKt.to("your_secure_sso_code", "Su código SSO seguro");
        Pair pair13 = TuplesKt.to("scan_qr_code", "Escanear código QR");
        Pair pair14 = TuplesKt.to("or_use", "O use");
        Pair pair15 = TuplesKt.to("sign_in_with_sso", "Iniciar sesión con SSO");
        // The \n sequences are Java escapes, so the stored string contains real line-feed
        // characters with a space on each side. These three breaks split the value into four lines
        // when it is shown as is: the sentence ending in "camera access. ", then " Open device
        // settings ", then " Find the app on the list of all apps and open it. ", and finally "
        // Select camera access for the app.". The spaces around each break stay in the text
        // because nothing trims them.
        Pair pair16 = TuplesKt.to("camera_access_denied", "Camera access denied. Follow these steps to recover camera access. \n Open device settings \n Find the app on the list of all apps and open it. \n Select camera access for the app.");
        Pair pair17 = TuplesKt.to("close", "Cerrar");
        // From this entry on, many values are English text mixed in among Spanish ones. The map
        // treats them all the same way, because no entry carries a language tag. A lookup returns
        // exactly what is stored here in whatever language it was written, and changing the
        // wording of one entry means editing its literal directly.
        Pair pair18 = TuplesKt.to("new_worktime", "New worktime");
        Pair pair19 = TuplesKt.to("unit_source", "Refuelling Source");
        Pair pair20 = TuplesKt.to("card_nr", "Card nr.");
        Pair pair21 = TuplesKt.to("card_number", "Card number");
        Pair pair22 = TuplesKt.to("no_receipts", "No receipts");
        Pair pair23 = TuplesKt.to("electricity", "Electricity");
        Pair pair24 = TuplesKt.to("station_type", "Station type");
        Pair pair25 = TuplesKt.to("drivers_signature", "Driver's signature");
        Pair pair26 = TuplesKt.to("attachments", "Attachments");
        Pair pair27 = TuplesKt.to("error_upload_failed", "Upload failed. Please try again.");
        Pair pair28 = TuplesKt.to("refill_from_unit", "Refill from Unit");
        Pair pair29 = TuplesKt.to("add_receipt", "Add receipt");
        Pair pair30 = TuplesKt.to("add_image", "Add image");
        Pair pair31 = TuplesKt.to("expenses", "Expenses");
        Pair pair32 = TuplesKt.to("public", "Public");
        Pair pair33 = TuplesKt.to("address", "Address");
        Pair pair34 = TuplesKt.to("fuel_type", "Fuel type");
        Pair pair35 = TuplesKt.to("fuel_subtypes", "Fuel subtypes");
        Pair pair36 = TuplesKt.to("comment", "Comment");
        Pair pair37 = TuplesKt.to("payment_type", "Payment type");
        Pair pair38 = TuplesKt.to("unit_price", "Unit price");
        Pair pair39 = TuplesKt.to("receipt_nr", "Receipt nr.");
        Pair pair40 = TuplesKt.to("unit", "Unit");
        Pair pair41 = TuplesKt.to("amount", "Amount");
        Pair pair42 = TuplesKt.to("receipt_amount", "Receipt amount");
        Pair pair43 = TuplesKt.to("error_add_images", "Please add images");
        // error_required_fields and error_form_not_filled further down are separate keys with
        // similar meaning, one in English and one in Spanish. The map does not relate them, and
        // each is returned only for its own key.
        Pair pair44 = TuplesKt.to("error_required_fields", "Please fill out all required fields");
        Pair pair45 = TuplesKt.to("select_currency", "Select currency");
        Pair pair46 = TuplesKt.to("signature", "Signature");
        Pair pair47 = TuplesKt.to("details", "Details");
        Pair pair48 = TuplesKt.to("receipts", "Receipts");
        Pair pair49 = TuplesKt.to("receipt_unsaved_error", "Unable to save receipt due to poor internet connection.");
        Pair pair50 = TuplesKt.to("receipt_saved", "Receipt saved successflly");
        // The count in this text is part of the string only. Nothing in this class checks or
        // enforces how many images are uploaded, so if a limit changes elsewhere, this text has to
        // be changed by hand as well.
        Pair pair51 = TuplesKt.to("maximum_four_images", "Maximum 4 images allowed for upload.");
        Pair pair52 = TuplesKt.to("add_fuel_subtype", "Add fuel subtype");
        Pair pair53 = TuplesKt.to("please_check_address_time", "Please check address and time; they don't match GPS location.");
        Pair pair54 = TuplesKt.to("gallery", "Gallery");
        Pair pair55 = TuplesKt.to("charging", "Charging");
        Pair pair56 = TuplesKt.to("fuel_receipt", "Fuel receipt");
        Pair pair57 = TuplesKt.to("add_refill", "Add refill");
        Pair pair58 = TuplesKt.to("carsharing_title", "Reserva de vehículos");
        // %gmt% appears twice in this one value. The map keeps both copies as plain text, and
        // nothing in the token names tells the first from the second. A replacement keyed only on
        // the token name therefore reaches both copies at once, and only their position in the
        // string separates them.
        Pair pair59 = TuplesKt.to("worktime_time_zones_msg", "Company time zone (GMT %gmt%) differs from your time zone (GMT %gmt%). Editing can affect the automatic midnight split for the entry.");
        Pair pair60 = TuplesKt.to("worktime_submitted_for_approval", "Work time submitted for approval");
        Pair pair61 = TuplesKt.to("edit_available_in_online", "Edit only available with internet connection");
        Pair pair62 = TuplesKt.to("edit_not_available_msg", "Edit not yet available");
        Pair pair63 = TuplesKt.to("to_date", "Hasta fecha");
        Pair pair64 = TuplesKt.to("view_availability", "Ver disponibilidad");
        // availability and available_times hold identical text, but they stay separate entries.
        // The map never links two keys that happen to share a value, so editing one changes only
        // that key. The same holds for the other pairs with equal text, such as close and locking,
        // from_time and starting, ends and end, and starts and start.
        Pair pair65 = TuplesKt.to("availability", "Horarios disponibles");
        Pair pair66 = TuplesKt.to("available_times", "Horarios disponibles");
        Pair pair67 = TuplesKt.to("stops", "Paradas");
        Pair pair68 = TuplesKt.to("additional_information", "Información adicional");
        Pair pair69 = TuplesKt.to("worktime_edit_not_available_msg", "Worktime edit not yet available");
        Pair pair70 = TuplesKt.to("bus", "Autobús");
        Pair pair71 = TuplesKt.to("select_client", "Select client");
        Pair pair72 = TuplesKt.to("select_project", "Select project");
        Pair pair73 = TuplesKt.to("select_work_status", "Status");
        Pair pair74 = TuplesKt.to("day_type", "Day type");
        Pair pair75 = TuplesKt.to("worktime_deleted_msg", "Work time successfully deleted");
        Pair pair76 = TuplesKt.to("worktime_saved_msg", "Work time saved");
        Pair pair77 = TuplesKt.to("worktime_overwrite_msg", "By selecting day type will overwrite all tracked work time");
        Pair pair78 = TuplesKt.to("worktime_delete_msg", "Are you sure you want to delete this worktime?");
        Pair pair79 = TuplesKt.to("skip", "Saltar");
        Pair pair80 = TuplesKt.to("vehicles", "Vehículos");
        Pair pair81 = TuplesKt.to("camera", "Cámara");
        Pair pair82 = TuplesKt.to("depot", "Depósito");
        Pair pair83 = TuplesKt.to("history_title", "Historial");
        Pair pair84 = TuplesKt.to("stop_tracker_to_change_driver", "Unable to change a driver while tracking is enabled");
        Pair pair85 = TuplesKt.to("share_location", "Share location");
        // Placeholders are written as a name between percent signs, here %app%. The map stores the
        // token literally and this class performs no substitution, so the raw token appears on
        // screen if the text is used without replacement. These tokens are not java.util.Formatter
        // specifiers and do not follow its syntax.
        Pair pair86 = TuplesKt.to("parameter_open_in", "Open in %app%");
        Pair pair87 = TuplesKt.to("coordinates_copied", "Coordinates copied!");
        Pair pair88 = TuplesKt.to("destination", "Destination");
        Pair pair89 = TuplesKt.to("directions_using", "Directions Using");
        // This key differs from the destination key on pair88 only by its capital letter. Map keys
        // are compared with String.equals, which is case-sensitive, so these are two entries, and
        // a lookup with either spelling finds only its own. Both hold the same text.
        Pair pair90 = TuplesKt.to("Destination", "Destination");
        Pair pair91 = TuplesKt.to("vehicle_must_be_returned", "El vehículo debe ser devuelto al punto de partida");
        Pair pair92 = TuplesKt.to("suggested_vehicles", "Vehículos sugeridos");
        Pair pair93 = TuplesKt.to("ends", "Fin");
        Pair pair94 = TuplesKt.to("starts", "Inicio");
        Pair pair95 = TuplesKt.to("vehicle_select", "Selección de vehículo");
        Pair pair96 = TuplesKt.to("to_time", "Hasta la hora");
        Pair pair97 = TuplesKt.to("from_time", "A partir de");
        Pair pair98 = TuplesKt.to("from_date", "Desde fecha");
        Pair pair99 = TuplesKt.to("destination_and_time", "Destino y hora");
        Pair pair100 = TuplesKt.to("add_stop", "Añadir parada");
        Pair pair101 = TuplesKt.to("stop_destination", "Punto de parada");
        Pair pair102 = TuplesKt.to("start_depot", "Punto de origen");
        Pair pair103 = TuplesKt.to("trip_details", "Detalles del viaje");
        Pair pair104 = TuplesKt.to("new_booking", "Nueva reserva");
        Pair pair105 = TuplesKt.to("no_scheduled_bookings", "No hay reservas programadas");
        Pair pair106 = TuplesKt.to("booking_finished", "Reserva finalizada");
        Pair pair107 = TuplesKt.to("no_vehicles_available", "No hay vehículos disponibles");
        Pair pair108 = TuplesKt.to("booking_started", "Reserva iniciada");
        Pair pair109 = TuplesKt.to("finish_booking", "Finalizar reserva");
        Pair pair110 = TuplesKt.to("start_booking", "Iniciar reserva");
        Pair pair111 = TuplesKt.to("future_bookings", "Futuras reservas");
        Pair pair112 = TuplesKt.to("active_booking", "Reserva activa");
        Pair pair113 = TuplesKt.to("open_carsharing", "Abrir Carsharing");
        Pair pair114 = TuplesKt.to("finish_booking_confirmation", "¿Desea finalizar su reserva?");
        Pair pair115 = TuplesKt.to("ok", "OK");
        // %id% sits inside the Spanish text, not at a fixed end, so its position is carried by the
        // string itself. Replacing the token with 42 would give "Reserva 42", with the single
        // space taken from the stored text.
        Pair pair116 = TuplesKt.to("booking_id", "Reserva %id%");
        Pair pair117 = TuplesKt.to("not_available_yet", "Aún no disponible");
        Pair pair118 = TuplesKt.to("addresses", "Direcciones");
        Pair pair119 = TuplesKt.to("vehicle_parameters", "Parámetros del vehículo");
        Pair pair120 = TuplesKt.to("seats", "Asientos");
        Pair pair121 = TuplesKt.to("transmission", "Transmisión");
        Pair pair122 = TuplesKt.to("any", "Cualquiera");
        Pair pair123 = TuplesKt.to("manual", "Manual");
        Pair pair124 = TuplesKt.to("automatic", "Automática");
        Pair pair125 = TuplesKt.to("as_driver", "Como Conductor");
        Pair pair126 = TuplesKt.to("booking_not_yet_available", "Reserva aún no disponible");
        Pair pair127 = TuplesKt.to("booking_available", "Reserva disponible");
        Pair pair128 = TuplesKt.to("starting", "A partir de");
        Pair pair129 = TuplesKt.to("locking", "Cerrar");
        Pair pair130 = TuplesKt.to("finishing", "Finalizar");
        Pair pair131 = TuplesKt.to("cancel_trip_title", "¿Desea cancelar su viaje?");
        Pair pair132 = TuplesKt.to("trip_is_cancelled", "Viaje cancelado");
        // Permission dialogs use separate title and message keys, here and in the
        // permission_blocked and location_resolution entries that follow. Each half is looked up
        // on its own, and the map keeps no link between a title and its message.
        Pair pair133 = TuplesKt.to("rationale_message", "Se requiere permiso de ubicación para utilizar esta función correctamente. Conceda el permiso.");
        Pair pair134 = TuplesKt.to("rationale_title", "Se requiere permiso de ubicación");
        Pair pair135 = TuplesKt.to("permission_blocked_title", "Permiso de ubicación bloqueado");
        Pair pair136 = TuplesKt.to("permission_blocked_message", "El permiso de localización está bloqueado. Por favor, autorice el permiso desde la pantalla de configuración para utilizar esta función.");
        Pair pair137 = TuplesKt.to("location_resolution_title", "La localización está actualmente deshabilitada");
        Pair pair138 = TuplesKt.to("location_resolution_message", "Por favor, habilite el acceso a la localización del dispositivo para continuar.");
        Pair pair139 = TuplesKt.to("no_vehicles_by_parameters", "No hay vehículos que coincidan con los parámetros");
        Pair pair140 = TuplesKt.to("error_inspection_failed", "Please re-upload or delete the failed inspection");
        Pair pair141 = TuplesKt.to("error_inspection_inprogress", "Please wait until inspection is uploaded");
        Pair pair142 = TuplesKt.to("date_to", "To");
        Pair pair143 = TuplesKt.to("date_from", "From");
        Pair pair144 = TuplesKt.to("new_booking_submitted", "New booking submitted");
        Pair pair145 = TuplesKt.to("no_time", "No time");
        Pair pair146 = TuplesKt.to("no_driver_info", "No driver info");
        Pair pair147 = TuplesKt.to("no_address", "No address");
        Pair pair148 = TuplesKt.to("unlocking", "Unlocking");
        Pair pair149 = TuplesKt.to("unlock_command_sent", "Unlock command sent, check door if unlocked");
        Pair pair150 = TuplesKt.to("lock_command_sent", "Lock command sent, check door if locked");
        Pair pair151 = TuplesKt.to("drag_to_activate", "Arrastra para activar");
        Pair pair152 = TuplesKt.to("sos_activated", "¡SOS activado!");
        Pair pair153 = TuplesKt.to("activate_sos_button", "¿Activar botón SOS?");
        Pair pair154 = TuplesKt.to("emergency_button", "Botón de emergencia");
        Pair pair155 = TuplesKt.to("activate_sos", "Activar SOS");
        Pair pair156 = TuplesKt.to("sos_button", "El botón SOS");
        // The limit of 10 exists only as text in this English sentence. No value in this class
        // holds it as a number.
        Pair pair157 = TuplesKt.to("stops_max_message", "The maximum of available stops are 10!");
        Pair pair158 = TuplesKt.to("sosbutton_alert_text", "SOS Button triggered");
        Pair pair159 = TuplesKt.to("activate_emergency", "Activate emergency");
        // Tokens can share a name across entries. %time% is used here, in some_time_away just
        // below, in parameter_yesterday_at and in auto_logoff_started_desc. Each entry is an
        // independent string, so in each one the token means whatever the code filling that entry
        // puts in it.
        Pair pair160 = TuplesKt.to("dashboard_temperature_today", "Today %time%");
        Pair pair161 = TuplesKt.to("some_time_away", "%time% away");
        Pair pair162 = TuplesKt.to("luxury", "Luxury");
        Pair pair163 = TuplesKt.to("regular", "Regular");
        // This key starts with a digit and its value equals the key. Keys are ordinary strings, so
        // no identifier rules apply to them; any character sequence works as long as the lookup
        // uses the same one.
        Pair pair164 = TuplesKt.to("4x4", "4x4");
        Pair pair165 = TuplesKt.to("mini", "Mini");
        Pair pair166 = TuplesKt.to("cancel_booking", "Cancel Booking");
        Pair pair167 = TuplesKt.to("try_again_title", "Try again");
        // upload_failed and error_upload_failed on pair27 are different keys with different text;
        // this one is the short form without the retry sentence. The caller chooses which one to
        // use, and the map never maps one to the other.
        Pair pair168 = TuplesKt.to("upload_failed", "Upload failed");
        Pair pair169 = TuplesKt.to("route", "Route");
        Pair pair170 = TuplesKt.to("usage_photo_library", "This option is used to add attachments");
        // "&amp;" is stored as five literal characters, not as "&". How it appears on screen
        // depends on how the caller renders the text.
        Pair pair171 = TuplesKt.to("usage_location_always", "This app collects location data to enable route history, live map, &amp; route reports even when the app is closed or not in use");
        // The usage_ keys hold explanatory sentences in English. Like every value here, they are
        // stored and returned as written, and the map applies no length limit or trimming.
        Pair pair172 = TuplesKt.to("usage_camera", "Camera is used for photos and scanning documents");
        Pair pair173 = TuplesKt.to("compansated_route_distance", "Distancia por ruta compensada");
        Pair pair174 = TuplesKt.to("distance_by_gps", "Distancia por GPS");
        Pair pair175 = TuplesKt.to("distance_other", "Otra distancia");
        Pair pair176 = TuplesKt.to("shortest_route_google", "Ruta más corta mediante Google");
        Pair pair177 = TuplesKt.to("error_unable_to_change", "Unable to change");
        Pair pair178 = TuplesKt.to("error_damage_added", "Damage added");
        Pair pair179 = TuplesKt.to("error_user_blocked", "User has been locked");
        Pair pair180 = TuplesKt.to("gps_blocked", "GPS blocked");
        Pair pair181 = TuplesKt.to("mileage", "Mileage");
        Pair pair182 = TuplesKt.to("mute", "Mute");
        Pair pair183 = TuplesKt.to("group_settings", "Group settings");
        Pair pair184 = TuplesKt.to("group_name", "Group name");
        Pair pair185 = TuplesKt.to("new_group", "New group");
        Pair pair186 = TuplesKt.to("members", "Members");
        // The text is stored in lowercase, as is the value under never below. The map applies no
        // case conversion, so any capitalization for display has to happen where the text is used.
        Pair pair187 = TuplesKt.to("lowercased_group_members", "group members");
        Pair pair188 = TuplesKt.to("group", "Group");
        Pair pair189 = TuplesKt.to("never_seen_online", "Haven't been online");
        Pair pair190 = TuplesKt.to("new_message", "New Message");
        Pair pair191 = TuplesKt.to("documents", "Documents");
        // The parameter_ prefix appears on some keys whose text carries a token, but it does not
        // reliably mark them: booking_id, add_field and selected carry tokens without it. To know
        // whether an entry needs substitution, read its value.
        Pair pair192 = TuplesKt.to("parameter_yesterday_at", "Yesterday at %time%");
        Pair pair193 = TuplesKt.to("in_the_future", "In The Future");
        Pair pair194 = TuplesKt.to("now", "Now");
        // one_minute_ago and one_hour_ago are fixed singular phrases with the digit written in.
        // minutes_ago and hours_ago further down carry a %min% or %hour% token instead. Nothing
        // here chooses between singular and plural, so a caller with a count of 1 has to pick the
        // key itself.
        Pair pair195 = TuplesKt.to("one_minute_ago", "1 minute ago");
        Pair pair196 = TuplesKt.to("one_hour_ago", "1 hour ago");
        // The short weekday names run from Sunday back to Monday, and the full names near the end
        // of the table use yet another order. Position in this block has no meaning for lookups,
        // which go by key; it only decides where each entry falls in the map's iteration order.
        Pair pair197 = TuplesKt.to("short_sunday", "Sun");
        Pair pair198 = TuplesKt.to("short_saturday", "Sat");
        Pair pair199 = TuplesKt.to("short_friday", "Fri");
        Pair pair200 = TuplesKt.to("short_thursday", "Thu");
        Pair pair201 = TuplesKt.to("short_wednesday", "Wed");
        Pair pair202 = TuplesKt.to("short_tuesday", "Tue");
        Pair pair203 = TuplesKt.to("short_monday", "Mon");
        // %count% is a number placed inside the sentence. For example, replacing it with 31 gives
        // "Maximum time period is 31 days".
        Pair pair204 = TuplesKt.to("parameter_max_days", "Maximum time period is %count% days");
        Pair pair205 = TuplesKt.to("back", "Back");
        Pair pair206 = TuplesKt.to("info", "Info");
        Pair pair207 = TuplesKt.to("error_demo", "Demo");
        Pair pair208 = TuplesKt.to("admin_choose_vehicle_title", "Choose a vehicle to log into");
        Pair pair209 = TuplesKt.to("by_google", "By Google");
        Pair pair210 = TuplesKt.to("other", "Other");
        Pair pair211 = TuplesKt.to("l_100_km", "Litros por 100 km (l/100 km)");
        Pair pair212 = TuplesKt.to("never", "never");
        // %field% also appears in add_field further down. In both entries the token stands in the
        // middle of the sentence, so the surrounding text stays fixed and only the token changes.
        Pair pair213 = TuplesKt.to("please_reselect", "Something went wrong, please try reselecting the %field%");
        Pair pair214 = TuplesKt.to("no_media", "No media");
        Pair pair215 = TuplesKt.to("last_seen", "Last seen");
        // Here the ampersand is a single literal & character, unlike the &amp; sequence in
        // usage_location_always. Both are kept exactly as written, so the two entries reach the
        // caller in different forms.
        Pair pair216 = TuplesKt.to("view_media_and_files", "View media & files");
        Pair pair217 = TuplesKt.to("media_and_files_title", "Media & files");
        Pair pair218 = TuplesKt.to("all_title", "All");
        Pair pair219 = TuplesKt.to("files_title", "Files");
        Pair pair220 = TuplesKt.to("media_title", "Media");
        Pair pair221 = TuplesKt.to("image", "Image");
        Pair pair222 = TuplesKt.to("choose_projects", "Choose project");
        Pair pair223 = TuplesKt.to("feet", "ft");
        Pair pair224 = TuplesKt.to("weights_title", "Vehicle weights");
        Pair pair225 = TuplesKt.to("truck", "Truck");
        Pair pair226 = TuplesKt.to("trailer", "Trailer");
        Pair pair227 = TuplesKt.to("total", "Total");
        Pair pair228 = TuplesKt.to("camera_access_restricted", "Your device doesn't have permission to use camera!");
        Pair pair229 = TuplesKt.to("location_access_restricted", "Your device doesn't have permission to use location services!");
        // Three \n escapes put line feeds directly after the colon, after "app." and after
        // "Settings.", so the value prints as four lines. Unlike camera_access_denied, there are
        // no spaces around the breaks.
        Pair pair230 = TuplesKt.to("location_access_denied", "You have denied location services for this App. The status can be denied when:\nThe user denied location permissions for your app.\nThe user turned off location services for the device in Settings.\nLocation services are unavailable because the device is in Airplane mode.");
        Pair pair231 = TuplesKt.to("add_new_project", "Add new project");
        Pair pair232 = TuplesKt.to("no_projects", "No projects");
        Pair pair233 = TuplesKt.to("project_title", "Project");
        Pair pair234 = TuplesKt.to("is_this_realy_fixed", "Is this really fixed?");
        Pair pair235 = TuplesKt.to("would_delete_inspection", "Would you like to delete this inspection?");
        Pair pair236 = TuplesKt.to("inspection_failed", "Inspection upload failed");
        Pair pair237 = TuplesKt.to("is_this_still_not_fixed", "Is this still not fixed?");
        Pair pair238 = TuplesKt.to("no_previous_defects", "No hay defectos anteriores");
        Pair pair239 = TuplesKt.to("daily_averages", "Medias diarias");
        Pair pair240 = TuplesKt.to("distance_unit_title", "Unidad de distancia");
        Pair pair241 = TuplesKt.to("volume_unit_title", "Unidad de volumen");
        Pair pair242 = TuplesKt.to("temp_unit_title", "Unidad de temperatura");
        Pair pair243 = TuplesKt.to("weight_unit_title", "Unidad de peso");
        Pair pair244 = TuplesKt.to("fuel_cons_title", "Consumo de combustible");
        Pair pair245 = TuplesKt.to("measurements_title", "Ajustes de las medidas");
        Pair pair246 = TuplesKt.to("measurements_desc", "Añadir ajustes de unidades de medida adicionales");
        Pair pair247 = TuplesKt.to("vehicle_auto_removal_title", "Retirada automática de vehículos");
        Pair pair248 = TuplesKt.to("vehicle_auto_removal_desc", "Retirar al conductor del vehículo después de un tiempo determinado");
        Pair pair249 = TuplesKt.to("vehicle_auto_removal_progress_desc", "Elija el tiempo después de detener el vehículo, cuando el conductor será retirado del mismo.");
        // Full unit names for the measurement settings are kept apart from the short symbols.
        // kilometer holds "Kilómetros" while km holds "km", and each is fetched by its own key.
        Pair pair250 = TuplesKt.to("kilometer", "Kilómetros");
        Pair pair251 = TuplesKt.to("mile", "Millas");
        Pair pair252 = TuplesKt.to("litre", "Litro");
        Pair pair253 = TuplesKt.to("imperial_gallon", "Galón (UK)");
        Pair pair254 = TuplesKt.to("us_liquid_gallon", "Galón (US)");
        Pair pair255 = TuplesKt.to("kilogram", "Kilogramo");
        Pair pair256 = TuplesKt.to("pound", "Libra");
        // The fuel-consumption labels, like l_100_km above, write the unit abbreviation in
        // parentheses inside the text itself. A screen listing them therefore needs no separate
        // symbol lookup.
        Pair pair257 = TuplesKt.to("mpg_uk", "Millas por galón ( UK) (mpg)");
        Pair pair258 = TuplesKt.to("mpg_us", "Millas por galón (US) (mpg)");
        Pair pair259 = TuplesKt.to("km_l", "Kilómetros por litro (km/l)");
        // The key is the word default, which is a Java keyword only in code. As a string literal
        // it is an ordinary key and needs no escaping.
        Pair pair260 = TuplesKt.to("default", "Por defecto por mediciones de volumen");
        Pair pair261 = TuplesKt.to("auto_logoff", "Desconexión automática");
        Pair pair262 = TuplesKt.to("canceled", "Cancelado");
        // This value carries two different tokens, %vehicle% and %time%. They can be filled in any
        // order because each name occurs only once in the text. The two entries after it reuse
        // %vehicle% alone.
        Pair pair263 = TuplesKt.to("auto_logoff_started_desc", "Se le retirará automáticamente del vehículo %vehicle% en %time%");
        Pair pair264 = TuplesKt.to("auto_logoff_completed_desc", "Has sido retirado del vehículo %vehicle%");
        Pair pair265 = TuplesKt.to("auto_logoff_canceled_desc", "Sigue utilizando el vehículo %vehicle%");
        Pair pair266 = TuplesKt.to("uploading_files", "Subiendo archivos..");
        Pair pair267 = TuplesKt.to("inspection_uploaded", "Su inspección se ha cargado correctamente");
        Pair pair268 = TuplesKt.to("uploading_inspection", "Cargando la inspección..");
        Pair pair269 = TuplesKt.to("retry_upload", "Reintentar la carga");
        Pair pair270 = TuplesKt.to("uploading_inspections", "Cargando inspecciones");
        Pair pair271 = TuplesKt.to("add_attachment", "Agregar archivo adjunto");
        Pair pair272 = TuplesKt.to("add_new_damage", "Añadir nuevo daño");
        Pair pair273 = TuplesKt.to("new_damage_description", "Añadir imágenes o comentar los nuevos daños");
        Pair pair274 = TuplesKt.to("new_damage_title", "Nuevo daño");
        Pair pair275 = TuplesKt.to("no_damage", "¿Sin daños?");
        Pair pair276 = TuplesKt.to("damages_title", "Daños");
        Pair pair277 = TuplesKt.to("login_no_assigned_driver", "Para iniciar sesión en la aplicación para empleados, establezca una cuenta de conductor vinculada en las preferencias de usuario del sistema web");
        Pair pair278 = TuplesKt.to("fixed", "Fijado");
        Pair pair279 = TuplesKt.to("not_fixed", "No está fijado");
        Pair pair280 = TuplesKt.to("error_logout_necessary", "La sesión del usuario ha terminado. Por favor, inicie la sesión de nuevo");
        Pair pair281 = TuplesKt.to("fahrenheit", "Fahrenheit");
        Pair pair282 = TuplesKt.to("celsius", "Celsius");
        Pair pair283 = TuplesKt.to("loc_perm_desc", "La aplicación utilizará su ubicación para mostrar su posición actual");
        Pair pair284 = TuplesKt.to("add_to_inspection", "Añadir a inspección");
        Pair pair285 = TuplesKt.to("add_comment", "Añadir comentario");
        Pair pair286 = TuplesKt.to("odometer_reading", "Lectura del odómetro");
        Pair pair287 = TuplesKt.to("can_data", "Datos CAN");
        Pair pair288 = TuplesKt.to("gps_data", "Datos GPS");
        Pair pair289 = TuplesKt.to("no_data_available", "no hay datos disponibles");
        Pair pair290 = TuplesKt.to("instruction", "Instrucciones");
        Pair pair291 = TuplesKt.to("engine_hours", "Horas de motor");
        Pair pair292 = TuplesKt.to("copy_coordinates", "Copiar coordenadas");
        Pair pair293 = TuplesKt.to("open_navigation", "Abrir el navegador");
        // %attachments% stands for a number here. The maximum itself is not stored in this class;
        // only the sentence around it is.
        Pair pair294 = TuplesKt.to("error_max_attachments", "Máx. %attachments% adjuntos");
        Pair pair295 = TuplesKt.to("distance_driven", "Distancia recorrida");
        Pair pair296 = TuplesKt.to("this_week", "Esta semana");
        Pair pair297 = TuplesKt.to("this_month", "Este mes");
        Pair pair298 = TuplesKt.to("worktime_title", "Tiempo de trabajo");
        Pair pair299 = TuplesKt.to("start_timer", "Iniciar temporizador");
        Pair pair300 = TuplesKt.to("timer_select_driver_hint", "Seleccione conductor para empezar a trabajar");
        Pair pair301 = TuplesKt.to("timer_start_timer_hint", "Inicie su temporizador de trabajo");
        Pair pair302 = TuplesKt.to("total_worktime", "Tiempo total de trabajo");
        Pair pair303 = TuplesKt.to("active_status", "Estado activo");
        Pair pair304 = TuplesKt.to("change_status", "Cambiar estado");
        Pair pair305 = TuplesKt.to("view_more", "Ver más");
        // %periods% comes first in the sentence, so the stored text begins with the token.
        // Substituting 3 gives "3 periodos de tiempo seguidos".
        Pair pair306 = TuplesKt.to("periods_tracked_count", "%periods% periodos de tiempo seguidos");
        Pair pair307 = TuplesKt.to("working_times", "Tiempos de trabajo");
        Pair pair308 = TuplesKt.to("stop", "Parada");
        Pair pair309 = TuplesKt.to("select_type", "Seleccionar tipo");
        Pair pair310 = TuplesKt.to("edit_worktime", "Editar tiempo de trabajo");
        Pair pair311 = TuplesKt.to("from", "De");
        Pair pair312 = TuplesKt.to("to", "A");
        Pair pair313 = TuplesKt.to("work_status", "Estado del trabajo");
        // %place% and %employees% both occur in this value and in driver_behaviour_place two lines
        // down, which is the same phrase without the leading "Hoy". For place 2 of 15, the shorter
        // one would read "2 de 15".
        Pair pair314 = TuplesKt.to("driver_behaviour_today_place", "Hoy %place% de %employees%");
        Pair pair315 = TuplesKt.to("driver_behaviour_title", "Comportamiento del conductor");
        Pair pair316 = TuplesKt.to("driver_behaviour_place", "%place% de %employees%");
        Pair pair317 = TuplesKt.to("offline_time", "Tiempo sin conexión");
        Pair pair318 = TuplesKt.to("error_not_sync", "Esperando conexión a la red para sincronizar datos");
        Pair pair319 = TuplesKt.to("route_planning_title", "Rutas planificadas");
        Pair pair320 = TuplesKt.to("route_details_title", "Detalles de ruta");
        Pair pair321 = TuplesKt.to("copied", "Copiado");
        Pair pair322 = TuplesKt.to("start", "Inicio");
        Pair pair323 = TuplesKt.to("started", "Iniciado");
        Pair pair324 = TuplesKt.to("not_started", "No ha empezado");
        Pair pair325 = TuplesKt.to("completed", "Completado");
        Pair pair326 = TuplesKt.to("declined", "Rechazado");
        Pair pair327 = TuplesKt.to("loading", "Cargando");
        Pair pair328 = TuplesKt.to("arrival", "Llegada");
        Pair pair329 = TuplesKt.to("delivery_times", "Franja horaria de entrega");
        Pair pair330 = TuplesKt.to("load_unload", "Peso de carga/descarga");
        Pair pair331 = TuplesKt.to("cargo", "Carga");
        Pair pair332 = TuplesKt.to("type_of_cargo", "Tipo de carga");
        Pair pair333 = TuplesKt.to("temperature", "Temperatura");
        Pair pair334 = TuplesKt.to("frozen", "Carga congelada");
        Pair pair335 = TuplesKt.to("done", "Hecho");
        Pair pair336 = TuplesKt.to("error_no_routes", "No hay rutas disponibles");
        Pair pair337 = TuplesKt.to("current_route", "Ruta actual");
        Pair pair338 = TuplesKt.to("active_trip", "Activar viaje");
        Pair pair339 = TuplesKt.to("start_navigation", "Navegar");
        Pair pair340 = TuplesKt.to("driving_log_title", "Configuración del registro de conducción");
        Pair pair341 = TuplesKt.to("automatic_routing", "Rutas automáticas");
        Pair pair342 = TuplesKt.to("automatic_routing_desc", "Cambia automáticamente entre rutas privadas o de trabajo a la hora fijada");
        Pair pair343 = TuplesKt.to("auto_routing_time_schedule", "Horario de ruta automático");
        Pair pair344 = TuplesKt.to("auto_routing_time_schedule_desc", "Elija la hora y los días en que las rutas se registrarán como rutas de trabajo, fuera del horario establecido, las rutas se registrarán como rutas privadas");
        Pair pair345 = TuplesKt.to("private_routes", "Rutas privadas");
        Pair pair346 = TuplesKt.to("private_routes_desc", "Todas las rutas se registrarán en este día como rutas privadas");
        Pair pair347 = TuplesKt.to("work_period", "Período de trabajo");
        Pair pair348 = TuplesKt.to("start_time", "Hora de inicio");
        Pair pair349 = TuplesKt.to("end", "Fin");
        Pair pair350 = TuplesKt.to("settings_saved", "Ajustes guardados");
        Pair pair351 = TuplesKt.to("periods_will_be_deleted", "Se borrarán todos los periodos de trabajo");
        Pair pair352 = TuplesKt.to("set_to_private", "Sí, configurar como privado");
        Pair pair353 = TuplesKt.to("settings_menu_navigation", "APP navegación");
        Pair pair354 = TuplesKt.to("for_employees", "Para empleados");
        Pair pair355 = TuplesKt.to("view_all", "Ver todo");
        Pair pair356 = TuplesKt.to("items", "artículos");
        // Unit symbols such as this one, and the entries for ft, gal, l, h, min, km, mi and kb,
        // hold only the abbreviation. They contain no number and no surrounding space, so any
        // spacing between a value and its unit comes from the caller.
        Pair pair357 = TuplesKt.to("meters", "m");
        Pair pair358 = TuplesKt.to("pta", "PTA");
        Pair pair359 = TuplesKt.to("eta", "ETA");
        Pair pair360 = TuplesKt.to("gallon", "gal");
        Pair pair361 = TuplesKt.to("litres", "l");
        Pair pair362 = TuplesKt.to("error_form_not_filled", "Por favor, compruebe que todos los campos están rellenos");
        Pair pair363 = TuplesKt.to("select", "Seleccionar");
        Pair pair364 = TuplesKt.to("add_to_form", "Añadir a formulario");
        Pair pair365 = TuplesKt.to("choose", "Elija");
        Pair pair366 = TuplesKt.to("bg_perm_title", "Acceso a la ubicación");
        Pair pair367 = TuplesKt.to("bg_perm_text", "Utilice su ubicación");
        Pair pair368 = TuplesKt.to("bg_perm_desc", "Para ver los mapas de las rutas históricas permite que la aplicación utilice tu ubicación todo el tiempo");
        Pair pair369 = TuplesKt.to("bg_perm_allow", "Dar acceso");
        Pair pair370 = TuplesKt.to("bg_perm_deny", "Denegar");
        Pair pair371 = TuplesKt.to("bg_perm_subdesc", "Esta aplicación recoge los datos de localización para permitir el historial de rutas, el mapa en vivo y los informes de ruta incluso cuando la aplicación está cerrada o no se utiliza");
        Pair pair372 = TuplesKt.to("no_clients", "No hay clientes");
        Pair pair373 = TuplesKt.to("inspection_title", "Inspección de vehículo");
        Pair pair374 = TuplesKt.to("inspection_empty", "No hay inspecciones disponibles");
        Pair pair375 = TuplesKt.to("need_to_do", "Por hacer");
        Pair pair376 = TuplesKt.to("completed_inspections", "Inspecciones completadas");
        Pair pair377 = TuplesKt.to("inspection_list", "Lista de inspección");
        Pair pair378 = TuplesKt.to("start_inspection", "Empezar inspección");
        Pair pair379 = TuplesKt.to("settings_menu_inspections", "Inspecciones");
        Pair pair380 = TuplesKt.to("delayed", "Atrasado");
        Pair pair381 = TuplesKt.to("inspection", "Inspección");
        Pair pair382 = TuplesKt.to("odometer", "Odómetro");
        Pair pair383 = TuplesKt.to("date", "Fecha");
        Pair pair384 = TuplesKt.to("performed_by", "Hecho por");
        Pair pair385 = TuplesKt.to("uploading", "Subiendo");
        Pair pair386 = TuplesKt.to("inspection_completed", "Inspección completada");
        Pair pair387 = TuplesKt.to("pass", "Pasar");
        Pair pair388 = TuplesKt.to("fail", "Error");
        Pair pair389 = TuplesKt.to("no_data", "Sin datos");
        // Token names may contain underscores, as %max_file_size% shows. The token runs from one
        // percent sign to the next, underscores included.
        Pair pair390 = TuplesKt.to("error_max_file_size_mb", "Tamaño máximo de archivo %max_file_size% MB");
        Pair pair391 = TuplesKt.to("error_wrong_username_password", "Usuario o contraseña incorrectos!");
        Pair pair392 = TuplesKt.to("settings_menu_settings_desc", "Múltiples ajustes de la aplicación");
        Pair pair393 = TuplesKt.to("something_went_wrong", "Algo salió mal. Inténtelo de nuevo");
        Pair pair394 = TuplesKt.to("driver_signature", "Firma de conductor");
        Pair pair395 = TuplesKt.to("draw_your_signature", "Firme");
        Pair pair396 = TuplesKt.to("clear_signature", "Borrar firma");
        Pair pair397 = TuplesKt.to("search", "Buscar");
        Pair pair398 = TuplesKt.to("unable_change_vehicle_tracking_active", "No se puede cambiar de vehículo mientras el seguimiento está activado");
        Pair pair399 = TuplesKt.to("unable_remove_vehicle_tracking_active", "No se puede retirar un vehículo mientras el seguimiento está activado");
        // Full weekday names, listed starting at Wednesday rather than in calendar order. Each is
        // reached by its own key, so reordering these lines would change only the map's iteration
        // order.
        Pair pair400 = TuplesKt.to("wednesday", "Miércoles");
        Pair pair401 = TuplesKt.to("thursday", "Jueves");
        Pair pair402 = TuplesKt.to("sunday", "Domingo");
        Pair pair403 = TuplesKt.to("saturday", "Sábado");
        Pair pair404 = TuplesKt.to("monday", "Lunes");
        Pair pair405 = TuplesKt.to("friday", "Viernes");
        Pair pair406 = TuplesKt.to("tuesday", "Martes");
        Pair pair407 = TuplesKt.to("would_delete_conversation", "¿Quiere borrar esta conversación?");
        Pair pair408 = TuplesKt.to("delete", "Borrar");
        Pair pair409 = TuplesKt.to("continue_without_driver", "Continuar sin conductor");
        Pair pair410 = TuplesKt.to("add_field", "Añadir %field%");
        Pair pair411 = TuplesKt.to("miles", "mi");
        Pair pair412 = TuplesKt.to("form", "Formulario");
        Pair pair413 = TuplesKt.to("overview", "Resumen");
        Pair pair414 = TuplesKt.to("driver", "Conductor");
        Pair pair415 = TuplesKt.to("vehicle", "Vehículo");
        Pair pair416 = TuplesKt.to("submit", "Enviar");
        Pair pair417 = TuplesKt.to("client_signature", "Firma de cliente");
        Pair pair418 = TuplesKt.to("no", "No");
        Pair pair419 = TuplesKt.to("yes", "Sí");
        Pair pair420 = TuplesKt.to("my_forms", "Mis formularios");
        Pair pair421 = TuplesKt.to("user_signature", "Firma de usuario");
        Pair pair422 = TuplesKt.to("attachment", "Adjunto");
        // The count is written as a digit at the start of the text, not as a token, so it cannot
        // be filled in. A different limit needs a new literal.
        Pair pair423 = TuplesKt.to("error_max_images", "5 imágenes máximo");
        Pair pair424 = TuplesKt.to("name_surname", "Nombre, Apellido");
        Pair pair425 = TuplesKt.to("form_completed", "Formulario completado");
        Pair pair426 = TuplesKt.to("continue", "Continuar");
        // privacy_policy and privacy_policy_highlighted are two separate entries. The first ends
        // without a trailing space, so any text placed right after it needs its own separator.
        Pair pair427 = TuplesKt.to("privacy_policy", "Procesamos sus datos conforme a esta");
        Pair pair428 = TuplesKt.to("privacy_policy_highlighted", "política de privacidad");
        Pair pair429 = TuplesKt.to("login_username", "Usuario");
        Pair pair430 = TuplesKt.to("login_password", "Contraseña");
        Pair pair431 = TuplesKt.to("login_signin", "Entrar");
        Pair pair432 = TuplesKt.to("dashboard_title", "Panel de control");
        Pair pair433 = TuplesKt.to("dashboard_no_driver", "No hay conductor");
        Pair pair434 = TuplesKt.to("dashboard_select_driver", "Seleccionar conductor");
        Pair pair435 = TuplesKt.to("dashboard_change_driver", "Cambiar conductor");
        Pair pair436 = TuplesKt.to("dashboard_select_vehicle", "Seleccionar vehículo");
        Pair pair437 = TuplesKt.to("dashboard_no_vehicle", "Vehículo no seleccionado");
        Pair pair438 = TuplesKt.to("dashboard_no_vehicles", "No hay vehículos");
        Pair pair439 = TuplesKt.to("dashboard_no_vehicles_desc", "Contacte con su encargado para añadir vehículos");
        Pair pair440 = TuplesKt.to("gps", "GPS");
        Pair pair441 = TuplesKt.to("connection", "Conexión");
        Pair pair442 = TuplesKt.to("time", "Hora");
        Pair pair443 = TuplesKt.to("change_vehicle_title", "Cambiar vehículo");
        Pair pair444 = TuplesKt.to("current_vehicle", "Vehículo actual");
        Pair pair445 = TuplesKt.to("other_vehicles", "Otros vehículos");
        Pair pair446 = TuplesKt.to("remove_vehicle", "Quitar vehículo");
        Pair pair447 = TuplesKt.to("no_other_vehicles", "No hay otros vehículos");
        Pair pair448 = TuplesKt.to("continue_without_vehicle", "Continuar sin vehículo");
        Pair pair449 = TuplesKt.to("select_driver_title", "Seleccione conductor");
        Pair pair450 = TuplesKt.to("current_driver", "Conductor actual");
        Pair pair451 = TuplesKt.to("search_no_results", "No hay resultados");
        Pair pair452 = TuplesKt.to("search_no_results_desc", "Trate de buscar otras palabras clave");
        Pair pair453 = TuplesKt.to("other_drivers", "Otros conductores");
        Pair pair454 = TuplesKt.to("remove_driver", "Quitar conductor");
        Pair pair455 = TuplesKt.to("settings_menu_about", "Sobre");
        Pair pair456 = TuplesKt.to("settings_menu_language", "Idioma");
        Pair pair457 = TuplesKt.to("settings_menu_settings", "Configuración");
        Pair pair458 = TuplesKt.to("settings_menu_logout", "Cerrar sesión");
        Pair pair459 = TuplesKt.to("about_title", "Sobre");
        // about_desc here and about_description further down hold identical text as independent
        // literals. Updating the wording in one leaves the other with the old text.
        Pair pair460 = TuplesKt.to("about_desc", "La aplicación está diseñada para satisfacer las necesidades de cada conductor. Sirve como dispositivo de seguimiento y como herramienta para recibir las tareas diarias y las actualizaciones de las rutas, comunicarse con el back-office, realizar inspecciones del vehículo y mucho más.");
        Pair pair461 = TuplesKt.to("settings_title", "Configuración");
        Pair pair462 = TuplesKt.to("language_title", "Lenguaje");
        Pair pair463 = TuplesKt.to("routes_title", "Rutas");
        Pair pair464 = TuplesKt.to("hour", "h");
        Pair pair465 = TuplesKt.to("min", "min");
        Pair pair466 = TuplesKt.to("km", "km");
        Pair pair467 = TuplesKt.to("no_routes", "Sin rutas");
        Pair pair468 = TuplesKt.to("distance", "Distancia");
        Pair pair469 = TuplesKt.to("select_date_title", "Seleccionar fecha");
        Pair pair470 = TuplesKt.to("apply", "Aplicar");
        // The token opens the value, so substituting 3 gives "3 seleccionado".
        Pair pair471 = TuplesKt.to("selected", "%value% seleccionado");
        Pair pair472 = TuplesKt.to("change_type", "Cambiar tipo");
        Pair pair473 = TuplesKt.to("work", "Trabajo");
        Pair pair474 = TuplesKt.to("private", "Privado");
        Pair pair475 = TuplesKt.to("add_client", "Añadir cliente");
        Pair pair476 = TuplesKt.to("notes", "Notas");
        Pair pair477 = TuplesKt.to("save", "Guardar");
        Pair pair478 = TuplesKt.to("add_client_title", "Añadir cliente");
        Pair pair479 = TuplesKt.to("add_new_client", "Añadir nuevo cliente");
        Pair pair480 = TuplesKt.to("choose_clients", "Elegir clientes");
        Pair pair481 = TuplesKt.to("new_client_title", "Nuevo cliente");
        Pair pair482 = TuplesKt.to("client_name", "Nombre de cliente");
        Pair pair483 = TuplesKt.to("messages_title", "Mensajes");
        // %sec%, %min% and %hour% in these three lines each name their own unit token, and all of
        // them come after "hace". Replacing %min% with 5 gives "hace 5 minutos".
        Pair pair484 = TuplesKt.to("seconds_ago", "hace %sec% segundos");
        Pair pair485 = TuplesKt.to("minutes_ago", "hace %min% minutos");
        Pair pair486 = TuplesKt.to("hours_ago", "hace %hour% horas");
        Pair pair487 = TuplesKt.to("no_messages_found", "No se encontraron mensajes");
        Pair pair488 = TuplesKt.to("no_messages_found_desc", "Cree su primer mensaje aquí");
        Pair pair489 = TuplesKt.to("workspace_title", "Espacio de trabajo");
        Pair pair490 = TuplesKt.to("direct_message_title", "Mensaje directo");
        Pair pair491 = TuplesKt.to("select_user", "Seleccione usuario");
        Pair pair492 = TuplesKt.to("select_workspace", "Seleccione espacio de trabajo");
        Pair pair493 = TuplesKt.to("start_typing", "Empiece a escribir");
        Pair pair494 = TuplesKt.to("add_to_message_title", "Añadir a mensaje");
        Pair pair495 = TuplesKt.to("photo", "Galería");
        Pair pair496 = TuplesKt.to("file", "Archivo");
        Pair pair497 = TuplesKt.to("location", "Ubicación");
        Pair pair498 = TuplesKt.to("contact", "Contacto");
        Pair pair499 = TuplesKt.to("type_name_hint", "Tipo de pista");
        Pair pair500 = TuplesKt.to("error_waiting_for_network", "Esperado a la red");
        Pair pair501 = TuplesKt.to("current_location", "Ubicación actual");
        Pair pair502 = TuplesKt.to("kb", "kb");
        Pair pair503 = TuplesKt.to("error_not_delivered", "No entregado");
        Pair pair504 = TuplesKt.to("error_unable_to_send", "Imposible enviar");
        Pair pair505 = TuplesKt.to("error_no_maps", "Imposible abrir ubicación, compruebe que tenga instalado mapas");
        Pair pair506 = TuplesKt.to("error_no_permission", "Permiso no concedido");
        // Two tokens share this value, %gps% and %network%, each occurring once. With GPS "OK" and
        // network "OFF", the text would read "GPS: OK, Red: OFF".
        Pair pair507 = TuplesKt.to("gps_x_network_x", "GPS: %gps%, Red: %network%");
        Pair pair508 = TuplesKt.to("open_camera", "Abrir cámara");
        Pair pair509 = TuplesKt.to("scan_document", "Escanear documento");
        Pair pair510 = TuplesKt.to("send_location_title", "Mandar ubicación");
        Pair pair511 = TuplesKt.to("error_no_internet", "No hay conexión a internet");
        Pair pair512 = TuplesKt.to("message_deleted", "El mensaje ha sido borrado");
        Pair pair513 = TuplesKt.to("delete_conversation", "Borrar conversación");
        Pair pair514 = TuplesKt.to("add_to_favorites", "Añadir a favoritos");
        Pair pair515 = TuplesKt.to("remove_from_favorites", "Quitar de favoritos");
        Pair pair516 = TuplesKt.to("delete_message", "Borrar mensaje");
        Pair pair517 = TuplesKt.to("copy_text", "Copiar texto");
        Pair pair518 = TuplesKt.to("mobile_tracker", "Localizador móvil");
        Pair pair519 = TuplesKt.to("you", "Usted");
        Pair pair520 = TuplesKt.to("yesterday", "Ayer");
        Pair pair521 = TuplesKt.to("today", "Hoy");
        // unit_few_seconds has no token. It is a fixed phrase, unlike seconds_ago, which needs a
        // number.
        Pair pair522 = TuplesKt.to("unit_few_seconds", "hace unos segundos");
        Pair pair523 = TuplesKt.to("online", "En línea");
        Pair pair524 = TuplesKt.to("search_type_name", "Introduzca nombre");
        Pair pair525 = TuplesKt.to("cancel", "Cancelar");
        Pair pair526 = TuplesKt.to("error_file_no_app_to_open", "Error al encontrar una app para abrir adjuntos");
        Pair pair527 = TuplesKt.to("routes_history_title", "Historial de ruta");
        // OFF and ON are stored in capitals, unlike most labels. The map returns them as they are
        // and applies no case change.
        Pair pair528 = TuplesKt.to("off", "OFF");
        Pair pair529 = TuplesKt.to("on", "ON");
        Pair pair530 = TuplesKt.to("date_range_one_month", "Máximo rango de fechas es un mes");
        Pair pair531 = TuplesKt.to("no_drivers_found", "No hay conductores");
        Pair pair532 = TuplesKt.to("success", "Con éxito");
        Pair pair533 = TuplesKt.to("about_description", "La aplicación está diseñada para satisfacer las necesidades de cada conductor. Sirve como dispositivo de seguimiento y como herramienta para recibir las tareas diarias y las actualizaciones de las rutas, comunicarse con el back-office, realizar inspecciones del vehículo y mucho más.");
        Pair pair534 = TuplesKt.to("warning", "Aviso");
        Pair pair535 = TuplesKt.to("error", "Error");
        Pair pair536 = TuplesKt.to("gps_status", "GPS");
        Pair pair537 = TuplesKt.to("connection_status", "Conexión");
        Pair pair538 = TuplesKt.to("explanation", "Explicación");
        Pair pair539 = TuplesKt.to("client_title", "Cliente");
        Pair pair540 = TuplesKt.to("invoice", "Factura");
        Pair pair541 = TuplesKt.to("add", "Añadir");
        Pair pair542 = TuplesKt.to("new_form", "Nuevo formulario");
        Pair pair543 = TuplesKt.to("forms_title", "Mis formularios");
        Pair pair544 = TuplesKt.to("no_submitted_forms", "No hay formularios mandados");
        Pair pair545 = TuplesKt.to("edit", "Editar");
        Pair pair546 = TuplesKt.to("error_no_contacts", "No hay contactos");
        Pair pair547 = TuplesKt.to("error_no_workspace", "No hay espacios de trabajo");
        Pair pair548 = TuplesKt.to("max_file_exceeds_mb", "max_file_exceeds_mb");
        Pair pair549 = TuplesKt.to("error_feature_not_supported", "Esta característica no es compatible");
        Pair pair550 = TuplesKt.to("error_add_subtype", "Fuel card");
        Pair pair551 = TuplesKt.to("end_shift_msg", "Are you sure you want to end your shift?");
        Pair pair552 = TuplesKt.to("end_shift", "End shift");
        Pair pair553 = TuplesKt.to("continue_shift", "Continue shift");
        // shift_ended is listed here and again on pair590, with the same text. mapOf inserts the
        // pairs in array order, so the later pair overwrites the earlier one's value, while the
        // key keeps the position of its first insertion in iteration order. Because the text is
        // equal, the stored value is "Shift ended" either way, and the map holds one entry for
        // this key.
        Pair pair554 = TuplesKt.to("shift_ended", "Shift ended");
        Pair pair555 = TuplesKt.to("skip_to_status", "Skip to status");
        Pair pair556 = TuplesKt.to("start_shift", "Start shift");
        Pair pair557 = TuplesKt.to("please_select_driver", "Please select a driver");
        Pair pair558 = TuplesKt.to("select_status", "Select status");
        Pair pair559 = TuplesKt.to("file_type", "File type");
        Pair pair560 = TuplesKt.to("vehicle_file", "Vehicle file");
        Pair pair561 = TuplesKt.to("driver_file", "Driver file");
        Pair pair562 = TuplesKt.to("vehicle_file_selected_msg", "File download will be done from the previous successful download");
        Pair pair563 = TuplesKt.to("driver_file_selected_msg", "File download will be done from Tachograph card SLOT 1");
        Pair pair564 = TuplesKt.to("no_download_yet", "No download yet");
        // %date% holds whatever date text the caller supplies; the map stores no date format.
        Pair pair565 = TuplesKt.to("parameter_last_download", "Last download %date%");
        Pair pair566 = TuplesKt.to("tacho_follow_instructions_msg", "Follow instructions to ensure a successful download.");
        Pair pair567 = TuplesKt.to("instructions", "Instructions");
        Pair pair568 = TuplesKt.to("stop_vehicle", "Stop vehicle");
        Pair pair569 = TuplesKt.to("turn_off_engine", "Turn off engine");
        // The value ends with a space after "on". Literals are stored exactly as typed, so the
        // space is part of the text, and a caller that compares or concatenates this value will
        // see it.
        Pair pair570 = TuplesKt.to("turn_ignition_on", "Turn ignition on ");
        Pair pair571 = TuplesKt.to("start_download", "Start download");
        Pair pair572 = TuplesKt.to("downloading", "Downloading");
        Pair pair573 = TuplesKt.to("tacho_download_wait_msg", "Please wait");
        Pair pair574 = TuplesKt.to("tacho_downloading_msg", "The download may take several minutes. Press Open dashboard to run the process in the background.");
        Pair pair575 = TuplesKt.to("tacho_download_failed_msg", "Press retry download to try again.");
        Pair pair576 = TuplesKt.to("download_failed", "Download failed");
        Pair pair577 = TuplesKt.to("download_completed", "Download completed");
        Pair pair578 = TuplesKt.to("connecting_to_tachograph", "Connecting to Tachograph");
        Pair pair579 = TuplesKt.to("tachograph_download", "Tachograph download");
        Pair pair580 = TuplesKt.to("activate_manual_download", "Activate manual download");
        Pair pair581 = TuplesKt.to("open_dashboard", "Open dashboard");
        Pair pair582 = TuplesKt.to("retry_download", "Retry download");
        Pair pair583 = TuplesKt.to("remote_download", "Remote download");
        Pair pair584 = TuplesKt.to("next", "Next");
        Pair pair585 = TuplesKt.to("open", "Open");
        Pair pair586 = TuplesKt.to("new_feature_msg", "Take a look at our new feature!");
        Pair pair587 = TuplesKt.to("daily_shift_report", "Daily shift report");
        Pair pair588 = TuplesKt.to("daily_shift_report_desc", "Adjust start and end shift times to reflect your working hours before submitting.");
        Pair pair589 = TuplesKt.to("shift_started", "Shift started");
        // Second entry for shift_ended; see the note on pair554 about which value mapOf keeps.
        Pair pair590 = TuplesKt.to("shift_ended", "Shift ended");
        Pair pair591 = TuplesKt.to("fuel_amount", "Fuel amount");
        Pair pair592 = TuplesKt.to("report_submitted", "Report submitted successfully");
        Pair pair593 = TuplesKt.to("light_mode", "Light mode");
        Pair pair594 = TuplesKt.to("dark_mode", "Dark mode");
        Pair pair595 = TuplesKt.to("system_mode", "Same as device theme");
        // The last few entries return to Spanish text. As with the English ones, position and
        // language have no effect on lookup.
        Pair pair596 = TuplesKt.to("save_as_draft", "Guardar borrador");
        Pair pair597 = TuplesKt.to("draft_saved_msg", "Borrador guardado con éxito");
        Pair pair598 = TuplesKt.to("discard_all", "Descartar todo");
        Pair pair599 = TuplesKt.to("delete_draft_msg", "Tiene cambios sin guardar. ¿Está seguro de que quiere volver sin guardar?");
        Pair pair600 = TuplesKt.to("change_vehicle_report_msg", "¿Está seguro de que quiere cambiar de vehículo? Los valores del odómetro se restablecerán.");
        // Builds the map from the array in one call. Kotlin's mapOf with several pairs returns a
        // map backed by a LinkedHashMap, so iteration follows this array's order. A pair counts
        // only if it is listed here; a variable declared above but left out of this array is
        // simply discarded. When a key appears in more than one pair, the last one listed wins, as
        // described at shift_ended.
        strings = MapsKt.mapOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, pair14, pair15, pair16, pair17, pair18, pair19, pair20, pair21, pair22, pair23, pair24, pair25, pair26, pair27, pair28, pair29, pair30, pair31, pair32, pair33, pair34, pair35, pair36, pair37, pair38, pair39, pair40, pair41, pair42, pair43, pair44, pair45, pair46, pair47, pair48, pair49, pair50, pair51, pair52, pair53, pair54, pair55, pair56, pair57, pair58, pair59, pair60, pair61, pair62, pair63, pair64, pair65, pair66, pair67, pair68, pair69, pair70, pair71, pair72, pair73, pair74, pair75, pair76, pair77, pair78, pair79, pair80, pair81, pair82, pair83, pair84, pair85, pair86, pair87, pair88, pair89, pair90, pair91, pair92, pair93, pair94, pair95, pair96, pair97, pair98, pair99, pair100, pair101, pair102, pair103, pair104, pair105, pair106, pair107, pair108, pair109, pair110, pair111, pair112, pair113, pair114, pair115, pair116, pair117, pair118, pair119, pair120, pair121, pair122, pair123, pair124, pair125, pair126, pair127, pair128, pair129, pair130, pair131, pair132, pair133, pair134, pair135, pair136, pair137, pair138, pair139, pair140, pair141, pair142, pair143, pair144, pair145, pair146, pair147, pair148, pair149, pair150, pair151, pair152, pair153, pair154, pair155, pair156, pair157, pair158, pair159, pair160, pair161, pair162, pair163, pair164, pair165, pair166, pair167, pair168, pair169, pair170, pair171, pair172, pair173, pair174, pair175, pair176, pair177, pair178, pair179, pair180, pair181, pair182, pair183, pair184, pair185, pair186, pair187, pair188, pair189, pair190, pair191, pair192, pair193, pair194, pair195, pair196, pair197, pair198, pair199, pair200, pair201, pair202, pair203, pair204, pair205, pair206, pair207, pair208, pair209, pair210, pair211, pair212, pair213, pair214, pair215, pair216, pair217, pair218, pair219, pair220, pair221, pair222, pair223, pair224, pair225, pair226, pair227, pair228, pair229, pair230, pair231, pair232, pair233, pair234, pair235, pair236, pair237, pair238, pair239, pair240, pair241, pair242, pair243, pair244, pair245, pair246, pair247, pair248, pair249, pair250, pair251, pair252, pair253, pair254, pair255, pair256, pair257, pair258, pair259, pair260, pair261, pair262, pair263, pair264, pair265, pair266, pair267, pair268, pair269, pair270, pair271, pair272, pair273, pair274, pair275, pair276, pair277, pair278, pair279, pair280, pair281, pair282, pair283, pair284, pair285, pair286, pair287, pair288, pair289, pair290, pair291, pair292, pair293, pair294, pair295, pair296, pair297, pair298, pair299, pair300, pair301, pair302, pair303, pair304, pair305, pair306, pair307, pair308, pair309, pair310, pair311, pair312, pair313, pair314, pair315, pair316, pair317, pair318, pair319, pair320, pair321, pair322, pair323, pair324, pair325, pair326, pair327, pair328, pair329, pair330, pair331, pair332, pair333, pair334, pair335, pair336, pair337, pair338, pair339, pair340, pair341, pair342, pair343, pair344, pair345, pair346, pair347, pair348, pair349, pair350, pair351, pair352, pair353, pair354, pair355, pair356, pair357, pair358, pair359, pair360, pair361, pair362, pair363, pair364, pair365, pair366, pair367, pair368, pair369, pair370, pair371, pair372, pair373, pair374, pair375, pair376, pair377, pair378, pair379, pair380, pair381, pair382, pair383, pair384, pair385, pair386, pair387, pair388, pair389, pair390, pair391, pair392, pair393, pair394, pair395, pair396, pair397, pair398, pair399, pair400, pair401, pair402, pair403, pair404, pair405, pair406, pair407, pair408, pair409, pair410, pair411, pair412, pair413, pair414, pair415, pair416, pair417, pair418, pair419, pair420, pair421, pair422, pair423, pair424, pair425, pair426, pair427, pair428, pair429, pair430, pair431, pair432, pair433, pair434, pair435, pair436, pair437, pair438, pair439, pair440, pair441, pair442, pair443, pair444, pair445, pair446, pair447, pair448, pair449, pair450, pair451, pair452, pair453, pair454, pair455, pair456, pair457, pair458, pair459, pair460, pair461, pair462, pair463, pair464, pair465, pair466, pair467, pair468, pair469, pair470, pair471, pair472, pair473, pair474, pair475, pair476, pair477, pair478, pair479, pair480, pair481, pair482, pair483, pair484, pair485, pair486, pair487, pair488, pair489, pair490, pair491, pair492, pair493, pair494, pair495, pair496, pair497, pair498, pair499, pair500, pair501, pair502, pair503, pair504, pair505, pair506, pair507, pair508, pair509, pair510, pair511, pair512, pair513, pair514, pair515, pair516, pair517, pair518, pair519, pair520, pair521, pair522, pair523, pair524, pair525, pair526, pair527, pair528, pair529, pair530, pair531, pair532, pair533, pair534, pair535, pair536, pair537, pair538, pair539, pair540, pair541, pair542, pair543, pair544, pair545, pair546, pair547, pair548, pair549, pair550, pair551, pair552, pair553, pair554, pair555, pair556, pair557, pair558, pair559, pair560, pair561, pair562, pair563, pair564, pair565, pair566, pair567, pair568, pair569, pair570, pair571, pair572, pair573, pair574, pair575, pair576, pair577, pair578, pair579, pair580, pair581, pair582, pair583, pair584, pair585, pair586, pair587, pair588, pair589, pair590, pair591, pair592, pair593, pair594, pair595, pair596, pair597, pair598, pair599, pair600});
    }
}
