/*
 * Defines the product record that screens pass to each other as a Parcelable and that lists diff
 * when they refresh. writeToParcel and Creator.createFromParcel must handle the same fields in the
 * same order. Each nullable field that is written by hand gets an int flag first: 0 means null,
 * and 1 means a value follows. The companion object holds CREATOR and also acts as the
 * DiffUtil.ItemCallback for lists of products.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import java.util.ArrayList
import java.util.Date
import kx.common.Amount
import kotlinx.parcelize.parcelableCreator

/**
 * 商品对象
 */
data class Product(
    val barcode: String,

    /**
     * 类目
     */
    val category: ProductCategory?,

    /**
     * 名称
     */
    val name: String,

    /**
     * 图片
     */
    val images: List<String>,

    /**
     * 售价
     */
    val price: Amount,

    /**
     * 库存
     */
    val inventory: Int,

    /**
     * 规格
     */
    val specifications: String,

    /**
     * 商品物理位置
     */
    val address: List<String>,

    /**
     * 是否临期
     */
    val isTemporary: Boolean,

    /**
     * 剩余天数
     */
    val remainDays: Int?,

    /**
     * 是否有空盒子
     */
    val isDeposit: Boolean,

    /**
     * 保证金费用
     */
    val deposit: Amount?,

    /**
     * 是否有空桶
     */
    val isSecurityDeposit: Boolean,

    /**
     * 空桶
     */
    val securityDeposit: Amount?,

    val isDamage: Boolean,

    /**
     * 是否是推荐
     */
    val isRecommend: Boolean,

    /**
     * 品牌图标
     */
    val avatar: String?,

    /**
     * 品牌名称
     */
    val username: String?,

    /**
     * 品牌ID
     */
    val userId: Int?,

    /**
     * 配送方式
     */
    val deliveryType:DeliveryType,

    /**
     * 最低起订量
     */
    val moq:Int,
    /**
     * 生产日期
     */
    val productionDate:Date?,
    /**
     * 保质期 月份
     */
    val expiryMonth:Int,
    /**
     * 商品介绍
     */
    val description:String?,
    /**
     * 我的地址
     */
    val toAddress:UserAddress?,
    /**
     * 是否收藏
     */
    val isFav:Boolean?,
    /**
     * 是否上架
     */
    val isOnShelf:Boolean,
    val areas: List<Area>?,

    val merchant: MerchantSimple,

    /**
     * 创建时间
     */
    val createdDate:Date?
):Parcelable{


    //取规格单位
    val specificationsUnit:String
        get() {
            // Takes the text after the last slash, so "12x500ml/box" gives "box". Text without a
            // slash comes back whole. split always returns at least one element, so the fallback
            // to "" never runs, and an empty specifications string yields "".
            return specifications.split("/").lastOrNull() ?: ""
        }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Every write here must match a read in Creator at the same position, so adding or moving a
     * field means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        // For example, a null category writes only 0, while a present one writes 1 followed by the
        // category's own fields.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeStringList(images)
        // writeParcelable records the class along with the value and handles null itself. That is
        // why price, deposit and securityDeposit need no manual flag.
        parcel.writeParcelable(price, flags)
        parcel.writeInt(inventory)
        parcel.writeString(specifications)
        parcel.writeStringList(address)
        parcel.writeInt(if (isTemporary) 1 else 0)
        if (remainDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainDays)
        }
        parcel.writeInt(if (isDeposit) 1 else 0)
        parcel.writeParcelable(deposit, flags)
        parcel.writeInt(if (isSecurityDeposit) 1 else 0)
        parcel.writeParcelable(securityDeposit, flags)
        parcel.writeInt(if (isDamage) 1 else 0)
        parcel.writeInt(if (isRecommend) 1 else 0)
        parcel.writeString(avatar)
        parcel.writeString(username)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // The enum is stored by its constant name and rebuilt with valueOf, which throws if the
        // name is not a current constant.
        parcel.writeString(deliveryType.name)
        parcel.writeInt(moq)
        // Dates go through Java serialization, and null is allowed. The reader casts the result
        // back to Date?.
        parcel.writeSerializable(productionDate)
        parcel.writeInt(expiryMonth)
        parcel.writeString(description)
        if (toAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toAddress.writeToParcel(parcel, flags)
        }
        // isFav has three states and takes up to two ints: null writes 0, true writes 1,1 and
        // false writes 1,0.
        if (isFav == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFav) 1 else 0)
        }
        parcel.writeInt(if (isOnShelf) 1 else 0)
        // Layout is flag, count, then each area, so two areas write 1, 2, area, area and an empty
        // list writes 1, 0.
        if (areas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(areas.size)
            for (area in areas) {
                area.writeToParcel(parcel, flags)
            }
        }
        // merchant is non-null and is written without a flag, so the reader always expects its
        // fields here.
        merchant.writeToParcel(parcel, flags)
        parcel.writeSerializable(createdDate)
    }

    /**
     * Reads values back as constructor arguments in write order. The !! marks fields that
     * writeToParcel always writes as non-null.
     */
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ProductCategory.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readParcelable(Product::class.java.classLoader)!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readParcelable(Product::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readParcelable(Product::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                DeliveryType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else UserAddress.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else ArrayList<Area>().apply {
                    // The count is read once when the range is built, and then each iteration
                    // reads one Area.
                    for (index in 0 until parcel.readInt()) {
                        add(parcelableCreator<Area>().createFromParcel(parcel))
                    }
                },
                parcelableCreator<MerchantSimple>().createFromParcel(parcel),
                parcel.readSerializable() as Date?
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object : DiffUtil.ItemCallback<Product>() {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()

        /**
         * Two products with the same barcode count as the same list row, even if other fields
         * changed.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem.barcode == newItem.barcode
        }

        /**
         * Uses data-class equality across all constructor properties, so any changed field, such
         * as inventory or isFav, makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
            return oldItem == newItem
        }
    }
}
