/*
 * Room row for a recently picked area, keyed by code, that converts to and from Area.
 */
package kx.data.seek.local

import androidx.room.Entity
import kx.model.Area

@Entity(
  primaryKeys = ["code"]
)
data class SeekAreaHistory(
  val code: String,
  val name: String,
  val parent: String,
  val type: Int,
  val pinyin: String,
  val updated: Long
) {
  companion object {
    /**
     * Stamps the current time, so re-inserting an area under REPLACE moves it to the front of the
     * newest-first history.
     */
    operator fun invoke(area: Area): SeekAreaHistory = SeekAreaHistory(
      code = area.code.toString(),
      name = area.name,
      parent = area.parent.toString(),
      type = area.type,
      pinyin = area.pinyin,
      updated = System.currentTimeMillis()
    )
  }

  fun toArea(): Area = Area(
    code = code.toInt(),
    name = name,
    parent = parent.toInt(),
    type = type,
    pinyin = pinyin
  )
}
