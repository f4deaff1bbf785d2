/*
 * Holds per-user counters that Gson fills by the JSON keys in @SerializedName. Some Kotlin names
 * differ from their keys: footPrint reads "browser" and follow reads "favoriteUser". Properties
 * can be renamed without touching parsing, but editing a key string changes which JSON value is
 * read.
 */
package kx.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null Int. When Gson parses JSON without one of these keys, that field stays
 * at the JVM default of 0 instead of failing.
 */
data class UserStatistics(

        @SerializedName("browser")
        val footPrint: Int,
        @SerializedName("fans")
        val fans: Int,
        @SerializedName("favoriteProduct")
        val favoriteProduct: Int,
        @SerializedName("favoriteUser")
        val follow: Int,
        @SerializedName("merchantReverseOrder")
        val merchantReverseOrder: Int,
        @SerializedName("merchantTotalOrder")
        val merchantTotalOrder: Int,
        @SerializedName("merchantWaitComment")
        val merchantWaitComment: Int,
        @SerializedName("merchantWaitPay")
        val merchantWaitPay: Int,
        @SerializedName("merchantWaitReceive")
        val merchantWaitReceive: Int,
        @SerializedName("merchantWaitReturn")
        val merchantWaitReturn: Int,
        @SerializedName("merchantWaitShip")
        val merchantWaitShip: Int,
        @SerializedName("orderTotal")
        val orderTotal: Int,
        @SerializedName("orderWaitComment")
        val orderWaitComment: Int,
        @SerializedName("orderWaitPay")
        val orderWaitPay: Int,
        @SerializedName("orderWaitReceive")
        val orderWaitReceive: Int,
        @SerializedName("orderWaitReturn")
        val orderWaitReturn: Int,
        @SerializedName("orderWaitShip")
        val orderWaitShip: Int,
        @SerializedName("reverseOrder")
        val reverseOrder: Int
)
