/*
 * Holds the app configuration that Gson builds from a server JSON object, and passes it between
 * Android components as a Parcelable. Several properties are renamed from their JSON keys, such as
 * host to ossHost, so the SerializedName value has to stay equal to the server key.
 */
package kx.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kx.model.serialize.IntBooleanTypeAdapter

/**
 * Parcelize generates the parcel code from the primary constructor properties only, so force is
 * recomputed after unparceling.
 */
@Parcelize
data class RemoteAppConfig(

    @SerializedName("clientType")
    val clientType: String,

    @SerializedName("bankVersion")
    val bankVersion: Int,

    @SerializedName("commission")
    val commissionDescription: String,

    @SerializedName("downloadPath")
    val downloadPath: String,

    @SerializedName("host")
    val ossHost: String,

    @SerializedName("platformServiceUrl")
    val platformServiceUrl: String,

    @SerializedName("privacyUrl")
    val privacyUrl: String,

    @SerializedName("publishAgencyDescriptionUrl")
    val publishAgencyDescriptionUrl: String,

    @SerializedName("publishProductDescriptionUrl")
    val publishProductDescriptionUrl: String,

    @SerializedName("publishSeekDescriptionUrl")
    val publishSeekDescriptionUrl: String,

    @SerializedName("usageLicenseUrl")
    val usageLicenseUrl: String,

    @SerializedName("merchantServiceAgreement")
    val merchantServiceAgreement: String,

    @SerializedName("logoutAgreement")
    val closeAccountAgreement: String,

    @SerializedName("updateGrade")
    val updateGrade: Int,

    @SerializedName("latestVersion")
    val latestVersion: Int,

    @SerializedName("securityDepositReturnDays")
    val securityDepositReturnDays: Int,

    @SerializedName("sdkInformation")
    val sdkInformation: String,

    @SerializedName("personalInformation")
    val personalInformation: String,

    @SerializedName("commentSwitch")
    @JsonAdapter(IntBooleanTypeAdapter::class)
    val productEvaluateEnable: Boolean

) : Parcelable {

    // An update is forced only when updateGrade is exactly 2; any other value, such as 1, gives
    // false.
    val force get() = updateGrade == 2

}
