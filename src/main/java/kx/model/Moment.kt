/*
 * Carries a social post with its author, media, counters and linked products, and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and the nested Creator rebuilds a Moment by reading them back in that same order. Nested
 * MomentProduct entries are written with their own writeToParcel and read back through
 * MomentProduct.CREATOR.
 */
package kx.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Moment(
    val id: Int,
    val address: String?,
    val commentCount: Int,
    val content: String,
    val viewCount: Int,
    val createTime: Date,
    val customerAvatar: String,
    val customerId: Int,
    val username: String,
    val images: MutableList<String>,
    val isFav: Boolean,
    val isLiked: Boolean,
    val likeCount: Int,
    val merchantId: Int?,
    val merchantName: String?,
    val products: List<MomentProduct>,
    val publishType: Int,
    val type: MomentType?,
    val times: Int,
    val isVip: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must change the same way in createFromParcel, or
     * every later read gets the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(address)
        out.writeInt(commentCount)
        out.writeString(content)
        out.writeInt(viewCount)
        out.writeSerializable(createTime)
        out.writeString(customerAvatar)
        out.writeInt(customerId)
        out.writeString(username)
        out.writeStringList(images)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isFav) 1 else 0)
        out.writeInt(if (isLiked) 1 else 0)
        out.writeInt(likeCount)
        // A presence flag comes before the nullable Int: null writes only 0, while 7 writes 1 and
        // then 7, so the reader knows whether to read a second int.
        if (merchantId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(merchantId)
        }
        out.writeString(merchantName)
        // The list is prefixed with its count; for two products this writes 2 and then two product
        // records, which initProducts reads back.
        out.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(out, flags)
        }

        out.writeInt(publishType)
        // The enum is stored by its name, so reading calls valueOf, which throws if that name is
        // not a MomentType constant.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type.name)
        }
        out.writeInt(times)
        out.writeInt(if (isVip) 1 else 0)
    }

    class Creator : Parcelable.Creator<Moment> {
        /**
         * The arguments read in exactly the order writeToParcel wrote them. The !! calls depend on
         * those strings and the image list having been written non-null, which their non-null
         * types require on the writing side.
         */
        override fun createFromParcel(parcel: Parcel): Moment {
            return Moment(
            id = parcel.readInt(),
            address = parcel.readString(),
            commentCount = parcel.readInt(),
            content = parcel.readString()!!,
            viewCount = parcel.readInt(),
            createTime = parcel.readSerializable() as Date,
            customerAvatar = parcel.readString()!!,
            customerId = parcel.readInt(),
            username = parcel.readString()!!,
            images = parcel.createStringArrayList()!!,
            isFav = parcel.readInt() != 0,
            isLiked = parcel.readInt() != 0,
            likeCount = parcel.readInt(),
            merchantId = if (parcel.readInt() == 0) null else parcel.readInt(),
            merchantName = parcel.readString(),
            products = initProducts(parcel),
            publishType = parcel.readInt(),
            type = if (parcel.readInt() == 0) null else MomentType.valueOf(parcel.readString()!!),
            times = parcel.readInt(),
            isVip = parcel.readInt() != 0
        )
        }

        override fun newArray(size: Int): Array<Moment?> {
            return arrayOfNulls(size)
        }
        /**
         * Reads the count written before the products, presizes the list, then reads that many
         * product records with MomentProduct.CREATOR.
         */
        private fun initProducts(parcel: Parcel): List<MomentProduct>{
            val size = parcel.readInt()
            val products = ArrayList<MomentProduct>(size)
            for (i in 0 until  size) {
                products.add(MomentProduct.CREATOR.createFromParcel(parcel))
            }
            return products
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Android Parcelable
         * mechanism finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Moment> = Creator()
    }
}
