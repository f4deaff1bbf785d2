/*
 * Defines the custom chat message payloads carried by the NetEase Yunxin IM kit. They are a sealed
 * family of Gson-mapped data classes, plus factories that build them from app models. Each
 * subclass passes its own message type to CustomAttachment. toJson turns an instance into the wire
 * string, either wrapped in a Container with a one-element list or as a flat object, and stamps a
 * msgType number derived from that type. Reading goes through the Gson deserializer named on the
 * class, while the kit's packData and parseData hooks are disabled. The companion invoke operators
 * map product, order and user models into the matching attachment.
 */
package kx.data.chat.attachment

import android.os.Parcelable
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date
import kotlin.time.Duration.Companion.days
import kotlinx.parcelize.Parcelize
import kx.common.Amount
import kx.model.DeliveryType
import kx.model.MessageType
import kx.model.OwnProduct
import kx.model.UserProductStatistics
import kx.model.di.gson
import kx.model.serialize.IntBooleanTypeAdapter
import kx.model.serialize.StringListTypeAdapter
import org.json.JSONObject

/**
 * Gson hands every read of an Attachment to AttachmentJsonDeserializer instead of reflecting over
 * the subclasses; the SerializedName keys on the subclasses fix the names that toJson writes.
 */
@JsonAdapter(AttachmentJsonDeserializer::class)
sealed class Attachment(@MessageType type: Int) :
    CustomAttachment(type), Serializable {
    /**
     * 求购商品
     */
    data class SeekProduct(
        @SerializedName("id")
        val id: Int,
        @SerializedName("areaName")
        val areaName: String?,
        @SerializedName("cateName")
        val cateName: String?,
        @JsonAdapter(IntBooleanTypeAdapter::class)
        @SerializedName("deliveryPlace")
        val deliveryPlace: Boolean?,
        @SerializedName("imgStamp")
        val imgStamp: String,
        @SerializedName("investRequire")
        val investRequire: String?,
        @SerializedName("merchantId")
        val merchantId: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("priceUnit")
        val priceUnit: String?,
        //规格/规格单位
        @SerializedName("productSpecific")
        val productSpecific: String,
        @SerializedName("quantity") // 数量
        val quantity: Int,
        @SerializedName("regularPrice") // 价格
        val regularPrice: Amount?,
        @SerializedName("shopLogo") // 商家logo
        val shopLogo: String,
        @SerializedName("shopName") // 商店名称
        val shopName: String,
    ) : Attachment(MessageType.SeekProduct) {
        /**
         * Product-style payloads return true, so toJson wraps them in a Container list instead of
         * writing them flat; SeekProduct, InvestProduct, Product, TemporaryProduct and
         * OrderProduct are the five that do.
         */
        override fun isPack(): Boolean {
            return true
        }

        /**
         * Takes the text after the last slash of productSpecific, e.g. "500g/box" gives "box"; a
         * value without a slash comes back whole, and an empty one gives an empty string.
         */
        val specificationsUnit
            get() = productSpecific.split("/").lastOrNull() ?: ""
    }

    /**
     * Carries a price range instead of one price: minPrice and maxPrice are each nullable and
     * written under their own keys.
     */
    data class InvestProduct(
        @SerializedName("id") // 商品id
        val id: Int,
        @SerializedName("areaName") // 地区名称
        val areaName: String?,
        @SerializedName("cateName")
        val cateName: String?,
        @JsonAdapter(IntBooleanTypeAdapter::class)
        @SerializedName("deliveryPlace")
        val deliveryPlace: Boolean?,
        @SerializedName("imgStamp") // 商品图片
        val imgStamp: String,
        @SerializedName("investRequire") // 投资要求
        val investRequire: String?,
        @SerializedName("maxPrice") // 最大价格
        val maxPrice: Amount?,
        @SerializedName("merchantId") // 商家id
        val merchantId: Int,
        @SerializedName("minPrice") // 最小价格
        val minPrice: Amount?,
        @SerializedName("name") // 商品名称
        val name: String,
        @JsonAdapter(IntBooleanTypeAdapter::class)
        @SerializedName("needSecurityDeposit") // true：是，false：否
        val needSecurityDeposit: Boolean?,
        @SerializedName("shopLogo") // 商家logo
        val shopLogo: String,
        @SerializedName("shopName") // 商店名称
        val shopName: String,
    ) : Attachment(MessageType.InvestProduct) {
        /**
         * Returns true, so it is sent inside a Container like the other product payloads.
         */
        override fun isPack(): Boolean {
            return true
        }
    }

    /**
     * The barcode property is written under the JSON key id, so on the wire it shares that key
     * with the numeric id of SeekProduct and InvestProduct but holds a string.
     */
    data class Product(
        @SerializedName("id") // 商品id
        val barcode: String,
        @SerializedName("areaName") // 地区名称
        val areaName: String?,
        @SerializedName("cateName")
        val cateName: String?,
        @JsonAdapter(IntBooleanTypeAdapter::class)
        @SerializedName("deliveryPlace")
        val deliveryPlace: Boolean?,
        @SerializedName("imgStamp") // 商品图片
        val imgStamp: String,
        @SerializedName("merchantId") // 商家id
        val merchantId: Int,
        @SerializedName("name") // 商品名称
        val name: String,
        @JsonAdapter(IntBooleanTypeAdapter::class)
        @SerializedName("needSecurityDeposit") // true：是，false：否
        val needSecurityDeposit: Boolean?,
        @SerializedName("productSpecific") // 规格
        val productSpecific: String,
        @SerializedName("quantity") // 数量
        val quantity: Int,
        @SerializedName("regularPrice") // 价格
        val regularPrice: Amount,
        @SerializedName("shopLogo") // 商家logo
        val shopLogo: String,
        @SerializedName("shopName") // 商店名称
        val shopName: String,
    ) : Attachment(MessageType.Product) {
        override fun isPack(): Boolean {
            return true
        }

        /**
         * Same last-slash rule as SeekProduct: "1kg/bag" yields "bag".
         */
        val specificationsUnit
            get() = productSpecific.split("/").lastOrNull() ?: ""
    }

    /**
     * Differs from Product by the remaining shelf days and by allowing merchantId, shopLogo and
     * shopName to be null; the companion builds it when the source model reports isTemporary.
     */
    data class TemporaryProduct(
        @SerializedName("id") // 商品id
        val barcode: String,
        @SerializedName("areaName") // 地区名称
        val areaName: String?,
        @SerializedName("cateName")
        val cateName: String?,
        @JsonAdapter(IntBooleanTypeAdapter::class)
        @SerializedName("deliveryPlace")
        val deliveryPlace: Boolean?,
        @SerializedName("imgStamp") // 商品图片
        val imgStamp: String,
        @SerializedName("merchantId") // 商家id
        val merchantId: Int?,
        @SerializedName("name") // 商品名称
        val name: String,
        @JsonAdapter(IntBooleanTypeAdapter::class)
        @SerializedName("needSecurityDeposit") // true：是，false：否
        val needSecurityDeposit: Boolean?,
        @SerializedName("productSpecific") // 规格
        val productSpecific: String,
        @SerializedName("quantity") // 数量
        val quantity: Int,
        @SerializedName("regularPrice") // 价格
        val regularPrice: Amount,
        @SerializedName("shopLogo") // 商家logo
        val shopLogo: String?,
        @SerializedName("shopName") // 商店名称
        val shopName: String?,
        @SerializedName("remainDays") // 上架剩余天数
        val remainDays: Int?,
    ) : Attachment(MessageType.TemporaryProduct) {
        override fun isPack(): Boolean {
            return true
        }

        /**
         * Same last-slash rule: "10/piece" gives "piece".
         */
        val specificationsUnit get() = productSpecific.split("/").lastOrNull() ?: ""
    }

    /**
     * Uses MessageType.OrderState2 as its type instead of a product type, so its msgType differs
     * from Product even though the fields are the same.
     */
    data class OrderProduct(
        @SerializedName("id")
        val barcode: String, //商品id
        @SerializedName("areaName")
        val areaName: String?, //地区名称
        @SerializedName("cateName")
        val cateName: String?,
        @JsonAdapter(IntBooleanTypeAdapter::class)
        @SerializedName("deliveryPlace")
        val deliveryPlace: Boolean?,
        @SerializedName("imgStamp") // 商品图片
        val imgStamp: String,
        @SerializedName("merchantId") // 商家id
        val merchantId: Int,
        @SerializedName("name") // 商品名称
        val name: String,
        @JsonAdapter(IntBooleanTypeAdapter::class)
        @SerializedName("needSecurityDeposit") // true：是，false：否
        val needSecurityDeposit: Boolean?,
        @SerializedName("productSpecific") // 规格
        val productSpecific: String,
        @SerializedName("quantity") // 当前数量
        val quantity: Int,
        @SerializedName("regularPrice") // 价格

        val regularPrice: Amount,
        @SerializedName("shopLogo") // 商家logo
        val shopLogo: String,
        @SerializedName("shopName") // 商店名称
        val shopName: String,
    ) : Attachment(MessageType.OrderState2) {

        /**
         * Overrides the inherited content with fixed text, so every OrderProduct reports the same
         * string whatever its fields hold.
         */
        override val content: String?
            get() = "已成功下单，请尽快发货~"

        val specificationsUnit get() = productSpecific.split("/").lastOrNull() ?: ""

        override fun isPack(): Boolean {
            return true
        }
    }

    /**
     * Written flat, since isPack is false; imageUrl goes through StringListTypeAdapter instead of
     * Gson's default list handling.
     */
    data class OrderState(
        @SerializedName("orderNo")
        val orderNo: String?,
        @SerializedName("customerId")
        val customerId: Int,
        @SerializedName("nickName")
        val nickname: String?,
        @SerializedName("avatar")
        val avatar: String?,
        @SerializedName("imageUrl")
        @JsonAdapter(StringListTypeAdapter::class)
        val imageUrl: List<String>,
        @SerializedName("msg")
        val msg: String,
        @SerializedName("title")
        val title: String,
    ) : Attachment(MessageType.OrderState) {
        override fun isPack(): Boolean {
            return false
        }
    }

    /**
     * Parcelize makes it passable through Android bundles in addition to Serializable; the JSON
     * key orderNo maps to the id property, and endDate is a Date, so its JSON form depends on the
     * shared gson instance's date handling.
     */
    @Parcelize
    data class SystemNotice(
        @SerializedName("orderNo") // 公告id
        val id: Int?,
        @SerializedName("title") // 公告标题
        val title: String?,
        @SerializedName("msg") // 公告内容
        val message: String?,
        @SerializedName("imageUrl")
        val image: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("endDate")
        val endDate: Date?,
    ) : Attachment(MessageType.SystemNotice), Parcelable {
        override fun isPack(): Boolean {
            return false
        }
    }

    /**
     * Refers to a product only by barcode; unlike the product payloads it is written flat.
     */
    data class ProductOnShelves(
        @SerializedName("msg")
        val msg: String,
        @SerializedName("barcode")
        val barcode: String,
    ) : Attachment(MessageType.ProductOnShelves) {
        override fun isPack(): Boolean {
            return false
        }
    }

    data class UserProductOnShelves(
        @SerializedName("msg")
        val msg: String,
        @SerializedName("customerId")
        val customerId: Int,
    ) : Attachment(MessageType.UserProductOnShelves) {
        override fun isPack(): Boolean {
            return false
        }
    }

    data class Follow(
        @SerializedName("title")
        val title: String,
        @SerializedName("avatar")
        val avatar: String, // "关注人头像"
        @SerializedName("customerId")
        val customerId: Int, // "关注人的id"
        @SerializedName("nickName")
        val nickname: String, // "关注人的名称"
    ) : Attachment(MessageType.Follow) {
        override fun isPack(): Boolean {
            return false
        }
    }

    /**
     * RUNTIME retention keeps the annotation visible to reflection; it marks Interaction.mediaType
     * as holding one of the constants below and adds no check of its own.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class InteractionMediaType {
        companion object {
            /**
             * 图片 or 视频
             */
            const val ImageOrVideo = 0

            /**
             * 文字
             */
            const val Text = 1

            /**
             * 商品
             */
            const val Product = 2
        }
    }

    /**
     * mediaType is annotated with InteractionMediaType, whose constants are 0 for image or video,
     * 1 for text and 2 for product; the annotation alone does not reject other numbers.
     */
    data class Interaction(
        @SerializedName("bizId")
        val bizId: Int,
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("customerId")
        val customerId: Int,
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("msg")
        val msg: String,
        @SerializedName("nickName")
        val nickname: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("mediaType")
        @InteractionMediaType
        val mediaType: Int,
    ) : Attachment(MessageType.Interaction) {
        override fun isPack(): Boolean {
            return false
        }
    }

    /**
     * amount uses the app's Amount type and createdTime a Date, so the JSON form of both depends
     * on how the shared gson instance handles those types.
     */
    data class AccountChange(
        @SerializedName("amount")
        val amount: Amount,
        @SerializedName("createdTime")
        val createdTime: Date,
        @SerializedName("customerId")
        val customerId: Int,
        @SerializedName("msg")
        val msg: String,
        @SerializedName("nickName")
        val nickName: String,
        @SerializedName("title")
        val title: String,
    ) : Attachment(MessageType.AccountChange) {
        override fun isPack(): Boolean {
            return false
        }
    }

    /**
     * Wraps a UserModel under the userModel key; the payload is written flat, so the model appears
     * as a nested object next to msgType.
     */
    data class User(
        @SerializedName("userModel")
        val userModel: UserModel,
    ) : Attachment(MessageType.ShareUser) {
        override fun isPack(): Boolean {
            return false
        }
    }

    /**
     * Nested model, not an Attachment itself; Parcelize lets it travel in bundles, and the
     * companion fills days from the account creation time.
     */
    @Parcelize
    data class UserModel(
        @SerializedName("id")
        val id: Int,
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("investCount")
        val investCount: Int,
        @SerializedName("productCount")
        val productCount: Int,
        @SerializedName("seekCount")
        val seekCount: Int,
        @SerializedName("days")
        val days: Int, // 注册天数
    ) : Parcelable

    /**
     * Shares an order as a nested orderModel object, built by the companion from kx.model.Order.
     */
    data class Order(
        @SerializedName("orderModel")
        val orderModel: OrderModel,
    ) : Attachment(MessageType.ShareOrder) {
        override fun isPack(): Boolean {
            return false
        }
    }

    /**
     * Nested model only: createdTime holds epoch milliseconds taken from a Date, merchantId is a
     * string although the factory starts from a numeric id, and isCustomer is 1 when the current
     * side is the buyer and 0 otherwise.
     */
    data class OrderModel(
        @SerializedName("amount")
        val amount: Amount, // 订单金额
        @SerializedName("barcode")
        val barcode: String, // 商品id
        @SerializedName("createdTime")
        val createdTime: Long,
        @SerializedName("customerId")
        val customerId: Int,
        @SerializedName("imageUrl")
        @JsonAdapter(StringListTypeAdapter::class)
        val imageUrl: List<String>,
        @SerializedName("isCustomer") // 当前发送状态，1买家发起，0卖家发起
        val isCustomer: Int,
        @SerializedName("merchantId") // 当前商铺id
        val merchantId: String,
        @SerializedName("msg") // 简略内容
        val msg: String,
        @SerializedName("orderNo") // 订单id
        val orderNo: String,
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("url") // 连接
        val url: String,
    )

    /**
     * Carries only a guide text and is written flat.
     */
    data class UserGuide(
        @SerializedName("msg")
        val msg: String,
    ) : Attachment(MessageType.UserGuide) {
        override fun isPack(): Boolean {
            return false
        }
    }

    /**
     * Has no SerializedName annotations, so its JSON keys come from the property names as the
     * shared gson instance names them.
     */
    data class ProductEvaluateNotify(
        val barcode: String,
        val commentId: Int,
        val customerId: Int?,
        val customerIds: List<Int>,
        val imageUrl: String,
        val isCustomer: Int,
        val msg: String,
        val orderNo: String,
        val price: BigDecimal,
        val productName: String,
        val title: String,
    ) : Attachment(MessageType.ProductEvaluateNotify) {
        override fun isPack(): Boolean {
            return false
        }
    }

    /**
     * title and orderNo may be null, so a change can refer to a product by barcode alone.
     */
    data class ProductChange(
        @SerializedName("title")
        val title: String?,
        @SerializedName("msg")
        val msg: String,
        @SerializedName("barcode")
        val barcode: String,
        @SerializedName("orderNo")
        val orderNo: String?,
    ) : Attachment(MessageType.ProductChange) {
        override fun isPack(): Boolean {
            return false
        }
    }

    /**
     * Converts the kit-level type back to the app's message number by subtracting
     * MessageType.CustomMessageStart; for type CustomMessageStart + 3 it yields 3, and toJson
     * writes this value as msgType.
     */
    val msgType: Int get() = type - MessageType.CustomMessageStart

    /**
     * The kit's own pack and parse hooks are switched off: any call that reaches them throws
     * IllegalStateException, so writing has to go through toJson and reading through the Gson
     * deserializer.
     */
    protected override fun packData(): JSONObject = throw IllegalStateException("not support")
    protected override fun parseData(data: JSONObject) = throw IllegalStateException("not support")
    /**
     * Decides the outer JSON shape in toJson: true means the attachment is wrapped in a Container
     * with a one-element list, false means it is written as its own object.
     */
    abstract fun isPack(): Boolean
    /**
     * Builds a JSON tree with the shared gson, then edits the top-level object before turning it
     * into a string; the send flag does not change the result.
     */
    override fun toJson(send: Boolean): String = gson.run {
        return if (isPack()) {
            // Container receives this attachment as its single list element, together with the kit
            // type.
            toJsonTree(Container(listOf(this@Attachment), type))
        } else {
            toJsonTree(this@Attachment)
        }.asJsonObject.apply {
            // Adds the app-level number, e.g. 3 for type CustomMessageStart + 3, and then removes
            // any top-level type key, so msgType is the only type marker left at the top level.
            add("msgType", JsonPrimitive(msgType))
            remove("type")
        }.toString()
    }

    companion object {
        /**
         * Chooses the attachment kind by isTemporary: temporary products become TemporaryProduct
         * with remainDays, and others become Product; both are returned as Attachment.
         */
        operator fun invoke(product: kx.model.Product): Attachment = product.run {
            if (isTemporary) {
                // A null or empty areas list gives an empty areaName, no images give an empty
                // imgStamp, and deliveryPlace is true only when the delivery type is SelfLifting.
                TemporaryProduct(
                    barcode = barcode,
                    areaName = areas?.firstOrNull()?.name ?: "",
                    cateName = category?.name,
                    deliveryPlace = deliveryType == DeliveryType.SelfLifting,
                    imgStamp = images.firstOrNull() ?: "",
                    merchantId = merchant.id,
                    name = name,
                    needSecurityDeposit = isSecurityDeposit,
                    productSpecific = specifications,
                    quantity = inventory,
                    regularPrice = price,
                    shopLogo = merchant.logo,
                    shopName = merchant.name,
                    remainDays = remainDays,
                )
            } else {
                // Same field mapping as the temporary branch, without remainDays.
                Attachment.Product(
                    barcode = barcode,
                    areaName = areas?.firstOrNull()?.name ?: "",
                    cateName = category?.name,
                    deliveryPlace = deliveryType == DeliveryType.SelfLifting,
                    imgStamp = images.firstOrNull() ?: "",
                    merchantId = merchant.id,
                    name = name,
                    needSecurityDeposit = isSecurityDeposit,
                    productSpecific = specifications,
                    quantity = inventory,
                    regularPrice = price,
                    shopLogo = merchant.logo,
                    shopName = merchant.name,
                )
            }
        }

        /**
         * In both branches merchantId is fixed to 0, shopLogo and shopName to empty strings,
         * cateName to null and deliveryPlace to false; only the product's own fields vary.
         */
        operator fun invoke(product: OwnProduct): Attachment = product.run {
            if (isTemporary) {
                TemporaryProduct(
                    barcode = barcode,
                    areaName = areaName,
                    cateName = null,
                    deliveryPlace = false,
                    imgStamp = images.firstOrNull() ?: "",
                    merchantId = 0,
                    name = name,
                    needSecurityDeposit = isSecurityDeposit,
                    productSpecific = specifications,
                    quantity = inventory,
                    regularPrice = price,
                    shopLogo = "",
                    shopName = "",
                    remainDays = remainDays,
                )
            } else {
                Attachment.Product(
                    barcode = barcode,
                    areaName = areaName,
                    cateName = null,
                    deliveryPlace = false,
                    imgStamp = images.firstOrNull() ?: "",
                    merchantId = 0,
                    name = name,
                    needSecurityDeposit = isSecurityDeposit,
                    productSpecific = specifications,
                    quantity = inventory,
                    regularPrice = price,
                    shopLogo = "",
                    shopName = "",
                )
            }
        }

        /**
         * A null merchantId becomes 0 and null specifications become an empty string;
         * investRequire is always null, the shop fields are empty, and priceUnit comes from the
         * model's getSpecificationsUnit.
         */
        operator fun invoke(product: kx.model.SeekProduct): SeekProduct = product.run {
            SeekProduct(
                id = id,
                areaName = areas.firstOrNull()?.name ?: "",
                cateName = category?.name,
                deliveryPlace = deliveryPlace,
                imgStamp = images.firstOrNull() ?: "",
                investRequire = null,
                merchantId = merchantId ?: 0,
                name = name,
                priceUnit = getSpecificationsUnit(),
                productSpecific = specifications ?: "",
                quantity = quantity,
                regularPrice = price,
                shopLogo = "",
                shopName = "",
            )
        }

        /**
         * The model's price pair supplies the range: first becomes minPrice and second becomes
         * maxPrice, and a null pair leaves both null; merchantId is fixed to 0.
         */
        operator fun invoke(product: kx.model.InvestProduct): InvestProduct = product.run {
            InvestProduct(
                id = id,
                areaName = areas.firstOrNull()?.name ?: "",
                cateName = category?.name,
                deliveryPlace = deliveryPlace,
                imgStamp = images.firstOrNull() ?: "",
                investRequire = null,
                maxPrice = price?.second,
                merchantId = 0,
                minPrice = price?.first,
                name = name,
                needSecurityDeposit = needSecurityDeposit,
                shopLogo = "",
                shopName = "",
            )
        }

        /**
         * Builds the shared order payload: msg and url are left empty, createdTime is the order
         * time in epoch milliseconds, and isCustomer records whether the current side is the
         * buyer.
         */
        operator fun invoke(order: kx.model.Order): Order =
            order.run {
                val orderModel = OrderModel(
                    amount = basic.paymentAmount,
                    barcode = basic.item.barcode,
                    createdTime = basic.orderTime.time,
                    customerId = customer.id,
                    imageUrl = item.imgStamp,
                    isCustomer = if (isBuyer) 1 else 0,
                    merchantId = merchant.id.toString(),
                    msg = "",
                    orderNo = orderNo,
                    quantity = item.quantity,
                    title = item.productName,
                    url = "",
                )
                Order(orderModel)
            }

        /**
         * Combines the user with their product statistics; days is the whole number of days since
         * createTime, cut down by integer division.
         */
        operator fun invoke(
            data: kx.model.User,
            statistics: UserProductStatistics,
        ): User = data.run {
            // Example: an account created 36 hours ago gives 129,600,000 / 86,400,000 = 1 day,
            // because both operands are Long; the result is then narrowed to Int.
            val model = UserModel(
                id = id,
                avatar = avatar,
                name = nickname,
                investCount = statistics.investCount,
                productCount = statistics.productCount,
                seekCount = statistics.seekCount,
                days = ((System.currentTimeMillis() - data.createTime.time) / 1.days.inWholeMilliseconds).toInt(),
            )
            User(model)
        }
    }
}
