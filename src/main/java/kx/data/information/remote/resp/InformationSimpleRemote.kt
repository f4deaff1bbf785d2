/*
 * Describes one related or listed information item as Gson reads it from JSON, with each property
 * taken from the key its annotation names.
 */
package kx.data.information.remote.resp

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson parses createdTime into a Date with its configured date format. isTop arrives as an Int
 * rather than a Boolean.
 */
data class InformationSimpleRemote(
        @SerializedName("browseQuantity")
        val viewCount: Int,
        @SerializedName("createdTime")
        val createdTime: Date,
        @SerializedName("id")
        val id: Int,
        @SerializedName("isTop")
        val isTop: Int,
        @SerializedName("pagePics")
        val pagePics: List<String>,
        @SerializedName("title")
        val title: String,
        @SerializedName("typeName")
        val typeName: String
)
