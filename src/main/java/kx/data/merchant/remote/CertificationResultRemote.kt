/*
 * Holds the merchant certification details that Gson reads from the JSON returned by
 * MerchantApi.certificationResult. Gson fills fields by reflection, so a key absent from the JSON
 * leaves a field null even where its Kotlin type is non-null.
 */
package kx.data.merchant.remote

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.model.serialize.IntBooleanTypeAdapter

/**
 * bankNo and name arrive under JSON keys that differ from the property names bankNumber and
 * businessLicenseName, while after19 and isEnterprise are read through IntBooleanTypeAdapter
 * instead of Gson's own boolean handling.
 */
data class CertificationResultRemote(
    @SerializedName("after19") @JsonAdapter(IntBooleanTypeAdapter::class) val after19: Boolean,
    @SerializedName("bankAccountType") val bankAccountType: String,
    @SerializedName("agreementSignUrl") val agreementSignUrl: String?,
    @SerializedName("bankCode") val bankCode: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("bankNo") val bankNumber: String,
    @SerializedName("idBackendImg") val idBackendImg: String,
    @SerializedName("idFrontImg") val idFrontImg: String,
    @SerializedName("idNo") val idNo: String,
    @SerializedName("isEnterprise") @JsonAdapter(IntBooleanTypeAdapter::class) val isEnterprise: Boolean,
    @SerializedName("legalName") val legalName: String,
    @SerializedName("licenseImg") val licenseImg: String, //营业执照副本
    @SerializedName("licenseImgCopy") val licenseImgCopy: String, //营业执照副本复印件
    @SerializedName("licenseNo") val licenseNo: String,
    @SerializedName("name") val businessLicenseName: String, //营业执照名称
    @SerializedName("openAccountLicenceNo") val openAccountLicenceNo: String, //开户许可证
    @SerializedName("openAccountLicenceUrl") val openAccountLicenceUrl: String,
    @SerializedName("address") val address: String?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("email")
    val email: String?,
) {
}
