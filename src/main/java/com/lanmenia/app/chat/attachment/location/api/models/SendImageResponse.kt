package com.lanmenia.app.chat.attachment.location.api.models

import com.google.gson.annotations.SerializedName

/**
 * The answer to a message upload: its status and the ids the files were stored under.
 */
data class SendImageResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("ids")
        val ids: List<Int> = emptyList()
    )
}
