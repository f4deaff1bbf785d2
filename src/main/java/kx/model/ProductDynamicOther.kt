/*
 * Describes a product's dynamic attributes as nullable fields, filled either by Gson from JSON or
 * by the three companion factories from OwnProduct, SeekProduct and InvestProduct. The factories
 * map boolean flags to 1 or 0 and leave unmapped fields at their defaults. The Parcelable side
 * writes each field in a fixed order that Creator reads back in exactly the same order, so adding,
 * removing or reordering a field means changing writeToParcel and createFromParcel together.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import kx.common.Amount
import kx.model.serialize.AmountEmptyTypeAdapter
import kx.model.serialize.IntEmptyTypeAdapter

/**
 * The Int and Amount fields carry empty-tolerant Gson adapters; most flag ints default to 0, while
 * deliveryPlace and the Amount fields default to null.
 */
data class ProductDynamicOther(
        @JsonAdapter(IntEmptyTypeAdapter::class)
        val goodsID: Int? = 0,//采购ID或者买卖ID
        @JsonAdapter(IntEmptyTypeAdapter::class)
        val goodsCount: Int? = 0,//生成的按钮数量
        @JsonAdapter(AmountEmptyTypeAdapter::class)
        val minPrice: Amount? = null,//	金额（分）（可填,可为空）
        @JsonAdapter(AmountEmptyTypeAdapter::class)
        val maxPrice: Amount? = null,//金额（分）（可填,可为空）
        @JsonAdapter(AmountEmptyTypeAdapter::class)
        val goodsPrice: Amount? = null,//	金额（分）	物品价格（可填,可为空）
        val goodsUnit: String? = null,//物品单位
        val productSpecific: String? = null,//物品规格
        val goodsAddress: String? = null,//物品所在地址
        @JsonAdapter(IntEmptyTypeAdapter::class)
        val needDeposit: Int? = 0,//是否需要押金
        @JsonAdapter(IntEmptyTypeAdapter::class)
        val needSecurityDeposit: Int? = 0,//是否需要保证金
        @JsonAdapter(IntEmptyTypeAdapter::class)
        val damaged: Int? = 0,//破损度
        @JsonAdapter(IntEmptyTypeAdapter::class)
        val expiration: Int? = 0,//是否过期
        @JsonAdapter(IntEmptyTypeAdapter::class)
        val deliveryPlace: Int? = null,//是否货到备货点
        @JsonAdapter(IntEmptyTypeAdapter::class)
        val remainDays: Int? = 0,//残余天数
        @JsonAdapter(IntEmptyTypeAdapter::class)
        val quantity: Int? = 0//数量
) : Parcelable {

    /**
     * Each nullable Int is written as a presence marker and then its value, so 0 and null stay
     * distinct: goodsID = 5 writes 1 then 5, while goodsID = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        goodsID?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        goodsCount?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        // Amount values go through writeParcelable, which stores the class name with the object so
        // that readParcelable can rebuild it through the class loader; a null Amount round-trips
        // as null.
        writeParcelable(minPrice, flags)
        writeParcelable(maxPrice, flags)
        writeParcelable(goodsPrice, flags)
        writeString(goodsUnit)
        writeString(productSpecific)
        writeString(goodsAddress)
        needDeposit?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        needSecurityDeposit?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        damaged?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        expiration?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        deliveryPlace?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        remainDays?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        quantity?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        // Makes the expression body passed to with end in Unit, which is the return type the
        // override needs.
        Unit
    }

    /**
     * No file descriptors are flattened into the parcel, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a marker of 0 yields null, and
     * any other marker is followed by one more readInt for the value.
     */
    class Creator : Parcelable.Creator<ProductDynamicOther> {
        override fun createFromParcel(parcel: Parcel): ProductDynamicOther {
            // Nullable ints are written as a presence flag followed by the value
            return ProductDynamicOther(
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readParcelable(ProductDynamicOther::class.java.classLoader),
                    parcel.readParcelable(ProductDynamicOther::class.java.classLoader),
                    parcel.readParcelable(ProductDynamicOther::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ProductDynamicOther?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDynamicOther> = Creator()

        /**
         * goodsID, goodsCount, minPrice, maxPrice, goodsUnit and deliveryPlace keep their defaults
         * here, so goodsID is 0 and deliveryPlace is null.
         */
        operator fun invoke(ownProduct: OwnProduct): ProductDynamicOther = with(ownProduct) {
            ProductDynamicOther(
                    goodsPrice = price,
                    productSpecific = specifications,
                    remainDays = remainDays,
                    quantity = inventory,
                    goodsAddress = areaName,
                    needDeposit = if (isDeposit) 1 else 0,
                    needSecurityDeposit = if (isSecurityDeposit) 1 else 0,
                    damaged = if (isDamage) 1 else 0,
                    expiration = if (isTemporary) 1 else 0
            )
        }

        /**
         * Area names are joined with commas, so areas named A and B give goodsAddress "A,B"; an
         * empty list gives an empty string.
         */
        operator fun invoke(product: SeekProduct): ProductDynamicOther = with(product) {
            ProductDynamicOther(
                    goodsPrice = price,
                    productSpecific = specifications,
                    goodsCount = quantity,
                    goodsID = id,
                    deliveryPlace = if (deliveryPlace) 1 else 0,
                    goodsAddress = areas.joinToString(",") { it.name }
            )
        }

        /**
         * A null price pair leaves both minPrice and maxPrice null. Area names are joined with no
         * separator, so areas A and B give "AB".
         */
        operator fun invoke(product: InvestProduct): ProductDynamicOther = with(product) {
            ProductDynamicOther(
                    minPrice = price?.first,
                    maxPrice = price?.second,
                    productSpecific = specifications,
                    needSecurityDeposit = if (needSecurityDeposit) 1 else 0,
                    deliveryPlace = if (deliveryPlace) 1 else 0,
                    goodsAddress = areas.joinToString("") { it.name },
                    goodsID = id
            )
        }
    }
}
