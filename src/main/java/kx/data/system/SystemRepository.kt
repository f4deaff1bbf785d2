/*
 * Declares system operations: business roles, feedback and informOn submissions with images,
 * reminder and tip timestamps, per-type SMS send time and state, audit and guide flags, and
 * downloading a URL into bytes.
 */
package kx.data.system

import kotlinx.coroutines.flow.Flow
import kx.model.BusinessRole
import kx.model.FileResource
import kx.model.SendSmsState
import kx.model.SmsType

interface SystemRepository {

    suspend fun businessRoles(): List<BusinessRole>

    /**
     * The submission outcome comes back as a Result of Unit.
     */
    suspend fun feedback(
        content: String,
        images: List<FileResource>,
        phone: String
    ): Result<Unit>

    suspend fun informOn(
        reason: String,
        content: String,
        images: List<FileResource>,
        phone: String
    ): Result<Unit>

    suspend fun isNeedShowRemindAddBusiness(): Boolean

    suspend fun setLastRemindAddBusinessDay()

    suspend fun canShowFillUserProfile(): Boolean

    suspend fun resetLastFillUserProfile()

    suspend fun getLastTipsWeCom(): Long

    /**
     * When time is omitted, the current wall-clock time in milliseconds is used.
     */
    suspend fun setLastTipsWeCom(time: Long = System.currentTimeMillis())

    /**
     * Returns a nullable Int, matching the customer id taken by the setter below.
     */
    suspend fun getShownMerchantCertSuccessAccount(): Int?

    suspend fun setShownMerchantCertSuccessAccount(customerId: Int)

    suspend fun getLastSendSmsTime(type: SmsType): Long

    fun sendSmsStateStream(type: SmsType): Flow<SendSmsState>

    suspend fun appIsInAudit(): Boolean

    suspend fun appGuideIsShown(): Boolean

    suspend fun setAppGuideShown()

    suspend fun download(url: String): Result<ByteArray>

}
