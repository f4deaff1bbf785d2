package kx.model

import java.util.Date
import kx.common.Amount

/**
 * Only apply is required here; reject, applyPlatform, accept, result and both dates are nullable,
 * so readers must handle each being absent.
 */
data class SecurityDepositDeduction(//押金扣款申请信息
    val applyNo: String,//申请单号
    val orderNo: String,//订单号
    val apply: Apply,//申请信息
    val reject: Reject?,//拒绝信息
    val applyPlatform: PlatformApply?,//平台处理申请信息
    val accept: Accept?,//同意申请信息
    val result: PlatformResult?,//平台处理申请结果
    /**是否是买方*/
    val isBuyer: Boolean,
    /**完成时间*/
    val completeTime: Date?,
    /**协商过期时间*/
    val agreeEndDate: Date?) {
    data class Apply(//申请信息
        val amount: Amount,//申请金额
        val reason: String,//申请原因
        val images: List<FileResource>,//申请凭证图片
        val remark: String?,//申请描述
        val time: Date//申请时间
    )
    data class Reject(//拒绝信息
        val reason: String,//拒绝原因
        val images: List<FileResource>,//凭证图片
        val remark: String?,//描述
        val time: Date//时间
    )
    data class PlatformApply(val phone: String, val reason: String,//申请原因
        val images: List<FileResource>,//申请凭证图片
        val remark: String?,//申请描述
        val time: Date
    )
    data class Accept(//同意申请信息
        val amount: Amount,//同意扣款金额
        val time: Date
    )
    /**
     * Amount and time are always required, while the verdict text and both acceptance times may be
     * null.
     */
    data class PlatformResult(//平台处理申请结果
        val sellerAcceptTime: Date?,//卖家同意时间
        val buyerAcceptTime: Date?,//买家同意时间
        val result: String?,//平台裁决结果
        val time: Date,
        /**扣款金额*/
        val amount: Amount
    )
}
