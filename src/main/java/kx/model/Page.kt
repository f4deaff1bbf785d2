/*
 * Holds one page of a paged result as read by Gson, keeping its position fields next to the record
 * list. It can convert the records to another type while copying every position field unchanged.
 */
package kx.model

import com.google.gson.annotations.SerializedName

data class Page<T>(
        @SerializedName("bottomPageNo") val bottomPageNo: Int,
        @SerializedName("nextPageNo") val nextPageNo: Int,
        @SerializedName("offset") val offset: Int,
        @SerializedName("pageNo") val pageNo: Int,
        @SerializedName("pageSize") val pageSize: Int,
        @SerializedName("previousPageNo") val previousPageNo: Int,
        @SerializedName("records") val records: List<T>?,
        @SerializedName("topPageNo") val topPageNo: Int,
        @SerializedName("totalPages") val totalPages: Int,
        @SerializedName("totalRecords") val totalRecords: Int
) {

    /**
     * Applies transform to each record in order; a null record list stays null rather than
     * becoming empty.
     */
    fun <R> map(transform: (T) -> R): Page<R> {
        return Page(bottomPageNo, nextPageNo, offset, pageNo, pageSize, previousPageNo, records?.map(transform), topPageNo, totalPages, totalRecords)
    }

    /**
     * Works like map, but transform also gets each record's zero-based index within this page's
     * list, not offset plus index.
     */
    fun <R> mapIndexed(transform: (Int, T) -> R): Page<R> {
        return Page(bottomPageNo, nextPageNo, offset, pageNo, pageSize, previousPageNo, records?.mapIndexed(transform), topPageNo, totalPages, totalRecords)
    }
}
