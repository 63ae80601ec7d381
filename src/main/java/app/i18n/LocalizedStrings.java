package app.i18n;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Holds one fixed table of key strings and their display texts, built once when the class is
 * initialized. Nothing in this class chooses between languages or falls back when a key is absent.
 */
public final class LocalizedStrings {
    /**
     * This field is set before the static block below runs, because static initializers run in
     * textual order. At that moment strings is still null, so the constructor must not read it.
     */
    public static final LocalizedStrings instance = new LocalizedStrings();
    /**
     * Raw-typed map from a key string to its display text. It is assigned exactly once, in the
     * static block. Class initialization in the JVM ensures that any thread using the class sees
     * it fully built.
     */
    private static final Map strings;

    /**
     * The constructor is private, so instance is the only object of this class. The table is
     * static in any case, so all code shares the same one.
     */
    private LocalizedStrings() {
    }

    /**
     * Returns the field itself, not a copy, so every caller shares one map instance. Because the
     * type is raw, values come back as Object and must be cast to String. Under the Map contract,
     * get returns null for a key that is not in this table.
     */
    public final Map getStrings() {
        return strings;
    }

    static {
        Pair pair = TuplesKt.a("example", "Ejemplo:");
        Pair pair2 = TuplesKt.a("error_sso_auth", "El usuario ha tenido problemas de autorización durante el proceso de inicio de sesión con SSO");
        Pair pair3 = TuplesKt.a("error_blocked", "El usuario ha sido bloqueado");
        Pair pair4 = TuplesKt.a("error_sso_account_not_found", "¡Cuenta no encontrada! ¡Por favor revise el campo de texto de nuevo!");
        Pair pair5 = TuplesKt.a("error_invalid_code", "Su código SSO es inválido. ¡Por favor revíselo de nuevo!");
        Pair pair6 = TuplesKt.a("camera_access_denied2", "Acceso a la cámara denegado. Por favor permita el acceso a la cámara en su configuración.");
        Pair pair7 = TuplesKt.a("camera_not_available", "Cámara no disponible");
        Pair pair8 = TuplesKt.a("qr_code_scanned_successfully", "Código QR escaneado con éxito");
        Pair pair9 = TuplesKt.a("secure_single_sign_on", "Inicio de sesión único (SSO)");
        Pair pair10 = TuplesKt.a("scan_qr_or_enter_your_code", "Ingrese su código manualmente o escanee el QR");
        Pair pair11 = TuplesKt.a("or_label", "o");
        Pair pair12 = TuplesKt.a("your_secure_sso_code", "Su código SSO seguro");
        Pair pair13 = TuplesKt.a("scan_qr_code", "Escanear código QR");
        Pair pair14 = TuplesKt.a("or_use", "O use");
        Pair pair15 = TuplesKt.a("sign_in_with_sso", "Iniciar sesión con SSO");
        // Each "\n" escape becomes a newline character. There is a space before and after each
        // one, so every line after the first starts with a space.
        Pair pair16 = TuplesKt.a("camera_access_denied", "Camera access denied. Follow these steps to recover camera access. \n Open device settings \n Find the app on the list of all apps and open it. \n Select camera access for the app.");
        Pair pair17 = TuplesKt.a("close", "Cerrar");
        Pair pair18 = TuplesKt.a("new_worktime", "New worktime");
        Pair pair19 = TuplesKt.a("unit_source", "Refuelling Source");
        Pair pair20 = TuplesKt.a("card_nr", "Card nr.");
        Pair pair21 = TuplesKt.a("card_number", "Card number");
        Pair pair22 = TuplesKt.a("no_receipts", "No receipts");
        Pair pair23 = TuplesKt.a("electricity", "Electricity");
        Pair pair24 = TuplesKt.a("station_type", "Station type");
        Pair pair25 = TuplesKt.a("drivers_signature", "Driver's signature");
        Pair pair26 = TuplesKt.a("attachments", "Attachments");
        Pair pair27 = TuplesKt.a("error_upload_failed", "Upload failed. Please try again.");
        Pair pair28 = TuplesKt.a("refill_from_unit", "Refill from Unit");
        Pair pair29 = TuplesKt.a("add_receipt", "Add receipt");
        Pair pair30 = TuplesKt.a("add_image", "Add image");
        Pair pair31 = TuplesKt.a("expenses", "Expenses");
        Pair pair32 = TuplesKt.a("public", "Public");
        Pair pair33 = TuplesKt.a("address", "Address");
        Pair pair34 = TuplesKt.a("fuel_type", "Fuel type");
        Pair pair35 = TuplesKt.a("fuel_subtypes", "Fuel subtypes");
        Pair pair36 = TuplesKt.a("comment", "Comment");
        Pair pair37 = TuplesKt.a("payment_type", "Payment type");
        Pair pair38 = TuplesKt.a("unit_price", "Unit price");
        Pair pair39 = TuplesKt.a("receipt_nr", "Receipt nr.");
        Pair pair40 = TuplesKt.a("unit", "Unit");
        Pair pair41 = TuplesKt.a("amount", "Amount");
        Pair pair42 = TuplesKt.a("receipt_amount", "Receipt amount");
        Pair pair43 = TuplesKt.a("error_add_images", "Please add images");
        Pair pair44 = TuplesKt.a("error_required_fields", "Please fill out all required fields");
        Pair pair45 = TuplesKt.a("select_currency", "Select currency");
        Pair pair46 = TuplesKt.a("signature", "Signature");
        Pair pair47 = TuplesKt.a("details", "Details");
        Pair pair48 = TuplesKt.a("receipts", "Receipts");
        Pair pair49 = TuplesKt.a("receipt_unsaved_error", "Unable to save receipt due to poor internet connection.");
        Pair pair50 = TuplesKt.a("receipt_saved", "Receipt saved successflly");
        // The limit is written into the text as a plain number. error_max_images and
        // stops_max_message do the same. error_max_attachments and error_max_file_size_mb take
        // their limit through a %...% token instead, so only those follow a changed limit without
        // editing the text.
        Pair pair51 = TuplesKt.a("maximum_four_images", "Maximum 4 images allowed for upload.");
        Pair pair52 = TuplesKt.a("add_fuel_subtype", "Add fuel subtype");
        Pair pair53 = TuplesKt.a("please_check_address_time", "Please check address and time; they don't match GPS location.");
        Pair pair54 = TuplesKt.a("gallery", "Gallery");
        Pair pair55 = TuplesKt.a("charging", "Charging");
        Pair pair56 = TuplesKt.a("fuel_receipt", "Fuel receipt");
        Pair pair57 = TuplesKt.a("add_refill", "Add refill");
        Pair pair58 = TuplesKt.a("carsharing_title", "Reserva de vehículos");
        // The two offsets share the single token name %gmt%, so nothing in the text itself tells
        // the first occurrence from the second.
        Pair pair59 = TuplesKt.a("worktime_time_zones_msg", "Company time zone (GMT %gmt%) differs from your time zone (GMT %gmt%). Editing can affect the automatic midnight split for the entry.");
        Pair pair60 = TuplesKt.a("worktime_submitted_for_approval", "Work time submitted for approval");
        Pair pair61 = TuplesKt.a("edit_available_in_online", "Edit only available with internet connection");
        Pair pair62 = TuplesKt.a("edit_not_available_msg", "Edit not yet available");
        Pair pair63 = TuplesKt.a("to_date", "Hasta fecha");
        Pair pair64 = TuplesKt.a("view_availability", "Ver disponibilidad");
        Pair pair65 = TuplesKt.a("availability", "Horarios disponibles");
        Pair pair66 = TuplesKt.a("available_times", "Horarios disponibles");
        Pair pair67 = TuplesKt.a("stops", "Paradas");
        Pair pair68 = TuplesKt.a("additional_information", "Información adicional");
        Pair pair69 = TuplesKt.a("worktime_edit_not_available_msg", "Worktime edit not yet available");
        Pair pair70 = TuplesKt.a("bus", "Autobús");
        Pair pair71 = TuplesKt.a("select_client", "Select client");
        Pair pair72 = TuplesKt.a("select_project", "Select project");
        Pair pair73 = TuplesKt.a("select_work_status", "Status");
        Pair pair74 = TuplesKt.a("day_type", "Day type");
        Pair pair75 = TuplesKt.a("worktime_deleted_msg", "Work time successfully deleted");
        Pair pair76 = TuplesKt.a("worktime_saved_msg", "Work time saved");
        Pair pair77 = TuplesKt.a("worktime_overwrite_msg", "By selecting day type will overwrite all tracked work time");
        Pair pair78 = TuplesKt.a("worktime_delete_msg", "Are you sure you want to delete this worktime?");
        Pair pair79 = TuplesKt.a("skip", "Saltar");
        Pair pair80 = TuplesKt.a("vehicles", "Vehículos");
        Pair pair81 = TuplesKt.a("camera", "Cámara");
        Pair pair82 = TuplesKt.a("depot", "Depósito");
        Pair pair83 = TuplesKt.a("history_title", "Historial");
        Pair pair84 = TuplesKt.a("stop_tracker_to_change_driver", "Unable to change a driver while tracking is enabled");
        Pair pair85 = TuplesKt.a("share_location", "Share location");
        // %app% and the other %name% tokens in this table are stored literally, and nothing in
        // this class fills them in. The token name, percent signs included, is part of the text
        // that a caller has to find and replace.
        Pair pair86 = TuplesKt.a("parameter_open_in", "Open in %app%");
        Pair pair87 = TuplesKt.a("coordinates_copied", "Coordinates copied!");
        Pair pair88 = TuplesKt.a("destination", "Destination");
        Pair pair89 = TuplesKt.a("directions_using", "Directions Using");
        // This key differs from "destination" only in the case of its first letter. String keys
        // compare case-sensitively under the Map contract, so these are two separate entries, and
        // a lookup must match the case exactly.
        Pair pair90 = TuplesKt.a("Destination", "Destination");
        Pair pair91 = TuplesKt.a("vehicle_must_be_returned", "El vehículo debe ser devuelto al punto de partida");
        Pair pair92 = TuplesKt.a("suggested_vehicles", "Vehículos sugeridos");
        Pair pair93 = TuplesKt.a("ends", "Fin");
        Pair pair94 = TuplesKt.a("starts", "Inicio");
        Pair pair95 = TuplesKt.a("vehicle_select", "Selección de vehículo");
        Pair pair96 = TuplesKt.a("to_time", "Hasta la hora");
        Pair pair97 = TuplesKt.a("from_time", "A partir de");
        Pair pair98 = TuplesKt.a("from_date", "Desde fecha");
        Pair pair99 = TuplesKt.a("destination_and_time", "Destino y hora");
        Pair pair100 = TuplesKt.a("add_stop", "Añadir parada");
        Pair pair101 = TuplesKt.a("stop_destination", "Punto de parada");
        Pair pair102 = TuplesKt.a("start_depot", "Punto de origen");
        Pair pair103 = TuplesKt.a("trip_details", "Detalles del viaje");
        Pair pair104 = TuplesKt.a("new_booking", "Nueva reserva");
        Pair pair105 = TuplesKt.a("no_scheduled_bookings", "No hay reservas programadas");
        Pair pair106 = TuplesKt.a("booking_finished", "Reserva finalizada");
        Pair pair107 = TuplesKt.a("no_vehicles_available", "No hay vehículos disponibles");
        Pair pair108 = TuplesKt.a("booking_started", "Reserva iniciada");
        Pair pair109 = TuplesKt.a("finish_booking", "Finalizar reserva");
        Pair pair110 = TuplesKt.a("start_booking", "Iniciar reserva");
        Pair pair111 = TuplesKt.a("future_bookings", "Futuras reservas");
        Pair pair112 = TuplesKt.a("active_booking", "Reserva activa");
        Pair pair113 = TuplesKt.a("open_carsharing", "Abrir Carsharing");
        Pair pair114 = TuplesKt.a("finish_booking_confirmation", "¿Desea finalizar su reserva?");
        Pair pair115 = TuplesKt.a("ok", "OK");
        Pair pair116 = TuplesKt.a("booking_id", "Reserva %id%");
        Pair pair117 = TuplesKt.a("not_available_yet", "Aún no disponible");
        Pair pair118 = TuplesKt.a("addresses", "Direcciones");
        Pair pair119 = TuplesKt.a("vehicle_parameters", "Parámetros del vehículo");
        Pair pair120 = TuplesKt.a("seats", "Asientos");
        Pair pair121 = TuplesKt.a("transmission", "Transmisión");
        Pair pair122 = TuplesKt.a("any", "Cualquiera");
        Pair pair123 = TuplesKt.a("manual", "Manual");
        Pair pair124 = TuplesKt.a("automatic", "Automática");
        Pair pair125 = TuplesKt.a("as_driver", "Como Conductor");
        Pair pair126 = TuplesKt.a("booking_not_yet_available", "Reserva aún no disponible");
        Pair pair127 = TuplesKt.a("booking_available", "Reserva disponible");
        Pair pair128 = TuplesKt.a("starting", "A partir de");
        Pair pair129 = TuplesKt.a("locking", "Cerrar");
        Pair pair130 = TuplesKt.a("finishing", "Finalizar");
        Pair pair131 = TuplesKt.a("cancel_trip_title", "¿Desea cancelar su viaje?");
        Pair pair132 = TuplesKt.a("trip_is_cancelled", "Viaje cancelado");
        Pair pair133 = TuplesKt.a("rationale_message", "Se requiere permiso de ubicación para utilizar esta función correctamente. Conceda el permiso.");
        Pair pair134 = TuplesKt.a("rationale_title", "Se requiere permiso de ubicación");
        Pair pair135 = TuplesKt.a("permission_blocked_title", "Permiso de ubicación bloqueado");
        Pair pair136 = TuplesKt.a("permission_blocked_message", "El permiso de localización está bloqueado. Por favor, autorice el permiso desde la pantalla de configuración para utilizar esta función.");
        Pair pair137 = TuplesKt.a("location_resolution_title", "La localización está actualmente deshabilitada");
        Pair pair138 = TuplesKt.a("location_resolution_message", "Por favor, habilite el acceso a la localización del dispositivo para continuar.");
        Pair pair139 = TuplesKt.a("no_vehicles_by_parameters", "Ei parametreihin perustuvia ajoneuvoja");
        Pair pair140 = TuplesKt.a("error_inspection_failed", "Please re-upload or delete the failed inspection");
        Pair pair141 = TuplesKt.a("error_inspection_inprogress", "Please wait until inspection is uploaded");
        Pair pair142 = TuplesKt.a("date_to", "To");
        Pair pair143 = TuplesKt.a("date_from", "From");
        Pair pair144 = TuplesKt.a("new_booking_submitted", "New booking submitted");
        Pair pair145 = TuplesKt.a("no_time", "No time");
        Pair pair146 = TuplesKt.a("no_driver_info", "No driver info");
        Pair pair147 = TuplesKt.a("no_address", "No address");
        Pair pair148 = TuplesKt.a("unlocking", "Unlocking");
        Pair pair149 = TuplesKt.a("unlock_command_sent", "Unlock command sent, check door if unlocked");
        Pair pair150 = TuplesKt.a("lock_command_sent", "Lock command sent, check door if locked");
        Pair pair151 = TuplesKt.a("drag_to_activate", "Arrastra para activar");
        Pair pair152 = TuplesKt.a("sos_activated", "¡SOS activado!");
        Pair pair153 = TuplesKt.a("activate_sos_button", "¿Activar botón SOS?");
        Pair pair154 = TuplesKt.a("emergency_button", "Botón de emergencia");
        Pair pair155 = TuplesKt.a("activate_sos", "Activar SOS");
        Pair pair156 = TuplesKt.a("sos_button", "El botón SOS");
        Pair pair157 = TuplesKt.a("stops_max_message", "The maximum of available stops are 10!");
        Pair pair158 = TuplesKt.a("sosbutton_alert_text", "SOS Button triggered");
        Pair pair159 = TuplesKt.a("activate_emergency", "Activate emergency");
        Pair pair160 = TuplesKt.a("dashboard_temperature_today", "Today %time%");
        Pair pair161 = TuplesKt.a("some_time_away", "%time% away");
        Pair pair162 = TuplesKt.a("luxury", "Luxury");
        Pair pair163 = TuplesKt.a("regular", "Regular");
        // Keys are plain strings, not Java identifiers. A key may therefore start with a digit, as
        // here, or be a keyword such as "default".
        Pair pair164 = TuplesKt.a("4x4", "4x4");
        Pair pair165 = TuplesKt.a("mini", "Mini");
        Pair pair166 = TuplesKt.a("cancel_booking", "Cancel Booking");
        Pair pair167 = TuplesKt.a("try_again_title", "Try again");
        Pair pair168 = TuplesKt.a("upload_failed", "Upload failed");
        Pair pair169 = TuplesKt.a("route", "Route");
        Pair pair170 = TuplesKt.a("usage_photo_library", "This option is used to add attachments");
        // "&amp;" is stored as five literal characters, not as "&". How it appears on screen
        // depends on how the caller renders the text.
        Pair pair171 = TuplesKt.a("usage_location_always", "This app collects location data to enable route history, live map, &amp; route reports even when the app is closed or not in use");
        Pair pair172 = TuplesKt.a("usage_camera", "Camera is used for photos and scanning documents");
        Pair pair173 = TuplesKt.a("compansated_route_distance", "Distancia por ruta compensada");
        Pair pair174 = TuplesKt.a("distance_by_gps", "Distancia por GPS");
        Pair pair175 = TuplesKt.a("distance_other", "Otra distancia");
        Pair pair176 = TuplesKt.a("shortest_route_google", "Ruta más corta mediante Google");
        Pair pair177 = TuplesKt.a("error_unable_to_change", "Unable to change");
        Pair pair178 = TuplesKt.a("error_damage_added", "Damage added");
        Pair pair179 = TuplesKt.a("error_user_blocked", "User has been locked");
        Pair pair180 = TuplesKt.a("gps_blocked", "GPS blocked");
        Pair pair181 = TuplesKt.a("mileage", "Mileage");
        Pair pair182 = TuplesKt.a("mute", "Mute");
        Pair pair183 = TuplesKt.a("group_settings", "Group settings");
        Pair pair184 = TuplesKt.a("group_name", "Group name");
        Pair pair185 = TuplesKt.a("new_group", "New group");
        Pair pair186 = TuplesKt.a("members", "Members");
        Pair pair187 = TuplesKt.a("lowercased_group_members", "group members");
        Pair pair188 = TuplesKt.a("group", "Group");
        Pair pair189 = TuplesKt.a("never_seen_online", "Haven't been online");
        Pair pair190 = TuplesKt.a("new_message", "New Message");
        Pair pair191 = TuplesKt.a("documents", "Documents");
        Pair pair192 = TuplesKt.a("parameter_yesterday_at", "Yesterday at %time%");
        Pair pair193 = TuplesKt.a("in_the_future", "In The Future");
        Pair pair194 = TuplesKt.a("now", "Now");
        Pair pair195 = TuplesKt.a("one_minute_ago", "1 minute ago");
        Pair pair196 = TuplesKt.a("one_hour_ago", "1 hour ago");
        Pair pair197 = TuplesKt.a("short_sunday", "Sun");
        Pair pair198 = TuplesKt.a("short_saturday", "Sat");
        Pair pair199 = TuplesKt.a("short_friday", "Fri");
        Pair pair200 = TuplesKt.a("short_thursday", "Thu");
        Pair pair201 = TuplesKt.a("short_wednesday", "Wed");
        Pair pair202 = TuplesKt.a("short_tuesday", "Tue");
        Pair pair203 = TuplesKt.a("short_monday", "Mon");
        Pair pair204 = TuplesKt.a("parameter_max_days", "Maximum time period is %count% days");
        Pair pair205 = TuplesKt.a("back", "Back");
        Pair pair206 = TuplesKt.a("info", "Info");
        Pair pair207 = TuplesKt.a("error_demo", "Demo");
        Pair pair208 = TuplesKt.a("admin_choose_vehicle_title", "Choose a vehicle to log into");
        Pair pair209 = TuplesKt.a("by_google", "By Google");
        Pair pair210 = TuplesKt.a("other", "Other");
        Pair pair211 = TuplesKt.a("l_100_km", "Litros por 100 km (l/100 km)");
        Pair pair212 = TuplesKt.a("never", "never");
        Pair pair213 = TuplesKt.a("please_reselect", "Something went wrong, please try reselecting the %field%");
        Pair pair214 = TuplesKt.a("no_media", "No media");
        Pair pair215 = TuplesKt.a("last_seen", "Last seen");
        Pair pair216 = TuplesKt.a("view_media_and_files", "View media & files");
        Pair pair217 = TuplesKt.a("media_and_files_title", "Media & files");
        Pair pair218 = TuplesKt.a("all_title", "All");
        Pair pair219 = TuplesKt.a("files_title", "Files");
        Pair pair220 = TuplesKt.a("media_title", "Media");
        Pair pair221 = TuplesKt.a("image", "Image");
        Pair pair222 = TuplesKt.a("choose_projects", "Choose project");
        Pair pair223 = TuplesKt.a("feet", "ft");
        Pair pair224 = TuplesKt.a("weights_title", "Vehicle weights");
        Pair pair225 = TuplesKt.a("truck", "Truck");
        Pair pair226 = TuplesKt.a("trailer", "Trailer");
        Pair pair227 = TuplesKt.a("total", "Total");
        Pair pair228 = TuplesKt.a("camera_access_restricted", "Your device doesn't have permission to use camera!");
        Pair pair229 = TuplesKt.a("location_access_restricted", "Your device doesn't have permission to use location services!");
        // The "\n" escapes split this text into four lines, with no surrounding spaces.
        Pair pair230 = TuplesKt.a("location_access_denied", "You have denied location services for this App. The status can be denied when:\nThe user denied location permissions for your app.\nThe user turned off location services for the device in Settings.\nLocation services are unavailable because the device is in Airplane mode.");
        Pair pair231 = TuplesKt.a("add_new_project", "Add new project");
        Pair pair232 = TuplesKt.a("no_projects", "No projects");
        Pair pair233 = TuplesKt.a("project_title", "Project");
        Pair pair234 = TuplesKt.a("is_this_realy_fixed", "Is this really fixed?");
        Pair pair235 = TuplesKt.a("would_delete_inspection", "Would you like to delete this inspection?");
        Pair pair236 = TuplesKt.a("inspection_failed", "Inspection upload failed");
        Pair pair237 = TuplesKt.a("is_this_still_not_fixed", "Is this still not fixed?");
        Pair pair238 = TuplesKt.a("no_previous_defects", "No hay defectos anteriores");
        Pair pair239 = TuplesKt.a("daily_averages", "Medias diarias");
        Pair pair240 = TuplesKt.a("distance_unit_title", "Unidad de distancia");
        Pair pair241 = TuplesKt.a("volume_unit_title", "Unidad de volumen");
        Pair pair242 = TuplesKt.a("temp_unit_title", "Unidad de temperatura");
        Pair pair243 = TuplesKt.a("weight_unit_title", "Unidad de peso");
        Pair pair244 = TuplesKt.a("fuel_cons_title", "Consumo de combustible");
        Pair pair245 = TuplesKt.a("measurements_title", "Ajustes de las medidas");
        Pair pair246 = TuplesKt.a("measurements_desc", "Añadir ajustes de unidades de medida adicionales");
        Pair pair247 = TuplesKt.a("vehicle_auto_removal_title", "Retirada automática de vehículos");
        Pair pair248 = TuplesKt.a("vehicle_auto_removal_desc", "Retirar al conductor del vehículo después de un tiempo determinado");
        Pair pair249 = TuplesKt.a("vehicle_auto_removal_progress_desc", "Elija el tiempo después de detener el vehículo, cuando el conductor será retirado del mismo.");
        Pair pair250 = TuplesKt.a("kilometer", "Kilómetros");
        Pair pair251 = TuplesKt.a("mile", "Millas");
        Pair pair252 = TuplesKt.a("litre", "Litro");
        Pair pair253 = TuplesKt.a("imperial_gallon", "Galón (UK)");
        Pair pair254 = TuplesKt.a("us_liquid_gallon", "Galón (US)");
        Pair pair255 = TuplesKt.a("kilogram", "Kilogramo");
        Pair pair256 = TuplesKt.a("pound", "Libra");
        Pair pair257 = TuplesKt.a("mpg_uk", "Millas por galón ( UK) (mpg)");
        Pair pair258 = TuplesKt.a("mpg_us", "Millas por galón (US) (mpg)");
        Pair pair259 = TuplesKt.a("km_l", "Kilómetros por litro (km/l)");
        Pair pair260 = TuplesKt.a("default", "Por defecto por mediciones de volumen");
        Pair pair261 = TuplesKt.a("auto_logoff", "Desconexión automática");
        Pair pair262 = TuplesKt.a("canceled", "Cancelado");
        Pair pair263 = TuplesKt.a("auto_logoff_started_desc", "Se le retirará automáticamente del vehículo %vehicle% en %time%");
        Pair pair264 = TuplesKt.a("auto_logoff_completed_desc", "Has sido retirado del vehículo %vehicle%");
        Pair pair265 = TuplesKt.a("auto_logoff_canceled_desc", "Sigue utilizando el vehículo %vehicle%");
        Pair pair266 = TuplesKt.a("uploading_files", "Subiendo archivos..");
        Pair pair267 = TuplesKt.a("inspection_uploaded", "Su inspección se ha cargado correctamente");
        Pair pair268 = TuplesKt.a("uploading_inspection", "Cargando la inspección..");
        Pair pair269 = TuplesKt.a("retry_upload", "Reintentar la carga");
        Pair pair270 = TuplesKt.a("uploading_inspections", "Cargando inspecciones");
        Pair pair271 = TuplesKt.a("add_attachment", "Agregar archivo adjunto");
        Pair pair272 = TuplesKt.a("add_new_damage", "Añadir nuevo daño");
        Pair pair273 = TuplesKt.a("new_damage_description", "Añadir imágenes o comentar los nuevos daños");
        Pair pair274 = TuplesKt.a("new_damage_title", "Nuevo daño");
        Pair pair275 = TuplesKt.a("no_damage", "¿Sin daños?");
        Pair pair276 = TuplesKt.a("damages_title", "Daños");
        Pair pair277 = TuplesKt.a("login_no_assigned_driver", "Para iniciar sesión en la aplicación para empleados, establezca una cuenta de conductor vinculada en las preferencias de usuario del sistema web");
        Pair pair278 = TuplesKt.a("fixed", "Fijado");
        Pair pair279 = TuplesKt.a("not_fixed", "No está fijado");
        Pair pair280 = TuplesKt.a("error_logout_necessary", "La sesión del usuario ha terminado. Por favor, inicie la sesión de nuevo");
        Pair pair281 = TuplesKt.a("fahrenheit", "Fahrenheit");
        Pair pair282 = TuplesKt.a("celsius", "Celsius");
        Pair pair283 = TuplesKt.a("loc_perm_desc", "La aplicación utilizará su ubicación para mostrar su posición actual");
        Pair pair284 = TuplesKt.a("add_to_inspection", "Añadir a inspección");
        Pair pair285 = TuplesKt.a("add_comment", "Añadir comentario");
        Pair pair286 = TuplesKt.a("odometer_reading", "Lectura del odómetro");
        Pair pair287 = TuplesKt.a("can_data", "Datos CAN");
        Pair pair288 = TuplesKt.a("gps_data", "Datos GPS");
        Pair pair289 = TuplesKt.a("no_data_available", "no hay datos disponibles");
        Pair pair290 = TuplesKt.a("instruction", "Instrucciones");
        Pair pair291 = TuplesKt.a("engine_hours", "Horas de motor");
        Pair pair292 = TuplesKt.a("copy_coordinates", "Copiar coordenadas");
        Pair pair293 = TuplesKt.a("open_navigation", "Abrir el navegador");
        Pair pair294 = TuplesKt.a("error_max_attachments", "Máx. %attachments% adjuntos");
        Pair pair295 = TuplesKt.a("distance_driven", "Distancia recorrida");
        Pair pair296 = TuplesKt.a("this_week", "Esta semana");
        Pair pair297 = TuplesKt.a("this_month", "Este mes");
        Pair pair298 = TuplesKt.a("worktime_title", "Tiempo de trabajo");
        Pair pair299 = TuplesKt.a("start_timer", "Iniciar temporizador");
        Pair pair300 = TuplesKt.a("timer_select_driver_hint", "Seleccione conductor para empezar a trabajar");
        Pair pair301 = TuplesKt.a("timer_start_timer_hint", "Inicie su temporizador de trabajo");
        Pair pair302 = TuplesKt.a("total_worktime", "Tiempo total de trabajo");
        Pair pair303 = TuplesKt.a("active_status", "Estado activo");
        Pair pair304 = TuplesKt.a("change_status", "Cambiar estado");
        Pair pair305 = TuplesKt.a("view_more", "Ver más");
        Pair pair306 = TuplesKt.a("periods_tracked_count", "%periods% periodos de tiempo seguidos");
        Pair pair307 = TuplesKt.a("working_times", "Tiempos de trabajo");
        Pair pair308 = TuplesKt.a("stop", "Parada");
        Pair pair309 = TuplesKt.a("select_type", "Seleccionar tipo");
        Pair pair310 = TuplesKt.a("edit_worktime", "Editar tiempo de trabajo");
        Pair pair311 = TuplesKt.a("from", "De");
        Pair pair312 = TuplesKt.a("to", "A");
        Pair pair313 = TuplesKt.a("work_status", "Estado del trabajo");
        Pair pair314 = TuplesKt.a("driver_behaviour_today_place", "Hoy %place% de %employees%");
        Pair pair315 = TuplesKt.a("driver_behaviour_title", "Comportamiento del conductor");
        Pair pair316 = TuplesKt.a("driver_behaviour_place", "%place% de %employees%");
        Pair pair317 = TuplesKt.a("offline_time", "Tiempo sin conexión");
        Pair pair318 = TuplesKt.a("error_not_sync", "Esperando conexión a la red para sincronizar datos");
        Pair pair319 = TuplesKt.a("route_planning_title", "Rutas planificadas");
        Pair pair320 = TuplesKt.a("route_details_title", "Detalles de ruta");
        Pair pair321 = TuplesKt.a("copied", "Copiado");
        Pair pair322 = TuplesKt.a("start", "Inicio");
        Pair pair323 = TuplesKt.a("started", "Iniciado");
        Pair pair324 = TuplesKt.a("not_started", "No ha empezado");
        Pair pair325 = TuplesKt.a("completed", "Completado");
        Pair pair326 = TuplesKt.a("declined", "Rechazado");
        Pair pair327 = TuplesKt.a("loading", "Cargando");
        Pair pair328 = TuplesKt.a("arrival", "Llegada");
        Pair pair329 = TuplesKt.a("delivery_times", "Franja horaria de entrega");
        Pair pair330 = TuplesKt.a("load_unload", "Peso de carga/descarga");
        Pair pair331 = TuplesKt.a("cargo", "Carga");
        Pair pair332 = TuplesKt.a("type_of_cargo", "Tipo de carga");
        Pair pair333 = TuplesKt.a("temperature", "Temperatura");
        Pair pair334 = TuplesKt.a("frozen", "Carga congelada");
        Pair pair335 = TuplesKt.a("done", "Hecho");
        Pair pair336 = TuplesKt.a("error_no_routes", "No hay rutas disponibles");
        Pair pair337 = TuplesKt.a("current_route", "Ruta actual");
        Pair pair338 = TuplesKt.a("active_trip", "Activar viaje");
        Pair pair339 = TuplesKt.a("start_navigation", "Navegar");
        Pair pair340 = TuplesKt.a("driving_log_title", "Configuración del registro de conducción");
        Pair pair341 = TuplesKt.a("automatic_routing", "Rutas automáticas");
        Pair pair342 = TuplesKt.a("automatic_routing_desc", "Cambia automáticamente entre rutas privadas o de trabajo a la hora fijada");
        Pair pair343 = TuplesKt.a("auto_routing_time_schedule", "Horario de ruta automático");
        Pair pair344 = TuplesKt.a("auto_routing_time_schedule_desc", "Elija la hora y los días en que las rutas se registrarán como rutas de trabajo, fuera del horario establecido, las rutas se registrarán como rutas privadas");
        Pair pair345 = TuplesKt.a("private_routes", "Rutas privadas");
        Pair pair346 = TuplesKt.a("private_routes_desc", "Todas las rutas se registrarán en este día como rutas privadas");
        Pair pair347 = TuplesKt.a("work_period", "Período de trabajo");
        Pair pair348 = TuplesKt.a("start_time", "Hora de inicio");
        Pair pair349 = TuplesKt.a("end", "Fin");
        Pair pair350 = TuplesKt.a("settings_saved", "Ajustes guardados");
        Pair pair351 = TuplesKt.a("periods_will_be_deleted", "Se borrarán todos los periodos de trabajo");
        Pair pair352 = TuplesKt.a("set_to_private", "Sí, configurar como privado");
        Pair pair353 = TuplesKt.a("settings_menu_navigation", "APP navegación");
        Pair pair354 = TuplesKt.a("for_employees", "Para empleados");
        Pair pair355 = TuplesKt.a("view_all", "Ver todo");
        Pair pair356 = TuplesKt.a("items", "artículos");
        Pair pair357 = TuplesKt.a("meters", "m");
        Pair pair358 = TuplesKt.a("pta", "PTA");
        Pair pair359 = TuplesKt.a("eta", "ETA");
        Pair pair360 = TuplesKt.a("gallon", "gal");
        Pair pair361 = TuplesKt.a("litres", "l");
        Pair pair362 = TuplesKt.a("error_form_not_filled", "Por favor, compruebe que todos los campos están rellenos");
        Pair pair363 = TuplesKt.a("select", "Seleccionar");
        Pair pair364 = TuplesKt.a("add_to_form", "Añadir a formulario");
        Pair pair365 = TuplesKt.a("choose", "Elija");
        Pair pair366 = TuplesKt.a("bg_perm_title", "Acceso a la ubicación");
        Pair pair367 = TuplesKt.a("bg_perm_text", "Utilice su ubicación");
        Pair pair368 = TuplesKt.a("bg_perm_desc", "Para ver los mapas de las rutas históricas permite que la aplicación utilice tu ubicación todo el tiempo");
        Pair pair369 = TuplesKt.a("bg_perm_allow", "Dar acceso");
        Pair pair370 = TuplesKt.a("bg_perm_deny", "Denegar");
        Pair pair371 = TuplesKt.a("bg_perm_subdesc", "Esta aplicación recoge los datos de localización para permitir el historial de rutas, el mapa en vivo y los informes de ruta incluso cuando la aplicación está cerrada o no se utiliza");
        Pair pair372 = TuplesKt.a("no_clients", "No hay clientes");
        Pair pair373 = TuplesKt.a("inspection_title", "Inspección de vehículo");
        Pair pair374 = TuplesKt.a("inspection_empty", "No hay inspecciones disponibles");
        Pair pair375 = TuplesKt.a("need_to_do", "Por hacer");
        Pair pair376 = TuplesKt.a("completed_inspections", "Inspecciones completadas");
        Pair pair377 = TuplesKt.a("inspection_list", "Lista de inspección");
        Pair pair378 = TuplesKt.a("start_inspection", "Empezar inspección");
        Pair pair379 = TuplesKt.a("settings_menu_inspections", "Inspecciones");
        Pair pair380 = TuplesKt.a("delayed", "Atrasado");
        Pair pair381 = TuplesKt.a("inspection", "Inspección");
        Pair pair382 = TuplesKt.a("odometer", "Odómetro");
        Pair pair383 = TuplesKt.a("date", "Fecha");
        Pair pair384 = TuplesKt.a("performed_by", "Hecho por");
        Pair pair385 = TuplesKt.a("uploading", "Subiendo");
        Pair pair386 = TuplesKt.a("inspection_completed", "Inspección completada");
        Pair pair387 = TuplesKt.a("pass", "Pasar");
        Pair pair388 = TuplesKt.a("fail", "Error");
        Pair pair389 = TuplesKt.a("no_data", "Sin datos");
        Pair pair390 = TuplesKt.a("error_max_file_size_mb", "Tamaño máximo de archivo %max_file_size% MB");
        Pair pair391 = TuplesKt.a("error_wrong_username_password", "Usuario o contraseña incorrectos!");
        Pair pair392 = TuplesKt.a("settings_menu_settings_desc", "Múltiples ajustes de la aplicación");
        Pair pair393 = TuplesKt.a("something_went_wrong", "Algo salió mal. Inténtelo de nuevo");
        Pair pair394 = TuplesKt.a("driver_signature", "Firma de conductor");
        Pair pair395 = TuplesKt.a("draw_your_signature", "Firme");
        Pair pair396 = TuplesKt.a("clear_signature", "Borrar firma");
        Pair pair397 = TuplesKt.a("search", "Buscar");
        Pair pair398 = TuplesKt.a("unable_change_vehicle_tracking_active", "No se puede cambiar de vehículo mientras el seguimiento está activado");
        Pair pair399 = TuplesKt.a("unable_remove_vehicle_tracking_active", "No se puede retirar un vehículo mientras el seguimiento está activado");
        Pair pair400 = TuplesKt.a("wednesday", "Miércoles");
        Pair pair401 = TuplesKt.a("thursday", "Jueves");
        Pair pair402 = TuplesKt.a("sunday", "Domingo");
        Pair pair403 = TuplesKt.a("saturday", "Sábado");
        Pair pair404 = TuplesKt.a("monday", "Lunes");
        Pair pair405 = TuplesKt.a("friday", "Viernes");
        Pair pair406 = TuplesKt.a("tuesday", "Martes");
        Pair pair407 = TuplesKt.a("would_delete_conversation", "¿Quiere borrar esta conversación?");
        Pair pair408 = TuplesKt.a("delete", "Borrar");
        Pair pair409 = TuplesKt.a("continue_without_driver", "Continuar sin conductor");
        Pair pair410 = TuplesKt.a("add_field", "Añadir %field%");
        Pair pair411 = TuplesKt.a("miles", "mi");
        Pair pair412 = TuplesKt.a("form", "Formulario");
        Pair pair413 = TuplesKt.a("overview", "Resumen");
        Pair pair414 = TuplesKt.a("driver", "Conductor");
        Pair pair415 = TuplesKt.a("vehicle", "Vehículo");
        Pair pair416 = TuplesKt.a("submit", "Enviar");
        Pair pair417 = TuplesKt.a("client_signature", "Firma de cliente");
        Pair pair418 = TuplesKt.a("no", "No");
        Pair pair419 = TuplesKt.a("yes", "Sí");
        Pair pair420 = TuplesKt.a("my_forms", "Mis formularios");
        Pair pair421 = TuplesKt.a("user_signature", "Firma de usuario");
        Pair pair422 = TuplesKt.a("attachment", "Adjunto");
        Pair pair423 = TuplesKt.a("error_max_images", "5 imágenes máximo");
        Pair pair424 = TuplesKt.a("name_surname", "Nombre, Apellido");
        Pair pair425 = TuplesKt.a("form_completed", "Formulario completado");
        Pair pair426 = TuplesKt.a("continue", "Continuar");
        Pair pair427 = TuplesKt.a("privacy_policy", "Procesamos sus datos conforme a esta");
        Pair pair428 = TuplesKt.a("privacy_policy_highlighted", "política de privacidad");
        Pair pair429 = TuplesKt.a("login_username", "Usuario");
        Pair pair430 = TuplesKt.a("login_password", "Contraseña");
        Pair pair431 = TuplesKt.a("login_signin", "Entrar");
        Pair pair432 = TuplesKt.a("dashboard_title", "Panel de control");
        Pair pair433 = TuplesKt.a("dashboard_no_driver", "No hay conductor");
        Pair pair434 = TuplesKt.a("dashboard_select_driver", "Seleccionar vehículo");
        Pair pair435 = TuplesKt.a("dashboard_change_driver", "Cambiar conductor");
        Pair pair436 = TuplesKt.a("dashboard_select_vehicle", "Seleccionar vehículo");
        Pair pair437 = TuplesKt.a("dashboard_no_vehicle", "Vehículo no seleccionado");
        Pair pair438 = TuplesKt.a("dashboard_no_vehicles", "No hay vehículos");
        Pair pair439 = TuplesKt.a("dashboard_no_vehicles_desc", "Contacte con su encargado para añadir vehículos");
        Pair pair440 = TuplesKt.a("gps", "GPS");
        Pair pair441 = TuplesKt.a("connection", "Conexión");
        Pair pair442 = TuplesKt.a("time", "Hora");
        Pair pair443 = TuplesKt.a("change_vehicle_title", "Cambiar vehículo");
        Pair pair444 = TuplesKt.a("current_vehicle", "Vehículo actual");
        Pair pair445 = TuplesKt.a("other_vehicles", "Otros vehículos");
        Pair pair446 = TuplesKt.a("remove_vehicle", "Quitar vehículo");
        Pair pair447 = TuplesKt.a("no_other_vehicles", "No hay otros vehículos");
        Pair pair448 = TuplesKt.a("continue_without_vehicle", "Continuar sin vehículo");
        Pair pair449 = TuplesKt.a("select_driver_title", "Seleccione conductor");
        Pair pair450 = TuplesKt.a("current_driver", "Conductor actual");
        Pair pair451 = TuplesKt.a("search_no_results", "No hay resultados");
        Pair pair452 = TuplesKt.a("search_no_results_desc", "Trate de buscar otras palabras clave");
        Pair pair453 = TuplesKt.a("other_drivers", "Otros conductores");
        Pair pair454 = TuplesKt.a("remove_driver", "Quitar conductor");
        Pair pair455 = TuplesKt.a("settings_menu_about", "Sobre");
        Pair pair456 = TuplesKt.a("settings_menu_language", "Idioma");
        Pair pair457 = TuplesKt.a("settings_menu_settings", "Configuración");
        Pair pair458 = TuplesKt.a("settings_menu_logout", "Cerrar sesión");
        Pair pair459 = TuplesKt.a("about_title", "Sobre");
        Pair pair460 = TuplesKt.a("about_desc", "La aplicación está diseñada para satisfacer las necesidades de cada conductor. Sirve como dispositivo de seguimiento y como herramienta para recibir las tareas diarias y las actualizaciones de las rutas, comunicarse con el back-office, realizar inspecciones del vehículo y mucho más.");
        Pair pair461 = TuplesKt.a("settings_title", "Configuración");
        Pair pair462 = TuplesKt.a("language_title", "Lenguaje");
        Pair pair463 = TuplesKt.a("routes_title", "Rutas");
        Pair pair464 = TuplesKt.a("hour", "h");
        Pair pair465 = TuplesKt.a("min", "min");
        Pair pair466 = TuplesKt.a("km", "km");
        Pair pair467 = TuplesKt.a("no_routes", "Sin rutas");
        Pair pair468 = TuplesKt.a("distance", "Distancia");
        Pair pair469 = TuplesKt.a("select_date_title", "Seleccionar fecha");
        Pair pair470 = TuplesKt.a("apply", "Aplicar");
        Pair pair471 = TuplesKt.a("selected", "%value% seleccionado");
        Pair pair472 = TuplesKt.a("change_type", "Cambiar tipo");
        Pair pair473 = TuplesKt.a("work", "Trabajo");
        Pair pair474 = TuplesKt.a("private", "Privado");
        Pair pair475 = TuplesKt.a("add_client", "Añadir cliente");
        Pair pair476 = TuplesKt.a("notes", "Notas");
        Pair pair477 = TuplesKt.a("save", "Guardar");
        Pair pair478 = TuplesKt.a("add_client_title", "Añadir cliente");
        Pair pair479 = TuplesKt.a("add_new_client", "Añadir nuevo cliente");
        Pair pair480 = TuplesKt.a("choose_clients", "Elegir clientes");
        Pair pair481 = TuplesKt.a("new_client_title", "Nuevo cliente");
        Pair pair482 = TuplesKt.a("client_name", "Nombre de cliente");
        Pair pair483 = TuplesKt.a("messages_title", "Mensajes");
        // This text is always plural. The singular wording for minutes and hours is kept under
        // one_minute_ago and one_hour_ago. The under-a-minute wording is kept under
        // unit_few_seconds.
        Pair pair484 = TuplesKt.a("seconds_ago", "hace %sec% segundos");
        Pair pair485 = TuplesKt.a("minutes_ago", "hace %min% minutos");
        Pair pair486 = TuplesKt.a("hours_ago", "hace %hour% horas");
        Pair pair487 = TuplesKt.a("no_messages_found", "No se encontraron mensajes");
        Pair pair488 = TuplesKt.a("no_messages_found_desc", "Cree su primer mensaje aquí");
        Pair pair489 = TuplesKt.a("workspace_title", "Espacio de trabajo");
        Pair pair490 = TuplesKt.a("direct_message_title", "Mensaje directo");
        Pair pair491 = TuplesKt.a("select_user", "Seleccione usuario");
        Pair pair492 = TuplesKt.a("select_workspace", "Seleccione espacio de trabajo");
        Pair pair493 = TuplesKt.a("start_typing", "Empiece a escribir");
        Pair pair494 = TuplesKt.a("add_to_message_title", "Añadir a mensaje");
        Pair pair495 = TuplesKt.a("photo", "Galería");
        Pair pair496 = TuplesKt.a("file", "Archivo");
        Pair pair497 = TuplesKt.a("location", "Ubicación");
        Pair pair498 = TuplesKt.a("contact", "Contacto");
        Pair pair499 = TuplesKt.a("type_name_hint", "Tipo de pista");
        Pair pair500 = TuplesKt.a("error_waiting_for_network", "Esperado a la red");
        Pair pair501 = TuplesKt.a("current_location", "Ubicación actual");
        Pair pair502 = TuplesKt.a("kb", "kb");
        Pair pair503 = TuplesKt.a("error_not_delivered", "No entregado");
        Pair pair504 = TuplesKt.a("error_unable_to_send", "Imposible enviar");
        Pair pair505 = TuplesKt.a("error_no_maps", "Imposible abrir ubicación, compruebe que tenga instalado mapas");
        Pair pair506 = TuplesKt.a("error_no_permission", "Permiso no concedido");
        Pair pair507 = TuplesKt.a("gps_x_network_x", "GPS: %gps%, Red: %network%");
        Pair pair508 = TuplesKt.a("open_camera", "Abrir cámara");
        Pair pair509 = TuplesKt.a("scan_document", "Escanear documento");
        Pair pair510 = TuplesKt.a("send_location_title", "Mandar ubicación");
        Pair pair511 = TuplesKt.a("error_no_internet", "No hay conexión a internet");
        Pair pair512 = TuplesKt.a("message_deleted", "El mensaje ha sido borrado");
        Pair pair513 = TuplesKt.a("delete_conversation", "Borrar conversación");
        Pair pair514 = TuplesKt.a("add_to_favorites", "Añadir a favoritos");
        Pair pair515 = TuplesKt.a("remove_from_favorites", "Quitar de favoritos");
        Pair pair516 = TuplesKt.a("delete_message", "Borrar mensaje");
        Pair pair517 = TuplesKt.a("copy_text", "Copiar texto");
        Pair pair518 = TuplesKt.a("mobile_tracker", "Localizador móvil");
        Pair pair519 = TuplesKt.a("you", "Usted");
        Pair pair520 = TuplesKt.a("yesterday", "Ayer");
        Pair pair521 = TuplesKt.a("today", "Hoy");
        Pair pair522 = TuplesKt.a("unit_few_seconds", "hace unos segundos");
        Pair pair523 = TuplesKt.a("online", "En línea");
        Pair pair524 = TuplesKt.a("search_type_name", "Introduzca nombre");
        Pair pair525 = TuplesKt.a("cancel", "Cancelar");
        Pair pair526 = TuplesKt.a("error_file_no_app_to_open", "Error al encontrar una app para abrir adjuntos");
        Pair pair527 = TuplesKt.a("routes_history_title", "Historial de ruta");
        Pair pair528 = TuplesKt.a("off", "OFF");
        Pair pair529 = TuplesKt.a("on", "ON");
        Pair pair530 = TuplesKt.a("date_range_one_month", "Máximo rango de fechas es un mes");
        Pair pair531 = TuplesKt.a("no_drivers_found", "No hay conductores");
        Pair pair532 = TuplesKt.a("success", "Con éxito");
        // This is the same text as about_desc. The two keys hold separate copies, so editing one
        // leaves the other unchanged. The same applies to availability and available_times, and to
        // starting and from_time.
        Pair pair533 = TuplesKt.a("about_description", "La aplicación está diseñada para satisfacer las necesidades de cada conductor. Sirve como dispositivo de seguimiento y como herramienta para recibir las tareas diarias y las actualizaciones de las rutas, comunicarse con el back-office, realizar inspecciones del vehículo y mucho más.");
        Pair pair534 = TuplesKt.a("warning", "Aviso");
        Pair pair535 = TuplesKt.a("error", "Error");
        Pair pair536 = TuplesKt.a("gps_status", "GPS");
        Pair pair537 = TuplesKt.a("connection_status", "Conexión");
        Pair pair538 = TuplesKt.a("explanation", "Explicación");
        Pair pair539 = TuplesKt.a("client_title", "Cliente");
        Pair pair540 = TuplesKt.a("invoice", "Factura");
        Pair pair541 = TuplesKt.a("add", "Añadir");
        Pair pair542 = TuplesKt.a("new_form", "Nuevo formulario");
        Pair pair543 = TuplesKt.a("forms_title", "Mis formularios");
        Pair pair544 = TuplesKt.a("no_submitted_forms", "No hay formularios mandados");
        Pair pair545 = TuplesKt.a("edit", "Editar");
        Pair pair546 = TuplesKt.a("error_no_contacts", "No hay contactos");
        Pair pair547 = TuplesKt.a("error_no_workspace", "No hay espacios de trabajo");
        Pair pair548 = TuplesKt.a("max_file_exceeds_mb", "max_file_exceeds_mb");
        Pair pair549 = TuplesKt.a("error_feature_not_supported", "Esta característica no es compatible");
        Pair pair550 = TuplesKt.a("error_add_subtype", "Fuel card");
        Pair pair551 = TuplesKt.a("end_shift_msg", "Are you sure you want to end your shift?");
        Pair pair552 = TuplesKt.a("end_shift", "End shift");
        Pair pair553 = TuplesKt.a("continue_shift", "Continue shift");
        Pair pair554 = TuplesKt.a("shift_ended", "Shift ended");
        Pair pair555 = TuplesKt.a("skip_to_status", "Skip to status");
        Pair pair556 = TuplesKt.a("start_shift", "Start shift");
        Pair pair557 = TuplesKt.a("please_select_driver", "Please select a driver");
        Pair pair558 = TuplesKt.a("select_status", "Select status");
        Pair pair559 = TuplesKt.a("file_type", "File type");
        Pair pair560 = TuplesKt.a("vehicle_file", "Vehicle file");
        Pair pair561 = TuplesKt.a("driver_file", "Driver file");
        Pair pair562 = TuplesKt.a("vehicle_file_selected_msg", "File download will be done from the previous successful download");
        Pair pair563 = TuplesKt.a("driver_file_selected_msg", "File download will be done from Tachograph card SLOT 1");
        Pair pair564 = TuplesKt.a("no_download_yet", "No download yet");
        Pair pair565 = TuplesKt.a("parameter_last_download", "Last download %date%");
        Pair pair566 = TuplesKt.a("tacho_follow_instructions_msg", "Follow instructions to ensure a successful download.");
        Pair pair567 = TuplesKt.a("instructions", "Instructions");
        Pair pair568 = TuplesKt.a("stop_vehicle", "Stop vehicle");
        Pair pair569 = TuplesKt.a("turn_off_engine", "Turn off engine");
        Pair pair570 = TuplesKt.a("turn_ignition_on", "Turn ignition on ");
        Pair pair571 = TuplesKt.a("start_download", "Start download");
        Pair pair572 = TuplesKt.a("downloading", "Downloading");
        Pair pair573 = TuplesKt.a("tacho_download_wait_msg", "Please wait");
        Pair pair574 = TuplesKt.a("tacho_downloading_msg", "The download may take several minutes. Press Open dashboard to run the process in the background.");
        Pair pair575 = TuplesKt.a("tacho_download_failed_msg", "Press retry download to try again.");
        Pair pair576 = TuplesKt.a("download_failed", "Download failed");
        Pair pair577 = TuplesKt.a("download_completed", "Download completed");
        Pair pair578 = TuplesKt.a("connecting_to_tachograph", "Connecting to Tachograph");
        Pair pair579 = TuplesKt.a("tachograph_download", "Tachograph download");
        Pair pair580 = TuplesKt.a("activate_manual_download", "Activate manual download");
        Pair pair581 = TuplesKt.a("open_dashboard", "Open dashboard");
        Pair pair582 = TuplesKt.a("retry_download", "Retry download");
        Pair pair583 = TuplesKt.a("remote_download", "Remote download");
        Pair pair584 = TuplesKt.a("next", "Next");
        Pair pair585 = TuplesKt.a("open", "Open");
        Pair pair586 = TuplesKt.a("new_feature_msg", "Take a look at our new feature!");
        Pair pair587 = TuplesKt.a("daily_shift_report", "Daily shift report");
        Pair pair588 = TuplesKt.a("daily_shift_report_desc", "Adjust start and end shift times to reflect your working hours before submitting.");
        Pair pair589 = TuplesKt.a("shift_started", "Shift started");
        // shift_ended is also declared as pair554 with the same text. The lookup therefore gives
        // "Shift ended" whichever of the two entries the map keeps. Editing only one of them would
        // make the result depend on which one is kept.
        Pair pair590 = TuplesKt.a("shift_ended", "Shift ended");
        Pair pair591 = TuplesKt.a("fuel_amount", "Fuel amount");
        Pair pair592 = TuplesKt.a("report_submitted", "Report submitted successfully");
        Pair pair593 = TuplesKt.a("light_mode", "Light mode");
        Pair pair594 = TuplesKt.a("dark_mode", "Dark mode");
        Pair pair595 = TuplesKt.a("system_mode", "Same as device theme");
        Pair pair596 = TuplesKt.a("save_as_draft", "Guardar borrador");
        Pair pair597 = TuplesKt.a("draft_saved_msg", "Borrador guardado con éxito");
        Pair pair598 = TuplesKt.a("discard_all", "Descartar todo");
        Pair pair599 = TuplesKt.a("delete_draft_msg", "Tiene cambios sin guardar. ¿Está seguro de que quiere volver sin guardar?");
        Pair pair600 = TuplesKt.a("change_vehicle_report_msg", "¿Está seguro de que quiere cambiar de vehículo? Los valores del odómetro se restablecerán.");
        // Every local above reaches the map only if it is also listed in this array, so a new
        // entry that is declared but left out here can never be looked up. The array holds 600
        // pairs, but shift_ended appears twice and a Map keeps one value per key, so the map holds
        // at most 599 entries.
        strings = MapsKt.k(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, pair14, pair15, pair16, pair17, pair18, pair19, pair20, pair21, pair22, pair23, pair24, pair25, pair26, pair27, pair28, pair29, pair30, pair31, pair32, pair33, pair34, pair35, pair36, pair37, pair38, pair39, pair40, pair41, pair42, pair43, pair44, pair45, pair46, pair47, pair48, pair49, pair50, pair51, pair52, pair53, pair54, pair55, pair56, pair57, pair58, pair59, pair60, pair61, pair62, pair63, pair64, pair65, pair66, pair67, pair68, pair69, pair70, pair71, pair72, pair73, pair74, pair75, pair76, pair77, pair78, pair79, pair80, pair81, pair82, pair83, pair84, pair85, pair86, pair87, pair88, pair89, pair90, pair91, pair92, pair93, pair94, pair95, pair96, pair97, pair98, pair99, pair100, pair101, pair102, pair103, pair104, pair105, pair106, pair107, pair108, pair109, pair110, pair111, pair112, pair113, pair114, pair115, pair116, pair117, pair118, pair119, pair120, pair121, pair122, pair123, pair124, pair125, pair126, pair127, pair128, pair129, pair130, pair131, pair132, pair133, pair134, pair135, pair136, pair137, pair138, pair139, pair140, pair141, pair142, pair143, pair144, pair145, pair146, pair147, pair148, pair149, pair150, pair151, pair152, pair153, pair154, pair155, pair156, pair157, pair158, pair159, pair160, pair161, pair162, pair163, pair164, pair165, pair166, pair167, pair168, pair169, pair170, pair171, pair172, pair173, pair174, pair175, pair176, pair177, pair178, pair179, pair180, pair181, pair182, pair183, pair184, pair185, pair186, pair187, pair188, pair189, pair190, pair191, pair192, pair193, pair194, pair195, pair196, pair197, pair198, pair199, pair200, pair201, pair202, pair203, pair204, pair205, pair206, pair207, pair208, pair209, pair210, pair211, pair212, pair213, pair214, pair215, pair216, pair217, pair218, pair219, pair220, pair221, pair222, pair223, pair224, pair225, pair226, pair227, pair228, pair229, pair230, pair231, pair232, pair233, pair234, pair235, pair236, pair237, pair238, pair239, pair240, pair241, pair242, pair243, pair244, pair245, pair246, pair247, pair248, pair249, pair250, pair251, pair252, pair253, pair254, pair255, pair256, pair257, pair258, pair259, pair260, pair261, pair262, pair263, pair264, pair265, pair266, pair267, pair268, pair269, pair270, pair271, pair272, pair273, pair274, pair275, pair276, pair277, pair278, pair279, pair280, pair281, pair282, pair283, pair284, pair285, pair286, pair287, pair288, pair289, pair290, pair291, pair292, pair293, pair294, pair295, pair296, pair297, pair298, pair299, pair300, pair301, pair302, pair303, pair304, pair305, pair306, pair307, pair308, pair309, pair310, pair311, pair312, pair313, pair314, pair315, pair316, pair317, pair318, pair319, pair320, pair321, pair322, pair323, pair324, pair325, pair326, pair327, pair328, pair329, pair330, pair331, pair332, pair333, pair334, pair335, pair336, pair337, pair338, pair339, pair340, pair341, pair342, pair343, pair344, pair345, pair346, pair347, pair348, pair349, pair350, pair351, pair352, pair353, pair354, pair355, pair356, pair357, pair358, pair359, pair360, pair361, pair362, pair363, pair364, pair365, pair366, pair367, pair368, pair369, pair370, pair371, pair372, pair373, pair374, pair375, pair376, pair377, pair378, pair379, pair380, pair381, pair382, pair383, pair384, pair385, pair386, pair387, pair388, pair389, pair390, pair391, pair392, pair393, pair394, pair395, pair396, pair397, pair398, pair399, pair400, pair401, pair402, pair403, pair404, pair405, pair406, pair407, pair408, pair409, pair410, pair411, pair412, pair413, pair414, pair415, pair416, pair417, pair418, pair419, pair420, pair421, pair422, pair423, pair424, pair425, pair426, pair427, pair428, pair429, pair430, pair431, pair432, pair433, pair434, pair435, pair436, pair437, pair438, pair439, pair440, pair441, pair442, pair443, pair444, pair445, pair446, pair447, pair448, pair449, pair450, pair451, pair452, pair453, pair454, pair455, pair456, pair457, pair458, pair459, pair460, pair461, pair462, pair463, pair464, pair465, pair466, pair467, pair468, pair469, pair470, pair471, pair472, pair473, pair474, pair475, pair476, pair477, pair478, pair479, pair480, pair481, pair482, pair483, pair484, pair485, pair486, pair487, pair488, pair489, pair490, pair491, pair492, pair493, pair494, pair495, pair496, pair497, pair498, pair499, pair500, pair501, pair502, pair503, pair504, pair505, pair506, pair507, pair508, pair509, pair510, pair511, pair512, pair513, pair514, pair515, pair516, pair517, pair518, pair519, pair520, pair521, pair522, pair523, pair524, pair525, pair526, pair527, pair528, pair529, pair530, pair531, pair532, pair533, pair534, pair535, pair536, pair537, pair538, pair539, pair540, pair541, pair542, pair543, pair544, pair545, pair546, pair547, pair548, pair549, pair550, pair551, pair552, pair553, pair554, pair555, pair556, pair557, pair558, pair559, pair560, pair561, pair562, pair563, pair564, pair565, pair566, pair567, pair568, pair569, pair570, pair571, pair572, pair573, pair574, pair575, pair576, pair577, pair578, pair579, pair580, pair581, pair582, pair583, pair584, pair585, pair586, pair587, pair588, pair589, pair590, pair591, pair592, pair593, pair594, pair595, pair596, pair597, pair598, pair599, pair600});
    }
}
