/*
 * Turns information items into paged list models: each item becomes a Video, RichText or Link by
 * its type, and the transformer adds an Empty or NoMore marker row. Content rows key on the item
 * id and report a changed viewCount as their change payload, while markers key on themselves.
 */
package kx.feature.information

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kx.common.PagingItem
import kx.model.InformationSimple
import kx.model.InformationType

sealed interface UiItemModel : PagingItem {
  companion object {
    /**
     * The when has no else branch, so a new InformationType fails to compile until it is mapped
     * here.
     */
    operator fun invoke(
      item: InformationSimple
    ): UiItemModel = when (item.type) {
      InformationType.Image -> RichText(item)
      InformationType.Video -> Video(item)
      InformationType.Link -> Link(item)
    }

    // Empty when the list has no items at all, NoMore after the last item.
    fun transformer(data: PagingData<InformationSimple>): PagingData<UiItemModel> = data
        .map(::invoke)
        .insertSeparators { a, b -> if (a == null && b == null) Empty else if (b == null) NoMore else null }
  }

  data class Video(val value: InformationSimple) : UiItemModel {
    override val primaryKey: Any
      get() = value.id

    /**
     * Gives the new viewCount when the counts differ, so 12 against 10 gives 12, and null when
     * they are equal; other must be a Video, or the cast throws.
     */
    override fun changePayload(other: Any): Any? {
      val a = value.viewCount
      val b = (other as Video).value.viewCount
      return if (a == b) null else a
    }
  }

  data class RichText(val value: InformationSimple) : UiItemModel {
    override val primaryKey: Any
      get() = value.id

    override fun changePayload(other: Any): Any? {
      val a = value.viewCount
      val b = (other as RichText).value.viewCount
      return if (a == b) null else a
    }
  }

  data class Link(val value: InformationSimple) : UiItemModel {
    override val primaryKey: Any
      get() = value.id

    override fun changePayload(other: Any): Any? {
      val a = value.viewCount
      val b = (other as Link).value.viewCount
      return if (a == b) null else a
    }
  }

  data object NoMore : UiItemModel {
    override val primaryKey: Any
      get() = this
  }

  data object Empty : UiItemModel {
    override val primaryKey: Any
      get() = this
  }
}
