/*
 * Models each kind of shareable content as a Parcelable variant that supplies the text, image,
 * timestamp and targets a share screen needs: a web address, an optional mini-app path and an
 * in-app chat URI. Callers build a variant through the companion's invoke overloads, either from a
 * user with statistics or from NavShareArgs, where the first non-null field picks the variant.
 * Every getter is recomputed on each read, so values based on the current time can change between
 * calls. Each variant's writeToParcel and CREATOR must write and read the same values in the same
 * order.
 */
package kx.share

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlin.time.Duration.Companion.days
import kx.common.Flag
import kx.common.newBuilder
import kx.model.InformationSimple
import kx.model.InvestProduct
import kx.model.MessageType
import kx.model.SeekProduct
import kx.model.UserProductStatistics

/**
 * Being sealed lets a when over ShareItem cover User, Product, Invest, Seek, Information, Invite
 * and App without an else branch.
 */
sealed interface ShareItem : Parcelable {
    val userId: Int
    val name: String
    val description: String
    /**
     * Null in Invite and App, which carry no image.
     */
    val mainImage: String?
    val createdTime: Date
    /**
     * Null for Information, Invite and App, while the other four return a path.
     */
    val miniAppPath: String?

    val webUrl: String

    /**
     * The default returns an empty string. Information, Invite and App keep it, while User,
     * Product, Invest and Seek forward to the three-argument overload with their own id and type
     * code.
     */
    fun buildInternalUri(userId: String): String = ""

    /**
     * Puts userId in the path and itemId and type in the query, followed by two fixed true flags.
     * Values are interpolated without escaping, so ids must not contain query characters.
     */
    fun buildInternalUri(userId: String, itemId: String, @MessageType type: Int): String = "app://kx.chat/${userId}?id=${itemId}&type=$type&isCustomer=true&isImmediate=true"

    data class User(
        val data: kx.model.User,
        val statistics: UserProductStatistics
    ) : ShareItem {
        override val userId: Int get() = data.id
        override val name: String get() = "我想这么棒的资源一定要带来给你看~"
        override val mainImage: String? get() = data.avatar
        override val createdTime: Date get() = data.createTime
        /**
         * Built fresh on each read from the account age and the nonzero counts in statistics.
         */
        override val description: String
            get() {
                // Milliseconds since creation, which is negative if createTime is later than the
                // device clock.
                val interval = System.currentTimeMillis() - data.createTime.time
                return buildString {
                    // Long division truncates, so an interval of 3.5 days shows 3 and anything
                    // under one day shows 0.
                    append("TA已经来商友汇${(interval / 1.days.inWholeMilliseconds).toInt()}天")

                    // Each count is appended only when positive. A user with productCount 2 and
                    // the other counts 0 gets one clause and then the closing tilde.
                    if (statistics.productCount > 0) {
                        append("，发布${statistics.productCount}个产品")
                    }
                    if (statistics.investCount > 0) {
                        append("，发布${statistics.investCount}个招商")
                    }
                    if (statistics.seekCount > 0) {
                        append("，发布${statistics.seekCount}个求购")
                    }
                    append("~")
                }
            }

        /**
         * Combines data.merchant.id and data.id into the query.
         */
        override val miniAppPath: String get() = "/sub-pages/seller-pages/shop-detail/index?merchantId=${data.merchant.id}&customerId=${data.id}"
        /**
         * Shares the user's own id, with 1101 passed as the type.
         */
        override fun buildInternalUri(userId: String): String = buildInternalUri(userId, data.id.toString(), 1101)
        override val webUrl: String get() = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app&custom_id=${data.id}"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
                // Reads data and then statistics, the order writeToParcel writes them. `!!` throws
                // if either was written as null.
                override fun createFromParcel(source: Parcel): User {
                    return User(
                        source.readParcelable<kx.model.User>(this::class.java.classLoader)!!,
                        source.readParcelable(this::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data, flags)
            dest.writeParcelable(statistics, flags)
        }
    }

    data class Product(val data: kx.model.Product) : ShareItem {
        /**
         * Falls back to 0 when the product has no userId.
         */
        override val userId: Int get() = data.userId ?: 0
        override val name: String get() = data.name
        override val mainImage: String? get() = data.images.firstOrNull()
        /**
         * A missing createdDate yields the current time, so two reads can differ.
         */
        override val createdTime: Date get() = data.createdDate ?: Date()

        override val description: String get() = "这么哇塞的产品一定要发给你看看！～"
        /**
         * The product is identified by barcode rather than a numeric id, both in this path and in
         * webUrl.
         */
        override val miniAppPath: String
            get() = buildProductMiniApp(
                key = "barcode",
                value = data.barcode,
                type = "sale"
            )

        override val webUrl: String
            get() = buildWebUrl(
                path = "detail",
                key = "barcode",
                value = data.barcode,
            )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
                override fun createFromParcel(source: Parcel) = Product(source.readParcelable(this::class.java.classLoader)!!)
                override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
            }
        }

        /**
         * Passes barcode as the item id, with type 1001.
         */
        override fun buildInternalUri(userId: String): String = buildInternalUri(userId, data.barcode, 1001)

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data, flags)
        }
    }

    data class Invest(val data: InvestProduct) : ShareItem {
        /**
         * Invest and Seek take the owner from customerId.
         */
        override val userId: Int get() = data.customerId
        override val name: String get() = data.name
        override val mainImage: String? get() = data.images.firstOrNull()
        override val createdTime: Date get() = data.createdDate ?: Date()

        override val description: String get() = "这么哇塞的产品一定要发给你看看！～"
        override val miniAppPath: String
            get() = buildProductMiniApp(
                key = "investId",
                value = data.id,
                type = "invest"
            )

        /**
         * Uses type 1004 for invest items, where Seek uses 1003 and Product 1001.
         */
        override fun buildInternalUri(userId: String): String = buildInternalUri(userId, data.id.toString(), 1004)

        override val webUrl: String
            get() = buildWebUrl(
                path = "invest/detail",
                key = "id",
                value = data.id,
            )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Invest> = object : Parcelable.Creator<Invest> {
                override fun createFromParcel(source: Parcel) = Invest(source.readParcelable(this::class.java.classLoader)!!)
                override fun newArray(size: Int): Array<Invest?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data, flags)
        }
    }

    data class Seek(val data: SeekProduct) : ShareItem {
        override val userId: Int get() = data.customerId
        override val name: String get() = data.name
        override val mainImage: String? get() = data.images.firstOrNull()
        override val createdTime: Date get() = data.createdDate ?: Date()

        override val description: String get() = "这么哇塞的产品一定要发给你看看！～"
        override val miniAppPath: String
            get() = buildProductMiniApp(
                key = "purchaseId",
                value = data.id,
                type = "purchase"
            )

        override fun buildInternalUri(userId: String): String = buildInternalUri(userId, data.id.toString(), 1003)

        override val webUrl: String
            get() = buildWebUrl(
                path = "seek/detail",
                key = "id",
                value = data.id,
            )

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Seek> = object : Parcelable.Creator<Seek> {
                override fun createFromParcel(source: Parcel) = Seek(source.readParcelable(this::class.java.classLoader)!!)
                override fun newArray(size: Int): Array<Seek?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data, flags)
        }
    }

    data class Information(val information: InformationSimple) : ShareItem {
        /**
         * Information has no owning user, so 0 is returned.
         */
        override val userId: Int get() = 0
        override val name: String get() = information.title
        override val mainImage: String? get() = information.image
        override val createdTime: Date get() = information.createTime

        override val description: String get() = "“商友汇”资讯了解行业最新消息～"
        override val miniAppPath: String?
            get() = null

        /**
         * Prefers the server-provided shareUrl and builds one from information.id only when it is
         * null.
         */
        override val webUrl: String get() = information.shareUrl
            ?: "https://web.tradehub.example/message/${information.id}"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Information> = object : Parcelable.Creator<Information> {
                override fun createFromParcel(source: Parcel) = Information(source.readParcelable(this::class.java.classLoader)!!)
                override fun newArray(size: Int): Array<Information?> = arrayOfNulls(size)
            }
        }

        /**
         * Overrides the interface default of Flag.full by subtracting informOn and internalUsers.
         */
        override val features: Flag get() = Flag.full - ShareFeatures.informOn - ShareFeatures.internalUsers

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(information, flags)
        }
    }

    data object Invite : ShareItem {
        override val userId: Int get() = 0
        override val name: String get() = "专业的快消品经销商资源共享平台"
        override val mainImage: String? get() = null
        override val createdTime: Date get() = Date()

        override val description: String get() = "聚集海量一手货源和一线资源"
        override val miniAppPath: String?
            get() = null

        override val webUrl: String get() = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.app"
        /**
         * Invite subtracts informOn and poster but keeps internalUsers.
         */
        override val features: Flag get() = Flag.full - ShareFeatures.informOn - ShareFeatures.poster

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one placeholder int, which the creator reads back and discards so reads and
            // writes stay balanced.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Invite> = object : Parcelable.Creator<Invite> {
            override fun createFromParcel(source: Parcel): Invite {
                source.readInt()
                // Returns the singleton, so unparcelling preserves identity.
                return Invite
            }

            override fun newArray(size: Int): Array<Invite?> = arrayOfNulls(size)
        }
    }

    data object App : ShareItem {
        override val userId: Int get() = 0
        override val name: String get() = "专业的快消品经销商资源共享平台"
        override val mainImage: String? get() = null
        override val createdTime: Date get() = Date()

        override val description: String get() = "聚集海量一手货源和一线资源"
        override val miniAppPath: String?
            get() = null

        override val webUrl: String get() = "https://www.tradehub.example"
        /**
         * App subtracts informOn, poster and internalUsers.
         */
        override val features: Flag get() = Flag.full - ShareFeatures.informOn - ShareFeatures.poster - ShareFeatures.internalUsers

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<App> = object : Parcelable.Creator<App> {
            override fun createFromParcel(source: Parcel): App {
                source.readInt()
                return App
            }

            override fun newArray(size: Int): Array<App?> = arrayOfNulls(size)
        }
    }

    /**
     * Default feature set, kept by User, Product, Invest and Seek.
     */
    val features: Flag get() = Flag.full

    companion object {
        /**
         * The only route to a User variant, because the NavShareArgs overload never produces one.
         */
        operator fun invoke(user: kx.model.User, statistics: UserProductStatistics): ShareItem {
            return User(user, statistics)
        }

        operator fun invoke(args: NavShareArgs): ShareItem {
            // Checks fields in a fixed order and the first non-null one wins, so args holding both
            // product and seek produce Product. With none of them set, invite selects Invite, and
            // otherwise App is returned.
            return when {
                args.product != null -> Product(args.product!!)
                args.invest != null -> Invest(args.invest!!)
                args.seek != null -> Seek(args.seek!!)
                args.information != null -> Information(args.information!!)
                args.invite -> Invite
                else -> App
            }
        }

        /**
         * Appends one path segment and one query parameter. A null value becomes the text "null"
         * through Any?.toString.
         */
        private fun buildWebUrl(path: String, key: String, value: Any?): String {
            return Uri.parse("https://web.tradehub.example")
                .newBuilder()
                .appendPath(path)
                .appendQueryParameter(key, value.toString())
                .build()
                .toString()
        }

        /**
         * Interpolates key and value raw, without encoding, so a null value appears as "null" in
         * the path.
         */
        private fun buildProductMiniApp(key: String, value: Any?, type: String): String = "/sub-pages/product-pages/product-detail/index?$key=$value&type=$type"
    }
}
