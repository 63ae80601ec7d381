package app.formview

import app.fuel.model.FormItem

/**
 * Row kinds of a filled form's overview, under the names the form's rows give them.
 */
class FormViewTypes {
    enum class ViewType(private val itemType: FormItem.ItemType) {
        ATTACHMENTS_TITLE(FormItem.ItemType.ATTACHMENTS_TITLE);

        fun typeName() = itemType.getTypeName()
    }
}
