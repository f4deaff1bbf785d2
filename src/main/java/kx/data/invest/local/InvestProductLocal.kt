/*
 * Room entity for one invest product row, keyed by id, with its list, category, amount and date
 * columns stored through Converters. status groups rows for the DAO's paged listing and bulk
 * clearing.
 */
package kx.data.invest.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date
import kx.common.Amount
import kx.model.ProductCategory

@Entity(tableName = "invest_product")
@TypeConverters(Converters::class)
data class InvestProductLocal(
    @PrimaryKey val id: Int,
    val areaCodes: List<String>,
    val areaNames: List<String>,
    val customerId: Int,
    val category: ProductCategory?,
    val name: String,
    val introduction: String?,
    val minPrice: Amount?,
    val maxPrice: Amount?,
    val images: List<String>,
    val avatar: String,
    val username: String,
    val deliveryPlace: Boolean,
    val specifications: String,
    val needSecurityDeposit: Boolean,
    val isFav: Boolean,
    val status: Int,
    val createdDate: Date?
)
