/*
 * Holds a tracking auth key and a car, both nullable and mutable.
 */
package app.selectedcar

import api.model.Car

data class SelectedCar(
    var trackingAuthKey: String?,
    var car: Car?
)
