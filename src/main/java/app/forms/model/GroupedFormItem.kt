package app.forms.model

import app.customform2.FilledFormItem

/**
 * A row of the forms list: a day's header, or one filled form under it.
 */
class GroupedFormItem(val type: FormItemType, dateHeader: String? = null, formItem: FilledFormItem? = null) {
    val date: String? = dateHeader
    val item: FilledFormItem? = formItem

    enum class FormItemType { DATE, ITEM }
}
