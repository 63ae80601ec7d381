/*
 * Converts a SelectedCar to and from JSON with Gson, creating a new Gson on each call.
 */
package app.selectedcar

import com.google.gson.Gson

fun SelectedCar.toJson(): String {
    val gson = Gson()
    return gson.toJson(this)
}

fun String.jsonToModel(): SelectedCar {
    val gson = Gson()
    return gson.fromJson(this, SelectedCar::class.java)
}
