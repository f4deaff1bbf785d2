/*
 * Describes the body of a merchant certification request, which Gson writes out using the
 * SerializedName keys. It carries identity, license, bank account and contact details. It only
 * holds data and leaves any checks on the values to the code that builds it.
 */
package kx.data.merchant.remote.req

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kx.model.serialize.IntBooleanTypeAdapter

/**
 * Two property names differ from their JSON keys: bankNumber is sent as bankNo and
 * businessLicenseName as name. The two Boolean flags are written through IntBooleanTypeAdapter.
 * Every property is non-null, so a caller must supply each value.
 */
data class CertificationReq(
        @SerializedName("after19")
        @JsonAdapter(IntBooleanTypeAdapter::class)
        val after19: Boolean,
        @SerializedName("bankAccountType")
        val bankAccountType: String,
        @SerializedName("bankCode")
        val bankCode: String,
        @SerializedName("bankName")
        val bankName: String,
        @SerializedName("bankNo")
        val bankNumber: String,
        @SerializedName("idBackendImg")
        val idBackendImg: String,
        @SerializedName("idFrontImg")
        val idFrontImg: String,
        @SerializedName("idNo")
        val idNo: String,
        @SerializedName("isEnterprise")
        @JsonAdapter(IntBooleanTypeAdapter::class)
        val isEnterprise: Boolean,
        @SerializedName("legalName")
        val legalName: String,
        @SerializedName("licenseImg")
        val licenseImg: String,
        @SerializedName("licenseImgCopy")
        val licenseImgCopy: String,
        @SerializedName("licenseNo")
        val licenseNo: String,
        /** serialized as "name" */
        @SerializedName("name")
        val businessLicenseName: String,
        @SerializedName("openAccountLicenceNo")
        val openAccountLicenceNo: String,
        @SerializedName("openAccountLicenceUrl")
        val openAccountLicenceUrl: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("address")
        val address: String
)
