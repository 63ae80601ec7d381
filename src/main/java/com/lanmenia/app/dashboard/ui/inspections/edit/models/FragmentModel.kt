package com.lanmenia.app.dashboard.ui.inspections.edit.models

import androidx.fragment.app.Fragment

/**
 * Data model for fragment view
 *
 * @property type odometer, engine hours, inspection, overview or signature
 * @property fragment current fragment
 */
data class FragmentModel(
    var type: TYPE? = TYPE.INSPECTION,
    var index: Int? = -1,
    var fragment: Fragment? = null
) {
    companion object {
        /**
         * Each constant carries its string form, which can differ from the constant name, e.g.
         * ENGINE_HOURS has value "engineHours".
         */
        enum class TYPE(val value: String) {
            ODOMETER("odometer"),
            ENGINE_HOURS("engineHours"),
            INSPECTION("inspection"),
            OVERVIEW("overview"),
            SIGNATURE("signature")
        }
    }
}
