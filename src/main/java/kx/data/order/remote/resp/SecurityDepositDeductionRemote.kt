/*
 * Holds one order's security-deposit deduction record as decoded from a JSON response through
 * Gson. The @field:SerializedName targets put each key on the backing field, which is where Gson
 * reads and writes. Nullable properties are the stages a deduction may not have reached yet, such
 * as refusal, customer agreement or platform handling. The nested type carries the order's deposit
 * state.
 */
package kx.data.order.remote.resp

import com.google.gson.annotations.SerializedName
import java.util.Date
import kx.common.Amount
import kx.model.OrderSecurityDepositState

/**
 * Gson fills these fields by reflection rather than through this constructor, so Kotlin's non-null
 * checks do not run. The response must therefore supply orderNo, applyNo, createTime,
 * deductionAmount, reason, voucherImgs and merOrderDetailVo. The phoneNum and phoneNumber keys map
 * to separate properties, so a response may fill either one.
 */
data class SecurityDepositDeductionRemote(
        @field:SerializedName("orderNo") val orderNo: String,
        @field:SerializedName("applyNo") val applyNo: String,

        /** 商家扣除金额*/
        @field:SerializedName("actualDeductionAmount") val actualDeductionAmount: Amount?,
        /** 申请人*/
        @field:SerializedName("applicant") val applicant: Int?,
        /** 完成时间*/
        @field:SerializedName("completeDate") val completeDate: Date?,
        /** 截止同意时间*/
        @field:SerializedName("agreeEndDate") val agreeEndDate: Date?,
        /** 创建时间*/
        @field:SerializedName("createTime") val createTime: Date,
        /** 用户同意时间*/
        @field:SerializedName("customerAgreeDate") val customerAgreeDate: Date?,
        /** 扣款金额*/
        @field:SerializedName("deductionAmount") val deductionAmount: Amount,

        /** 平台处理时间*/
        @field:SerializedName("handleDate") val handleDate: Date?,
        /** 商家同意时间*/
        @field:SerializedName("merchantAgreeDate") val merchantAgreeDate: Date?,
        /** 手机号*/
        @field:SerializedName("phoneNum") val phoneNum: String?,
        /** 手机号*/
        @field:SerializedName("phoneNumber") val phoneNumber: String?,
        /** 平台申诉时间*/
        @field:SerializedName("platformDate") val platformDate: Date?,
        /** 平台处理图片凭证*/
        @field:SerializedName("platformImgs") val platformImgs: List<String>?,
        /** 平台处理原因*/
        @field:SerializedName("platformReason") val platformReason: String?,
        /** 平台处理备注*/
        @field:SerializedName("platformRemark") val platformRemark: String?,
        /** 商家扣款原因*/
        @field:SerializedName("reason") val reason: String,

        /** 商家拒绝时间*/
        @field:SerializedName("refuseDate") val refuseDate: Date?,
        /** 商家拒绝图片凭证*/
        @field:SerializedName("refuseImgs") val refuseImgs: List<String>?,
        /** 商家拒绝原因*/
        @field:SerializedName("refuseReason") val refuseReason: String?,
        /** 商家拒绝备注*/
        @field:SerializedName("refuseRemark") val refuseRemark: String?,
        /** 商家扣款备注*/
        @field:SerializedName("remark") val remark: String?,
        /** 处理结果*/
        @field:SerializedName("result") val result: String?,
        /** 商家扣款图片凭证*/
        @field:SerializedName("voucherImgs") val voucherImgs: List<String>,

        /** 订单详细*/
        @field:SerializedName("merOrderDetailVo") val merOrderDetailVo: MerOrderDetailVo
) {
    // securityDeposit is a plain Int whose allowed values are marked by the
    // OrderSecurityDepositState annotation.
    data class MerOrderDetailVo(
            @OrderSecurityDepositState val securityDeposit: Int
    )
}
