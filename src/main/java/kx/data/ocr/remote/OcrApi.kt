/*
 * Retrofit service declaring four suspend POST calls to OCR endpoints, each sending its request
 * object as the body. Each returns the raw Response, so callers check the status and read the body
 * themselves. The absolute URLs in @POST replace the Retrofit base URL.
 */
package kx.data.ocr.remote

import kx.common.Description

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OcrApi {

    @Description("身份证OCR")
    @POST("https://cardnumber.market.alicloudapi.com/rest/160601/ocr/ocr_idcard.json")
    suspend fun idCard(@Body req: IdCardReq): Response<IdCardInformationRemote>

    @Description("营业执照OCR")
    @POST("https://bizlicense.market.alicloudapi.com/rest/160601/ocr/ocr_business_license.json")
    suspend fun businessLicense(@Body req: ImageReq): Response<BusinessLicenseRemote>

    @Description("银行卡OCR")
    @POST("https://yhk.market.alicloudapi.com/rest/160601/ocr/ocr_bank_card.json")
    suspend fun bankCard(@Body req: BankCardReq): Response<BankCardInformationRemote>

    /**
     * The response type is Unit, so any content this endpoint returns is not kept.
     */
    @Description("开户许可证OCR")
    @POST("https://yhkhxkz.market.alicloudapi.com/ocrservice/bankAccountPermit")
    suspend fun bankAccountPermit(@Body req: UrlReq): Response<Unit>
}
