/*
 * Gson-mapped record carrying one remote file URL.
 */
package kx.data

import com.google.gson.annotations.SerializedName
import kx.model.FileResource

/**
 * 文件数据
 */
data class UploadFileRemote(
    @SerializedName("url")
    val url: String,
) {
    /**
     * Throws when remoteUrl is null.
     */
    constructor(file: FileResource) : this(file.remoteUrl!!)
}
