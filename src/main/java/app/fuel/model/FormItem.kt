/*
 * Models one entry of a form list: a field definition, its answer, an item value, an attachment
 * and an ItemType kind. The companion builds items either from a FormField or from an Attachment.
 * For a FormField, the field names client and signature override the declared type, and a supplied
 * Client fills the value of the client field. For an Attachment, the MIME string decides between
 * IMAGE and FILE. createForFieldsWithValues pairs each field with a matching filled value before
 * delegating to create. Property getters carry JvmName renames so they do not clash on the JVM
 * with the explicit getType/getAnswer-style methods.
 */
package app.fuel.model

import client.Client
import app.analytics.containsAnyKeyword
import app.customform2.FilledFormValue
import app.customform3.FormField
import com.lanmenia.app.database.message.Attachment

/**
 * Defaults let each factory pass only what it has: create leaves the attachment and previousAnswer
 * at their defaults, and createFromAttachment leaves the field, value and answer at theirs.
 */
class FormItem(type: ItemType = ItemType.EDIT, fieldDef: FormField = FormField(), itemValue: ItemValue = ItemValue(), answer: FilledFormValue? = FilledFormValue(), attachment : Attachment = Attachment(), previousAnswer : FilledFormValue? = FilledFormValue()) {

    @get:JvmName("typeValue") var type: ItemType = ItemType.EDIT
    @get:JvmName("fieldDefValue") val fieldDef: FormField
    private val previousAnswer: FilledFormValue?
    @get:JvmName("attachmentValue") val attachment : Attachment

    @get:JvmName("answerValue") @set:JvmName("answerValue") var answer: FilledFormValue? = null

    @get:JvmName("itemValueValue") @set:JvmName("itemValueValue") var itemValue: ItemValue = ItemValue()

    /**
     * Property initializers run before this block, so their defaults (EDIT, null, ItemValue()) are
     * always replaced by the constructor arguments.
     */
    init {
        this.type = type
        this.fieldDef = fieldDef
        this.itemValue = itemValue
        this.answer = answer
        this.attachment = attachment
        this.previousAnswer = previousAnswer
    }

    fun getAttachment(): Attachment {
        return attachment
    }

    fun getItemValue(): ItemValue {
        return this.itemValue
    }

    fun setItemValue(itemValue: ItemValue) {
        this.itemValue = itemValue
    }

    fun getFieldDef(): FormField {
        return fieldDef
    }

    fun getAnswer(): FilledFormValue? {
        return answer
    }

    fun setAnswer(answer: FilledFormValue?) {
        this.answer = answer
    }


    fun getType(): ItemType {
        return this.type
    }


    companion object FormItemFactory {
        val factory get() = this

        /**
         * Matching on "client" and "signature" ignores case, so a field named "Client" with type
         * "text" becomes CLIENT; for any other field a null type throws NullPointerException.
         */
        fun create(field: FormField, answer: FilledFormValue? = FilledFormValue(), client: Client? = null): FormItem {

            // Client and signature fields are recognised by their field name, others by their declared type
            val fieldType = field.let {
                when {
                    it.field.equals("client", true) -> "client"
                    it.field.equals("signature", true) -> "signature"
                    else -> it.type!!
                }
            }

            // Strings fromValue does not list resolve to EDIT.
            val type = ItemType.fromValue(fieldType)
            // The value is only filled when a client is given and this is the client field, giving
            // ItemValue(client name, client id); otherwise it is an empty ItemValue().
            val value =  client?.let {
                if(field.field.equals("client", true)) {
                    ItemValue(it.name, client.id)
                } else {
                    ItemValue()
                }
            } ?: ItemValue()
            return FormItem(type, field, value,answer)
        }

        private val IMAGE_EXTENSIONS = arrayListOf<String>("jpg", "jpeg", "png")

        fun createFromAttachment(attachment: Attachment, previousAnswer: FilledFormValue? = FilledFormValue()) : FormItem {

            // A null mime throws; the outcome rests on containsAnyKeyword checking the MIME string
            // against IMAGE_EXTENSIONS, and any non-match gives FILE.
            val type = if(containsAnyKeyword(attachment.mime!!,IMAGE_EXTENSIONS)) {
                ItemType.IMAGE
            } else {
                ItemType.FILE
            }

            return FormItem(type = type, attachment = attachment, previousAnswer = previousAnswer)

        }

        /**
         * Uses the default answer and no client, so client fields get an empty value.
         */
        fun createForFields(fields: List<FormField>): List<FormItem> {
            return fields.map { field ->
                create(field)
            }
        }

        /**
         * Each field takes the first matching value, or a null answer if none matches.
         */
        fun createForFieldsWithValues(fields: List<FormField>, values: List<FilledFormValue>, client: Client?): List<FormItem> {
            return fields.map { field ->

                val answer: FilledFormValue? =
                        if (field.field.equals("client", true)) {
                            values.find { a ->
                                a.name.equals(field.name,true)
                            }

                        } else if (field.name.equals("signature",true)) {
                            values.find { a -> a.name == field.name }
                        } else {
                            values.find { a -> a.type == field.type && a.field == field.field && a.name == field.name }
                        }



                create(field, answer, client)
            }

        }
    }

    /**
     * Each constant carries the string it is parsed from by fromValue.
     */
    enum class ItemType(private val typeName: String) {
        SPINNER ("select"),
        EDIT ("text"),
        MULTIPLE_SELECT ("multiple_select"),
        CHECKBOX ("checkbox"),
        CLIENT("client"),
        FILE("file"),
        IMAGE("image"),
        SIGNATURE("signature"),
        ATTACHMENTS_TITLE("attachments_title");

        fun getTypeName(): String {
            return typeName
        }

        companion object ItemTypeLookup {
            fun fromValue(value: String): ItemType {
                // Matching is case-sensitive, unlike the ignore-case checks in create.
                return when(value) {
                    "select" -> SPINNER
                    "text" -> EDIT
                    "client" -> CLIENT
                    "image" -> IMAGE
                    "file" -> FILE
                    "signature" -> SIGNATURE
                    "checkbox" -> CHECKBOX
                    "multiple_select" -> MULTIPLE_SELECT
                    "attachments_title" -> ATTACHMENTS_TITLE
                    else -> EDIT
                }
            }
        }
    }
}
