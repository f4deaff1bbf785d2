/*
 * Binds the item layouts of a security deposit deduction record, with one extension per binding.
 * Each binder first decides visibility from which parts of the record exist. Null data hides the
 * item, and the two platform items split on whether a result is present, so at most one of them
 * shows. Image grids reuse the adapter already attached to the list or attach a new one, so
 * rebinding the same item only replaces its image list.
 */
package kx.feature.order.detail.securitydeposit

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kx.common.copyToClipboard
import kx.common.dataTimeFormatFull
import kx.common.toolBox
import kx.feature.order.databinding.ItemSecurityDepositAcceptBinding
import kx.feature.order.databinding.ItemSecurityDepositApplyBinding
import kx.feature.order.databinding.ItemSecurityDepositApplyPlatformBinding
import kx.feature.order.databinding.ItemSecurityDepositPlatformResultBinding
import kx.feature.order.databinding.ItemSecurityDepositRejectBinding
import kx.media.preview.image.ImagePreviewGridMiniAdapter
import kx.model.Order
import kx.model.SecurityDepositDeduction

context(Fragment)
/**
 * The Fragment context receiver supplies the scope in which toolBox is resolved for the copy
 * action below.
 */
fun ItemSecurityDepositApplyBinding.set(data: SecurityDepositDeduction?) {
    if (data == null) {
        root.isGone = true
        return
    }

    root.isVisible = true

    val adapter = (images.adapter as? ImagePreviewGridMiniAdapter) ?: ImagePreviewGridMiniAdapter().also {
        images.adapter = it
    }

    timeValue.text = dataTimeFormatFull.format(data.apply.time)
    applyNoValue.text = data.applyNo
    orderNoValue.text = data.orderNo
    returnSecurityDepositAmountValue.text = data.apply.amount.string(true)
    returnReasonValue.text = data.apply.reason
    adapter.images = data.apply.images.map { it.postUrl }
    remarkValue.text = data.apply.remark

    // The listener captures this data, so each rebind replaces it with one that copies the current
    // order number.
    copyOrderNo.setOnClickListener {
        toolBox.copyToClipboard("订单编号", data.orderNo)
    }
}

/**
 * Takes only the reject part, so visibility depends solely on whether the caller passes one.
 */
fun ItemSecurityDepositRejectBinding.set(data: SecurityDepositDeduction.Reject?) {
    if (data == null) {
        root.isGone = true
        return
    }

    root.isVisible = true

    val adapter = (images.adapter as? ImagePreviewGridMiniAdapter) ?: ImagePreviewGridMiniAdapter().also {
        images.adapter = it
    }

    timeValue.text = dataTimeFormatFull.format(data.time)
    returnReasonValue.text = data.reason
    adapter.images = data.images.map { it.postUrl }
    remarkValue.text = data.remark
}

fun ItemSecurityDepositApplyPlatformBinding.set(data: SecurityDepositDeduction?) {
    // Visible only while a platform application is pending; once a result arrives, the platform
    // result item shows these same fields instead.
    if (data?.applyPlatform == null || data.result != null) {
        root.isGone = true
        return
    }

    root.isVisible = true

    val adapter = (images.adapter as? ImagePreviewGridMiniAdapter) ?: ImagePreviewGridMiniAdapter().also {
        images.adapter = it
    }

    timeValue.text = dataTimeFormatFull.format(data.applyPlatform!!.time)
    applyNoValue.text = data.applyNo
    orderNoValue.text = data.orderNo
    phoneValue.text = data.applyPlatform!!.phone
    returnReasonValue.text = data.applyPlatform!!.reason
    adapter.images = data.applyPlatform!!.images.map { it.postUrl }
    remarkValue.text = data.applyPlatform!!.remark
}

fun ItemSecurityDepositPlatformResultBinding.set(order: Order, data: SecurityDepositDeduction?) {
    if (data?.applyPlatform == null || data.result == null) {
        root.isGone = true
        return
    }

    root.isVisible = true

    val adapter = (images.adapter as? ImagePreviewGridMiniAdapter) ?: ImagePreviewGridMiniAdapter().also {
        images.adapter = it
    }

    timeValue.text = dataTimeFormatFull.format(data.applyPlatform!!.time)
    applyNoValue.text = data.applyNo
    orderNoValue.text = data.orderNo
    phoneValue.text = data.applyPlatform!!.phone
    returnReasonValue.text = data.applyPlatform!!.reason
    adapter.images = data.applyPlatform!!.images.map { it.postUrl }
    remarkValue.text = data.applyPlatform!!.remark

    completeTimeValue.text = dataTimeFormatFull.format(data.result!!.time)
    // The seller's share is the deposit minus the agreed amount: a deposit of 100 with a result
    // amount of 30 sends 30 to the buyer and 70 to the seller.
    resultValue.text = "同意退款保证金${data.result!!.amount.string(true)}，双方同意后合计${data.result!!.amount.string(true)}划给买家，${order.basic.securityDepositAmount!!.minus(data.result!!.amount).string(true)}划给卖家～"
}

fun ItemSecurityDepositAcceptBinding.set(data: SecurityDepositDeduction?) {
    if (data?.accept == null) {
        root.isGone = true
        return
    }

    root.isVisible = true

    timeValue.text = dataTimeFormatFull.format(data.accept!!.time)
    // A null completion time sets the text to null, leaving the field empty.
    completeTimeValue.text = data.completeTime?.run(dataTimeFormatFull::format)
}
