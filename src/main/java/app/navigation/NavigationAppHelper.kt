/*
 * Finds which of a fixed set of navigation apps are installed, remembers the user's choice and
 * starts navigation in that app. The choice is stored as a package string by the login manager.
 * currentApp turns that string into a NavAppPackage, which then drives the labels, the selected
 * flag in the installed list and the URI built in navigateTo. getInstalledNavigationApps feeds a
 * picker, and the chosen NavigationApp goes back through selectNavigationApp, so later navigateTo
 * calls target it. NavAppPackage.OTHER stands for no specific app.
 */
package app.navigation

import app.remote.Server
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import app.analytics.containsAnyKeyword
import app.strings.translate
import com.lanmenia.app.app.App
import java.net.URLEncoder

abstract class NavigationAppHelper {

    /**
     * Navigation helper for detection, selection, and intent building
     */
    companion object Helper {

        /**
         * Supported navigation apps
         */
        enum class NavAppPackage(val packageName: String) {
            GOOGLE_MAPS("com.google.android.apps.maps"),
            HERE_MAPS("com.here.app.maps"),
            SYGIC_AURA("com.sygic.aura"),
            SYGIC_TRUCK("com.sygic.truck"),
            WAZE("com.waze"),
            TOM_TOM("com.tomtom.gplay.navapp"),
            YANDEX("ru.yandex.yandexmaps"),
            MAPS_ME("com.mapswithme.maps.pro"),
            /**
             * OTHER's packageName is only a marker stored as the choice; navigateTo never sets it
             * on an intent.
             */
            OTHER("other");

            /**
             * fromPackage needs an exact string match, and anything unmatched, including the
             * marker "other", maps to OTHER. allPackages lists every entry except OTHER, so the
             * marker never takes part in install detection.
             */
            companion object lookup {
                /**
                 * Map package to NavAppPackage
                 */
                fun fromPackage(value: String): NavAppPackage = when (value) {
                    GOOGLE_MAPS.packageName -> GOOGLE_MAPS
                    HERE_MAPS.packageName -> HERE_MAPS
                    SYGIC_AURA.packageName -> SYGIC_AURA
                    SYGIC_TRUCK.packageName -> SYGIC_TRUCK
                    WAZE.packageName -> WAZE
                    YANDEX.packageName -> YANDEX
                    MAPS_ME.packageName -> MAPS_ME
                    TOM_TOM.packageName -> TOM_TOM
                    else -> OTHER
                }

                /**
                 * List of all packages for querying
                 */
                fun allPackages(): List<String> =
                    listOf(
                        GOOGLE_MAPS.packageName,
                        HERE_MAPS.packageName,
                        SYGIC_AURA.packageName,
                        SYGIC_TRUCK.packageName,
                        WAZE.packageName,
                        YANDEX.packageName,
                        MAPS_ME.packageName,
                        TOM_TOM.packageName
                    )
            }
        }

        /**
         * Friendly app labels
         */
        enum class NavAppLabel(val label: String) {
            GOOGLE_MAPS("Google Maps"),
            HERE_MAPS("HERE WeGo"),
            SYGIC_AURA("Sygic"),
            SYGIC_TRUCK("Sygic Truck"),
            WAZE("Waze"),
            TOM_TOM("TomTom GO Navigation"),
            YANDEX("Yandex Maps"),
            MAPS_ME("MAPS.ME"),
            OTHER("other")
        }

        /**
         * Uses the same exact-match rule as fromPackage. Unknown packages get the untranslated
         * OTHER label, while the fallback entry in the installed list passes that label through
         * translate.
         */
        private fun toAppLabel(packageName: String): String = when (packageName) {
            NavAppPackage.GOOGLE_MAPS.packageName -> NavAppLabel.GOOGLE_MAPS.label
            NavAppPackage.HERE_MAPS.packageName -> NavAppLabel.HERE_MAPS.label
            NavAppPackage.SYGIC_TRUCK.packageName -> NavAppLabel.SYGIC_TRUCK.label
            NavAppPackage.SYGIC_AURA.packageName -> NavAppLabel.SYGIC_AURA.label
            NavAppPackage.WAZE.packageName -> NavAppLabel.WAZE.label
            NavAppPackage.TOM_TOM.packageName -> NavAppLabel.TOM_TOM.label
            NavAppPackage.YANDEX.packageName -> NavAppLabel.YANDEX.label
            NavAppPackage.MAPS_ME.packageName -> NavAppLabel.MAPS_ME.label
            else -> NavAppLabel.OTHER.label
        }

        /**
         * Reads the stored value on every call, so a change made by selectNavigationApp takes
         * effect at once. An empty stored value and an unrecognised package both give OTHER.
         */
        private fun currentApp(): NavAppPackage {
            val appPackage = App.instance.loginManager.getNavigationApp()
            return if (appPackage.isEmpty()) {
                NavAppPackage.OTHER
            } else {
                NavAppPackage.lookup.fromPackage(appPackage)
            }
        }

        /**
         * Has no backing field, so it is recomputed from the stored choice on every access.
         */
        val navigationApp get() = getCurrentAppLabel()

        fun getCurrentAppLabel(): String {
            return toAppLabel(currentApp().packageName)
        }

        /**
         * Build GEO URI for navigation (for geo intents)
         */
        private fun buildGeoUri(lat: Double, lng: Double): Uri {
            // Coordinates appear both in the path and in the query; for example, lat 48.1 and lng
            // 17.1 give geo:48.1,17.1?q=48.1,17.1.
            return Uri.parse("geo:$lat,$lng" + "?q=$lat,$lng")
        }

        /**
         * Build Sygic-specific URI for navigation
         */
        private fun buildSygicUri(hash: String?, lat: Double?, lng: Double?): Uri {
            // With a hash, the route-file address from Server.url is wrapped in pipes plus "omc".
            // The whole string is URL-encoded, so each pipe becomes %7C, and is appended straight
            // after route_download. Both Sygic entries get this URI.
            return if (!hash.isNullOrBlank()) {
                val routeFileUri = Server.url("https://api.example/api/app/routeplanning_sygic/route.json?hash=${hash}&route.omc")
                val encodedUri = URLEncoder.encode("|$routeFileUri|omc", "UTF-8")
                Uri.parse("com.sygic.aura://route_download$encodedUri")
            } else {
                // Longitude comes before latitude, and null coordinates default to 0.0. For
                // example, lat 48.1 and lng 17.1 give |17.1|48.1|drive, which is encoded as
                // %7C17.1%7C48.1%7Cdrive.
                val coordinate = "${lng ?: 0.0}|${lat ?: 0.0}|drive"
                val encodedCoordinate = URLEncoder.encode("|$coordinate", "UTF-8")
                Uri.parse("com.sygic.aura://coordinate$encodedCoordinate")
            }
        }

        /**
         * Build Google Maps URI for navigation
         */
        private fun buildGoogleMapsUri(lat: Double, lng: Double, label: String?): Uri {
            // A non-empty label is encoded and added in parentheses after a space. For example,
            // 1.0, 2.0 and "Depot A" give q=loc:1.0,2.0 (Depot%20A). A null or empty label adds
            // nothing.
            return Uri.parse(
                "http://maps.google.com/maps" +
                    "?q=loc:$lat,$lng" + (if (label?.isNotEmpty() == true) " (" + Uri.encode(label) + ")" else "")
            )
        }

        /**
         * Get list of installed navigation apps
         */
        fun getInstalledNavigationApps(packageManager: PackageManager): List<NavigationApp> {
            val apps = ArrayList<NavigationApp>()
            // Read once, so every entry is compared against the same stored choice.
            val currenApp = currentApp()
            try {
                // The coordinates are irrelevant because only the set of activities able to handle
                // a geo VIEW intent is used.
                val navigation = Uri.parse("geo:0.0,0.0")
                val intent = Intent(Intent.ACTION_VIEW, navigation)
                val list = packageManager.queryIntentActivities(intent, 0)

                if (list.isNotEmpty()) {
                    list.forEach { resolveInfo ->
                        if (containsAnyKeyword(
                                resolveInfo.activityInfo.processName,
                                NavAppPackage.lookup.allPackages()
                            )
                        ) {
                            // The activity's processName serves as package name, label key and
                            // selection key, so an app is recognised only when that name matches a
                            // known package.
                            apps.add(
                                NavigationApp(
                                    name = toAppLabel(resolveInfo.activityInfo.processName),
                                    packageName = resolveInfo.activityInfo.processName,
                                    selected = currenApp == NavAppPackage.lookup.fromPackage(resolveInfo.activityInfo.processName)
                                )
                            )
                        }
                    }
                }

                // Add "OTHER" fallback always
                apps.add(
                    NavigationApp(
                        name = translate(NavAppLabel.OTHER.label),
                        packageName = NavAppPackage.OTHER.packageName,
                        selected = currenApp == NavAppPackage.OTHER
                    )
                )
            } catch (e: Exception) {
                // A failure is only logged. The returned list holds whatever was collected before
                // it and may lack the OTHER entry.
                e.printStackTrace()
            }

            return apps
        }

        /**
         * Set selected navigation app
         */
        fun selectNavigationApp(item: NavigationApp) {
            // selected must be non-null, or !! throws. True stores the item's package, with
            // unknown names collapsing to "other"; false resets the choice to OTHER. For example,
            // an entry for the WAZE package with selected=false stores "other".
            val direction = if (item.selected!!) {
                NavAppPackage.lookup.fromPackage(item.packageName)
            } else {
                NavAppPackage.OTHER
            }
            App.instance.loginManager.setNavigationApp(direction.packageName)
        }

        /**
         * Navigate to a destination using selected navigation app
         */
        fun navigateTo(context: Context, lat: Double?, lng: Double?, sygicHash: String?, destination: String?) {
            val intent = Intent(Intent.ACTION_VIEW)
            val navAppPackage = currentApp()
            // Pinning the package sends the intent straight to the chosen app. With OTHER it stays
            // open to any app that handles it.
            if (navAppPackage != NavAppPackage.OTHER) {
                intent.`package` = navAppPackage.packageName
            }

            // Build the proper URI depending on app
            val uri = when (navAppPackage) {
                // The Sygic URI works with null coordinates and ignores destination, which is only
                // used as the Google Maps label.
                NavAppPackage.SYGIC_TRUCK, NavAppPackage.SYGIC_AURA -> buildSygicUri(sygicHash, lat, lng)
                // In these branches a null lat or lng makes !! throw NullPointerException before
                // startActivity, and the catch below does not handle it.
                NavAppPackage.GOOGLE_MAPS -> buildGoogleMapsUri(lat!!, lng!!, destination)
                else -> buildGeoUri(lat!!, lng!!)
            }

            intent.data = uri
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Only ActivityNotFoundException is caught, for example when the pinned app has
                // been uninstalled since it was chosen. The user then sees the translated
                // error_no_maps text.
                Toast.makeText(context, translate("error_no_maps"), Toast.LENGTH_LONG).show()
            }
        }
    }

}
