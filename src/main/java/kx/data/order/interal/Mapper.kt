/*
 * Converts between the order layer's payloads and domain models and the remote request and
 * response classes, in both directions. Outgoing mappers that carry pictures first pass them
 * through FileApi.upload under the given remoteFileKey and return null as soon as any result still
 * reports isLocal, so a caller gets either a complete request built from postUrl values or
 * nothing. Incoming mappers replace nullable remote strings with empty strings or amounts with
 * Amount.ZERO. Reverse orders are built in stages: toShipment picks one shipment,
 * toReverseOrderEvent turns each detail row into a typed event, and toReverseOrder assembles them.
 */
package kx.data.order.interal

import kx.common.Amount
import kx.data.UploadFileRemote
import kx.data.file.remote.FileApi
import kx.data.order.ApplyPlatformPayload
import kx.data.order.ApplyRefundPayload
import kx.data.order.CreateOrderPayload
import kx.data.order.DeductSecurityDepositPayload
import kx.data.order.DeductSecurityDepositPlatformPayload
import kx.data.order.EvaluationPayload
import kx.data.order.remote.req.ApplyPlatformReq
import kx.data.order.remote.req.ApplyRefundReq
import kx.data.order.remote.req.CreateOrderReq
import kx.data.order.remote.req.DeductSecurityDepositReq
import kx.data.order.remote.req.EvaluationReq
import kx.data.order.remote.req.OrderItemRemote
import kx.data.order.remote.req.PlatformDeductSecurityDepositReq
import kx.data.order.remote.req.ShipmentReq
import kx.data.order.remote.resp.BuyerOrderRemote
import kx.data.order.remote.resp.ReverseOrderDetail
import kx.data.order.remote.resp.ReverseOrderRemote
import kx.data.order.remote.resp.SecurityDepositDeductionRemote
import kx.data.order.remote.resp.SellerOrderRemote
import kx.data.order.remote.resp.ShipmentRemote
import kx.model.FileResource
import kx.model.Order
import kx.model.OrderAddress
import kx.model.OrderBasic
import kx.model.OrderBuyer
import kx.model.OrderDeliveryMethod
import kx.model.OrderMerchant
import kx.model.Product
import kx.model.RefundReason
import kx.model.ReverseOrder
import kx.model.SecurityDepositDeduction
import kx.model.Shipment
import kx.model.ShipmentType

/**
 * Builds an order with exactly one line. The merchant, deposit and security deposit all come from
 * the product rather than from the payload, and the payload's quantity goes onto the single
 * OrderItemRemote. The delivery method is sent as its value, not as the OrderDeliveryMethod
 * wrapper.
 */
internal fun CreateOrderPayload.toReq(): CreateOrderReq {
    return CreateOrderReq(
        merchantId = this.product.merchant.id,
        myAddressId = address.id,
        orderItems = listOf(product.toOrderItem(quantity)),
        depositAmount = this.product.deposit,
        remark = remark,
        securityDepositAmount = this.product.securityDeposit,
        securityDepositReturnDays = depositReturnDays,
        shippingType = deliveryMethod.value,
        payType = payType
    )
}


/**
 * Only the barcode identifies the product in the request; every other product field is dropped
 * here.
 */
internal fun Product.toOrderItem(quantity: Int): OrderItemRemote {
    return OrderItemRemote(barcode = this.barcode, quantity = quantity)
}

/**
 * Summarises the order from its first item only, so later items do not appear in OrderBasic.
 * Kotlin's first() throws NoSuchElementException if orderItems is empty. The remote totalAmount
 * becomes productAmount.
 */
internal fun BuyerOrderRemote.toBasic(): OrderBasic {
    return with(this) {
        OrderBasic(
            orderNo = orderNo,
            item = orderItems.first(),
            orderStatus = orderStatus,
            productAmount = totalAmount,
            depositAmount = depositAmount,
            paymentAmount = paymentAmount,
            securityDepositAmount = securityDepositAmount,
            orderTime = orderTime,
            securityDepositReturnDays = securityDepositReturnDays,
        )
    }
}

/**
 * A buyer's order is always marked isBuyer, and the buyer avatar is always empty.
 */
internal fun BuyerOrderRemote.toOrder(): Order {
    // An address is built only when customerPhone is present, and it reuses customerName as the
    // recipient name; with no phone, address is null even if customerAddress is set. A null
    // shippingType falls back to OrderDeliveryMethod.SellerCallCar instead of staying null.
    return with(this) {
        Order(
            basic = toBasic(),
            isReverse = reverse,
            reverseState = reverseStatus,
            merchant = OrderMerchant(
                id = merchantId,
                userId = merchantCustomerId,
                name = merchantName ?: "",
                logo = merchantLogo ?: ""
            ),
            customer = OrderBuyer(
                id = customerId,
                name = customerName ?: "",
                avatar = ""
            ),
            paymentDeadline = paymentLastTime,
            shipDeadline = shipLastTime,
            completeDeadline = completeLastTime,
            securityDepositState = securityDeposit,
            securityDepositReturnDeadline = securityDepositReturnLastTime,
            isSecurityDepositReturn = isReturn,
            address = if (customerPhone != null) OrderAddress(
                name = customerName ?: "",
                phone = customerPhone,
                address = customerAddress ?: "",
            ) else null,
            deliveryMethod = shippingType?.let { OrderDeliveryMethod(it) }
                ?: OrderDeliveryMethod.SellerCallCar,
            paymentType = payType,
            paymentTime = paymentTime,
            isBuyer = true,
            shipmentType = shipmentType
        )
    }
}

/**
 * Maps field for field exactly like the buyer version and has the same precondition: orderItems
 * must hold at least one entry.
 */
internal fun SellerOrderRemote.toBasic(): OrderBasic {
    return with(this) {
        OrderBasic(
            orderNo = orderNo,
            item = orderItems.first(),
            orderStatus = orderStatus,
            productAmount = totalAmount,
            depositAmount = depositAmount,
            paymentAmount = paymentAmount,
            securityDepositAmount = securityDepositAmount,
            orderTime = orderTime,
            securityDepositReturnDays = securityDepositReturnDays,
        )
    }
}


/**
 * Unlike the buyer mapping, this one fills the buyer avatar from customerLogo and is never
 * marked isBuyer.
 */
internal fun SellerOrderRemote.toOrder(): Order {
    // Address and delivery method follow the buyer mapping's rules: no phone means no address, and
    // a null shippingType means SellerCallCar.
    return with(this) {
        Order(
            basic = toBasic(),
            isReverse = reverse,
            reverseState = reverseStatus,
            merchant = OrderMerchant(
                id = merchantId,
                userId = merchantCustomerId,
                name = merchantName ?: "",
                logo = merchantLogo ?: ""
            ),
            customer = OrderBuyer(
                id = customerId,
                name = customerName ?: "",
                avatar = customerLogo ?: ""
            ),
            paymentDeadline = paymentLastTime,
            shipDeadline = shipLastTime,
            completeDeadline = completeLastTime,
            securityDepositState = securityDeposit,
            securityDepositReturnDeadline = securityDepositReturnLastTime,
            isSecurityDepositReturn = isReturn,
            address = if (customerPhone != null) OrderAddress(
                name = customerName ?: "",
                phone = customerPhone,
                address = customerAddress ?: "",
            ) else null,
            deliveryMethod = shippingType?.let { OrderDeliveryMethod(it) }
                ?: OrderDeliveryMethod.SellerCallCar,
            paymentType = payType,
            paymentTime = paymentTime,
            isBuyer = false,
            shipmentType = shipmentType
        )
    }
}

/**
 * Uploads the proof pictures one after another and returns null at the first result that is still
 * local, so later pictures are never uploaded. For example, if the driver licence stays local, the
 * car licence and transfer bills are not sent at all.
 */
internal suspend fun Shipment.toReq(
    fileApi: FileApi,
    remoteFileKey: String
): ShipmentReq? {
    return when (this) {
        is Shipment.Freight -> {
            // From here on the local driverLicense shadows the property of the same name, so later
            // references in this branch see the upload result; only this initializer still reads
            // the property.
            val driverLicense = fileApi.upload(remoteFileKey, driverLicense)
            if (driverLicense.isLocal) {
                return null
            }

            // The domain's drivingLicense is the picture sent as carLicense; toShipment reverses
            // this pairing.
            val carLicense = fileApi.upload(remoteFileKey, drivingLicense)
            if (carLicense.isLocal) {
                return null
            }

            // All transfer bills go up in a single call. One local entry rejects the whole
            // request, while an empty list passes the check and sends an empty transfer list.
            val transfer_bills = fileApi.upload(remoteFileKey, transfer)
            for (list in transfer_bills) {
                if (list.isLocal) {
                    return null
                }
            }

            // Freight requests leave shipmentImage null and send an empty content string.
            ShipmentReq(
                orderNo = orderNo,
                reverseOrderNo = reverseOrderNo,
                drivingLicense = driverLicense.postUrl,
                carNum = carNumber,
                content = "",
                driverPhone = driverPhone,
                carLicense = carLicense.postUrl,
                transfer = transfer_bills.map { it.postUrl },
                shipmentImage = null,
                shipmentType = ShipmentType.Freight
            )
        }

        is Shipment.Logistics -> {
            // Logistics needs only one picture, and its upload result shadows the image property
            // for the rest of the branch.
            val image = fileApi.upload(remoteFileKey, image)
            if (image.isLocal) {
                return null
            }
            // All freight-only fields are null here, and shipmentType marks which kind of shipment
            // this is.
            ShipmentReq(
                orderNo = orderNo,
                reverseOrderNo = reverseOrderNo,
                drivingLicense = null,
                carNum = null,
                content = "",
                driverPhone = null,
                carLicense = null,
                transfer = null,
                shipmentImage = image.postUrl,
                shipmentType = ShipmentType.Logistics
            )
        }
    }
}

/**
 * Rebuilds a domain shipment from the server record and returns null for any shipmentType other
 * than Freight or Logistics. Missing strings become empty strings or FileResource values wrapping
 * an empty string. reverseOrderNo is set to null in both branches.
 */
internal fun ShipmentRemote.toShipment(): Shipment? {
    return when (shipmentType) {
        ShipmentType.Freight -> {
            // The response's drivingLicense fills driverLicense and its carLicense fills
            // drivingLicense. This is the inverse of Shipment.toReq, so a round trip keeps each
            // picture in the same domain slot.
            Shipment.Freight(
                orderNo = orderNo,
                reverseOrderNo = null,
                driverPhone = driverPhone ?: "",
                carNumber = carNum ?: "",
                driverLicense = FileResource(drivingLicense ?: ""),
                drivingLicense = FileResource(carLicense ?: ""),
                transfer = transfer.map { FileResource(it) }
            )
        }

        ShipmentType.Logistics -> {
            Shipment.Logistics(
                orderNo = orderNo,
                reverseOrderNo = null,
                image = FileResource(shipmentImage ?: "")
            )
        }

        else -> null

    }
}

/**
 * Returns null if any evaluation picture stays local after upload. isBuyer picks the request
 * shape: Product carries productBarcode, with images wrapped in EvaluationReq.Image; User sends
 * plain URL strings in imageSimple and the text as content. areaName is null when location is
 * null.
 */
internal suspend fun EvaluationPayload.toReq(
    fileApi: FileApi,
    remoteFileKey: String
): EvaluationReq? {
    val images = fileApi.upload(remoteFileKey, images)
    for (list in images) {
        if (list.isLocal) {
            return null
        }
    }

    return if (isBuyer) {
        EvaluationReq.Product(
            images = images.map { EvaluationReq.Image(it.postUrl) },
            description = description,
            orderNo = orderNo,
            score = score,
            productBarcode = productBarcode,
            areaName = location?.province
        )

    } else {
        EvaluationReq.User(
            imageSimple = images.map { it.postUrl },
            content = description,
            orderNo = orderNo,
            score = score,
            areaName = location?.province
        )
    }
}

/**
 * Follows the same upload-then-check pattern. The payload's amount is sent as deductionAmount and
 * its description as remark.
 */
internal suspend fun DeductSecurityDepositPayload.toReq(
    fileApi: FileApi,
    remoteFileKey: String,
): DeductSecurityDepositReq? {
    val images = fileApi.upload(remoteFileKey, images)
    for (list in images) {
        if (list.isLocal) {
            return null
        }
    }
    return DeductSecurityDepositReq(
        orderNo = orderNo,
        deductionAmount = amount,
        reason = reason,
        remark = description,
        images = images.map { it.postUrl }
    )
}

/**
 * Sends a contact phone where the seller deduction request sends an amount. Its pictures pass the
 * same all-or-nothing upload check.
 */
internal suspend fun DeductSecurityDepositPlatformPayload.toReq(
    fileApi: FileApi,
    remoteFileKey: String,
): PlatformDeductSecurityDepositReq? {
    val images = fileApi.upload(remoteFileKey, images)
    for (list in images) {
        if (list.isLocal) {
            return null
        }
    }
    return PlatformDeductSecurityDepositReq(
        orderNo = orderNo,
        phone = phone,
        reason = reason,
        remark = description,
        images = images.map { it.postUrl }
    )
}

/**
 * Summarises a reverse order from its first item; like the other toBasic versions, it throws on an
 * empty orderItems list.
 */
internal fun ReverseOrderRemote.toBasic(): OrderBasic {
    return with(this) {
        OrderBasic(
            orderNo = orderNo,
            item = orderItems.first(),
            orderStatus = orderStatus,
            productAmount = totalAmount,
            depositAmount = depositAmount,
            paymentAmount = paymentAmount,
            securityDepositAmount = securityDepositAmount,
            orderTime = orderTime,
            securityDepositReturnDays = securityDepositReturnDays
        )
    }
}

internal fun ReverseOrderRemote.toReverseOrder(isBuyer: Boolean): ReverseOrder {
    // Takes the first shipment whose type maps and skips the rest. The result is null when
    // shipments is null or empty, or when no entry maps.
    val shipment = shipments?.firstNotNullOfOrNull { it.toShipment() }
    // Every detail row with status 3 receives this same shipment, so several such rows all show
    // one shipment.
    val events = reverseOrderDetails.map { it.toReverseOrderEvent(this, shipment) }
    // returnsMethod comes from the last Buyer.Apply event in list order, so with rows of status 0
    // and then 14, the 14 row wins; with no Apply event it is 0. shipmentType is kept only when it
    // is Freight or Logistics and is null otherwise.
    return ReverseOrder(
        id = ReverseOrder.Id(
            orderNo = orderNo,
            reverseOrderNo = reverseOrderNo
        ),
        basic = toBasic(),
        quantity = returnNum,
        received = receiveGoods,
        state = reverseStatus,
        returnsMethod = events.filterIsInstance<ReverseOrder.Event.Buyer.Apply>()
            .lastOrNull()?.returnsMethod ?: 0,
        events = events,
        returnAddress = returnAddress,
        isBuyer = isBuyer,
        shipmentType = shipmentType.takeIf { it == ShipmentType.Freight || it == ShipmentType.Logistics },
        buyerId = customerId,
        sellerId = merchantCustomerId,
        agreeEndDate = agreeEndDate
    )
}

/**
 * Chooses the event type from the row's numeric status. Statuses that share a type keep their raw
 * value in state, so callers can still tell them apart. Each event's orderId pairs the row's
 * orderNo with the parent's reverseOrderNo.
 */
internal fun ReverseOrderDetail.toReverseOrderEvent(
    order: ReverseOrderRemote,
    shipment: Shipment?
): ReverseOrder.Event {
    return when (status) {
        // A missing commodityAmount becomes Amount.ZERO here, as in Complete, and a missing
        // returnMethod becomes 0. isReceived is true only when receiveGoods equals exactly 1.
        0, 14 -> {
            ReverseOrder.Event.Buyer.Apply(
                id = id,
                orderId = ReverseOrder.Id(orderNo, order.reverseOrderNo),
                state = status,
                createdTime = createdDate,
                productAmount = commodityAmount ?: Amount.ZERO,
                depositAmount = depositAmount,
                securityDepositAmount = securityDepositAmount,
                isReceived = receiveGoods == 1,
                returnsMethod = returnMethod ?: 0,
                quantity = returnNum,
                reason = RefundReason(returnTypeCode),
                images = images?.map { FileResource(it) } ?: emptyList(),
                remark = remark,
            )
        }

        1, 4 -> {
            ReverseOrder.Event.System(
                id = id,
                orderId = ReverseOrder.Id(orderNo, order.reverseOrderNo),
                state = status,
                createdTime = createdDate,
            )
        }

        2, 5 -> {
            ReverseOrder.Event.Seller.Accept(
                id = id,
                orderId = ReverseOrder.Id(orderNo, order.reverseOrderNo),
                state = status,
                createdTime = createdDate,
            )
        }

        3 -> {
            // The shipment comes from the parent order, not from this row.
            ReverseOrder.Event.Buyer.Shipment(
                id = id,
                orderId = ReverseOrder.Id(orderNo, order.reverseOrderNo),
                state = status,
                createdTime = createdDate,
                shipment = shipment,
                remark = this.remark
            )
        }


        6 -> {
            // A missing refuseReason becomes an empty string and missing images become an empty
            // list, while remark passes through as given.
            ReverseOrder.Event.Seller.Reject(
                id = id,
                orderId = ReverseOrder.Id(orderNo, order.reverseOrderNo),
                state = status,
                createdTime = createdDate,
                reason = refuseReason ?: "",
                images = images?.map { FileResource(it) } ?: emptyList(),
                remark = remark
            )
        }

        7, 11 -> {
            ReverseOrder.Event.Buyer.ApplyPlatform(
                id = id,
                orderId = ReverseOrder.Id(orderNo, order.reverseOrderNo),
                state = status,
                createdTime = createdDate,
                reason = reason ?: "",
                images = images?.map { FileResource(it) } ?: emptyList(),
                remark = remark
            )
        }

        // Unlike Complete, Process passes commodityAmount through unchanged, so productAmount may
        // be null.
        8, 9, 10 -> {
            ReverseOrder.Event.Platform.Process(
                id = id,
                orderId = ReverseOrder.Id(orderNo, order.reverseOrderNo),
                state = status,
                productAmount = commodityAmount,
                depositAmount = depositAmount,
                securityDepositAmount = securityDepositAmount,
                createdTime = createdDate,
                remark = remark
            )
        }

        12 -> {
            ReverseOrder.Event.Platform.Complete(
                id = id,
                orderId = ReverseOrder.Id(orderNo, order.reverseOrderNo),
                state = status,
                productAmount = commodityAmount ?: Amount.ZERO,
                depositAmount = depositAmount,
                securityDepositAmount = securityDepositAmount,
                createdTime = createdDate,
                remark = remark
            )
        }

        13 -> {
            ReverseOrder.Event.Buyer.Cancel(
                id = id,
                orderId = ReverseOrder.Id(orderNo, order.reverseOrderNo),
                state = status,
                createdTime = createdDate
            )
        }

        else -> {
            // Any status not listed above maps the same way as 1 and 4, so an unexpected value
            // yields a System event instead of failing.
            ReverseOrder.Event.System(
                id = id,
                orderId = ReverseOrder.Id(orderNo, order.reverseOrderNo),
                state = status,
                createdTime = createdDate
            )
        }
    }
}

/**
 * Returns null if any refund picture stays local after upload. reverseOrderNo defaults to null and
 * is sent exactly as given.
 */
internal suspend fun ApplyRefundPayload.toReq(
    fileApi: FileApi,
    remoteFileKey: String,
    reverseOrderNo: String? = null
): ApplyRefundReq? {
    val images = fileApi.upload(remoteFileKey, images)
    for (list in images) {
        if (list.isLocal) {
            return null
        }
    }

    // fileBos wraps each whole upload result, whereas ApplyPlatformPayload.toReq wraps only its
    // postUrl. The reason is sent as its code.
    return ApplyRefundReq(
        orderNo = orderNo,
        reverseOrderNo = reverseOrderNo,
        actualRefundAmount = actualRefundAmount,
        deposit = deposit,
        securityDepositAmount = securityDeposit,
        fileBos = images.map { UploadFileRemote(it) },
        received = isReceived,
        remark = remark,
        returnQuantity = returnQuantity,
        returnTypeCode = reason.code,
        returnMethod = returnMethod
    )
}

/**
 * The order and reverse order numbers come from id, not from the payload. Pictures must all
 * upload, or the result is null.
 */
internal suspend fun ApplyPlatformPayload.toReq(
    id: ReverseOrder.Id,
    fileApi: FileApi,
    remoteFileKey: String
): ApplyPlatformReq? {
    val images = fileApi.upload(remoteFileKey, images)
    for (list in images) {
        if (list.isLocal) {
            return null
        }
    }

    return ApplyPlatformReq(
        orderNo = id.orderNo,
        reverseOrderNo = id.reverseOrderNo,
        actualRefundAmount = actualRefundAmount,
        deposit = deposit,
        securityDepositAmount = securityDepositAmount,
        phone = phone,
        reason = reason,
        fileBos = images.map { UploadFileRemote(it.postUrl) },
        remark = remark
    )
}

internal fun SecurityDepositDeductionRemote.toSecurityDepositDeduction(isBuyer: Boolean): SecurityDepositDeduction {
    // Each follow-up stage is built only when its date is present. A deduction with none of these
    // dates set has only apply, and reject, applyPlatform, accept and result are all null.
    val reject = refuseDate?.let { date ->
        SecurityDepositDeduction.Reject(
            reason = refuseReason ?: "",
            images = refuseImgs?.map { FileResource(it) } ?: emptyList(),
            remark = refuseRemark,
            time = date
        )
    }
    val platformApply = platformDate?.let { date ->
        SecurityDepositDeduction.PlatformApply(
            phone = phoneNumber ?: "",
            reason = platformReason ?: "",
            images = platformImgs?.map { FileResource(it) } ?: emptyList(),
            remark = platformRemark,
            time = date
        )
    }
    // The platform result exists only once handleDate is set. It copies both sides' agreement
    // dates, which may be null, and a missing actualDeductionAmount becomes Amount.ZERO.
    val platformResult = handleDate?.let { date ->
        SecurityDepositDeduction.PlatformResult(
            sellerAcceptTime = merchantAgreeDate,
            buyerAcceptTime = customerAgreeDate,
            result = result,
            time = date,
            amount = actualDeductionAmount ?: Amount.ZERO
        )
    }
    // Acceptance depends on customerAgreeDate alone; merchantAgreeDate never creates an Accept
    // stage.
    val accept = customerAgreeDate?.let { date ->
        SecurityDepositDeduction.Accept(
            amount = actualDeductionAmount ?: Amount.ZERO,
            time = date
        )
    }
    // apply is always present and takes its pictures from voucherImgs, which is mapped without a
    // null check.
    return SecurityDepositDeduction(
        applyNo = applyNo,
        orderNo = orderNo,
        apply = SecurityDepositDeduction.Apply(
            amount = deductionAmount,
            reason = reason,
            images = voucherImgs.map { FileResource(it) },
            remark = remark,
            time = createTime
        ),
        reject = reject,
        applyPlatform = platformApply,
        accept = accept,
        result = platformResult,
        isBuyer = isBuyer,
        completeTime = completeDate,
        agreeEndDate = agreeEndDate
    )
}
