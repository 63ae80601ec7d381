package com.lanmenia.app.dashboard.ui.selectcar.model

import api.model.Car

/**
 * A car as the selection lists show it (label = number, value = name, title = icon, subtitle = state)
 * and as setSelectedCar stores it (brand = engine type, model = icon, type = profile image url).
 * A favourite car shows the left icon; detail is the count shown beside the car; isSelected highlights the row.
 */
class CarForSelection(
    val id: Int?, val name: String?, val number: String?, val brand: String?, val model: String?, val type: String?,
    val state: String?, val hasLeftIcon: Boolean
) {
    val label get() = number
    val value get() = name
    val title get() = model
    val subtitle get() = state
    var detail: Int? = null
    var isSelected = false
    val isHighlighted get() = isSelected

    companion object {
        fun from(car: Car) = CarForSelection(
            car.id, car.carName, car.number, car.engineType?.value, car.icon, car.profileImage?.url, car.state, car.isFavorite == true
        )

        fun fromModel(car: Car) = from(car)
    }
}
