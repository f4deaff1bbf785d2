/*
 * Gson-mapped business license recognition result, which converts to OcrBusinessLicense. The
 * conversion turns each field equal to the failure sentinel into null. isFake, requestId and
 * success are not carried over. Unlike the other result types, every field here is non-nullable,
 * although Gson can still leave them null if keys are absent.
 */
package kx.data.ocr.remote

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import kx.model.OcrBusinessLicense

data class BusinessLicenseRemote(
    @SerializedName("address") val address: String,
    @SerializedName("business") val business: String,
    @SerializedName("capital") val capital: String,
    @SerializedName("establish_date") val establishDate: String,
    @SerializedName("is_fake") val isFake: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("person") val person: String,
    @SerializedName("reg_num") val regNum: String,
    @SerializedName("request_id") val requestId: String,
    @SerializedName("type") val type: String,
    @SerializedName("valid_period") val validPeriod: String,
    @SerializedName("success") val success: Boolean,
) {
    companion object {
        /**
         * Sentinel text the service puts in a field it could not read, matched by exact string
         * equality.
         */
        private const val InvalidValue = "FailInRecognition"
    }

    fun toOcrBusinessLicense() = OcrBusinessLicense(
        address = address.takeIf { it != InvalidValue },
        business = business.takeIf { it != InvalidValue },
        capital = capital.takeIf { it != InvalidValue },
        establishDate = establishDate
            .takeIf { it != InvalidValue }
            ?.let {
                // Parses eight-digit year-month-day text, so 20190315 becomes 15 March 2019; text
                // that cannot be parsed throws ParseException instead of yielding null.
                SimpleDateFormat("yyyyMMdd").parse(it)
            },
        name = name.takeIf { it != InvalidValue },
        person = person.takeIf { it != InvalidValue },
        regNum = regNum.takeIf { it != InvalidValue },
        type = type.takeIf { it != InvalidValue },
        validPeriod = validPeriod.takeIf { it != InvalidValue },
    )
}
