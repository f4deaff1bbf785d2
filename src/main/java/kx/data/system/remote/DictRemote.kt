/*
 * Gson-mapped record that pairs an id with its dictName.
 */
package kx.data.system.remote

import com.google.gson.annotations.SerializedName

data class DictRemote(

    @SerializedName("id")
    val id: Int,

    @SerializedName("dictName")
    val dictName: String

)
