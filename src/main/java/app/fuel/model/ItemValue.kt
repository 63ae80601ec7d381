/*
 * Holds a display text and an optional index, defaulting to empty text and -1, with read-only
 * getters.
 */
package app.fuel.model

class ItemValue(text: String = "", index: Int? = -1) {
    private var index: Int? = -1
    private var text: String = ""

    init {
        this.text = text
        this.index = index
    }


    fun getIndex(): Int? {
        return index
    }

    fun getText(): String {
        return text
    }

}
