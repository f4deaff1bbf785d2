/*
 * Serves area data from AreaDao and address suggestions from TencentMapApi. complements fills in
 * pinyin for stored areas in batches, and getParents builds an area's ancestry from the root down.
 */
package kx.data.system

import com.github.houbb.pinyin.constant.enums.PinyinStyleEnum
import com.github.houbb.pinyin.util.PinyinHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kx.data.system.local.AreaDao
import kx.data.system.remote.TencentMapApi
import kx.model.AddressSuggestionData
import kx.model.Area
import kx.model.LatLng

@Singleton
class AreaRepositoryImpl @Inject constructor(
    private val areaDao: AreaDao,
    private val tencentMapApi: TencentMapApi
) : AreaRepository {

    /**
     * Backfills pinyin from the first character of each name only. It pages through rows in chunks
     * of 100, then pauses 20 ms between batches so the work stays spread out.
     */
    override suspend fun complements() {
        // The range 0..count holds count + 1 values. With count 250, it gives chunks starting at
        // 0, 100 and 200 with sizes 100, 100 and 51.
        val count = areaDao.count()
        (0..count).chunked(100).forEach { list ->
            val seeds = areaDao.query(list.first(), list.size)
            seeds.map { area ->
                area.copy(
                    pinyin = PinyinHelper.toPinyin(area.name.first().toString(), PinyinStyleEnum.NORMAL),
                )
            }.let { areaDao.updateAll(it) }


            delay(20L)
        }
    }

    /**
     * Only this lookup switches to the IO dispatcher; the other DAO calls run in the caller's
     * context.
     */
    override suspend fun provinces(): List<Area> = withContext(Dispatchers.IO) {
        areaDao.provinces()
    }

    override suspend fun cities(key: String?): List<Area> {
        return if (key.isNullOrBlank().not()) {
            // Wrapping the key in percent signs makes a LIKE-style substring pattern; a null or
            // blank key lists every city instead.
            areaDao.cities("%$key%")
        } else {
            areaDao.allCities()
        }
    }

    override suspend fun children(area: Area): List<Area> {
        return areaDao.children(area.code)
    }

    override suspend fun getItem(code: Int): Area? {
        return areaDao.getItem(code)
    }

    /**
     * Returns the chain from the top ancestor down to code itself, using at most three lookups. A
     * missing item stops the walk and keeps what was found so far.
     */
    override suspend fun getParents(code: Int): List<Area> {
        val result = mutableListOf<Area>()
        var limit = 3 // 级别限制
        var itemCode: Int = code

        do {
            limit--
            val item = areaDao.getItem(itemCode) ?: break
            // Inserting at index 0 keeps the root first; for a district, the result is province,
            // city, district.
            result.add(0, item)
            itemCode = item.parent
        } while (
            itemCode != 0 &&
            limit > 0
        )

        return result
    }

    override suspend fun suggestion(
        city: String,
        location: LatLng,
        keyword: String,
        size: Int
    ): List<AddressSuggestionData> {
        return tencentMapApi.suggestion(city, location, keyword, size)
    }
}
