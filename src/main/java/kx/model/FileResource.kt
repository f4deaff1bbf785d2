/*
 * Describes a media file that exists only on the device, only remotely, or locally with an upload
 * key, and carries it through Parcel and Gson JSON. The adapter picks the subtype on read from
 * which keys are present, and the URL getters let callers show, post or look up a file without
 * checking its subtype.
 */
package kx.model

import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type
import kotlinx.parcelize.Parcelize
import kx.common.MessageException

@JsonAdapter(FileResource.FileResourceTypeAdapter::class)
sealed interface FileResource : Parcelable {

  val mimeType: String

  val isImage: Boolean
    get() = mimeType.startsWith("image/", true)

  val isVideo: Boolean
    get() = mimeType.startsWith("video/", true)

  val isLocal: Boolean
    get() = this is Local

  companion object {
    operator fun invoke(url: String): Remote {
      // Only an "mp4" ending, in any letter case, yields a video type; every other URL is treated
      // as an image.
      return Remote(url, if (url.endsWith("mp4", true)) "video/*" else "image/*")
    }

    fun remoteImage(url: String): Remote {
      return Remote(url, "image/*")
    }
  }

  @Parcelize
  data class Local(
    val path: String,
    val url: String,
    override val mimeType: String,
  ) : FileResource

  @Parcelize
  data class Remote(
    val url: String,
    override val mimeType: String,
  ) : FileResource

  @Parcelize
  data class Uploaded(val local: Local, val remoteKey: String, val url: String?) : FileResource {
    override val mimeType: String
      get() = local.mimeType
  }

  class FileResourceTypeAdapter : JsonDeserializer<FileResource>, JsonSerializer<FileResource> {
    // The concrete subtype is chosen by the keys present in the JSON object
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FileResource {
      val jsonObject = json.asJsonObject
      return when {
        // The order matters: an object with both "path" and "remoteKey" becomes Local, and one
        // with neither falls back to Remote.
        jsonObject.has("path") -> context.deserialize<Local>(jsonObject, Local::class.java)!!
        jsonObject.has("remoteKey") -> context.deserialize<Uploaded>(jsonObject, Uploaded::class.java)!!
        else -> context.deserialize<Remote>(jsonObject, Remote::class.java)!!
      }
    }

    override fun serialize(src: FileResource?, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement? {
      return when (src) {
        is Local -> context.serialize(src)
        is Remote -> context.serialize(src)
        is Uploaded -> context.serialize(src)
        null -> null
      }
    }
  }


  /**
   * An Uploaded shows its device URL, not the server one.
   */
  val displayUrl: String
    get() = when (this) {
      is Uploaded -> local.url
      is Local -> url
      is Remote -> url
    }

  /**
   * A Local with no upload throws here, so callers must finish the upload before asking for this
   * value.
   */
  val postUrl: String
    get() = when (this) {
      is Uploaded -> remoteKey
      is Local -> throw MessageException(R.string.upload_image_failed)
      is Remote -> url
    }

  val remoteUrl: String?
    get() = when (this) {
      is Uploaded -> url
      is Local -> null
      is Remote -> url
    }
}
