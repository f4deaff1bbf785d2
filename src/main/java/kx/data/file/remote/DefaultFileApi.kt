/*
 * Uploads local images and other media to an OSS bucket and returns them as uploaded resources.
 * Each batch upload first fetches an OSS config, then builds a client from that config's endpoint,
 * token-based credentials and the shared client settings. Local files then go one at a time
 * through uploadToOss: pick an extension, read the bytes, name the object by the bytes' MD5 and
 * put it. Image bytes are downscaled and re-encoded as JPEG, while other files are read whole. A
 * file that fails to upload comes back as it was given, and a failed config fetch returns the
 * whole list unchanged.
 */
package kx.data.file.remote

import android.content.Context
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Optional
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kx.common.RemoteLog
import kx.common.md5
import kx.common.toByteArray
import kx.data.RemoteAppConfigProvider
import kx.model.FileResource
import kx.model.OSSConfig
import kx.network.getResult

class DefaultFileApi @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ossApi: OSSApi,
    private val remoteAppConfigProvider: RemoteAppConfigProvider,
    private val remoteLog: Optional<RemoteLog>,
) : FileApi {

    /**
     * Built once per instance on first use and shared by every client that upload creates.
     */
    private val configuration: ClientConfiguration by lazy {
        ClientConfiguration().apply {
            // 连接超时15秒。
            connectionTimeout = 15 * 1000
            // Socket超时15秒。
            socketTimeout = 15 * 1000
            // 最大并发请求数5个。
            maxConcurrentRequest = 5
            // 失败后最大重试次数
            maxErrorRetry = 2
        }
    }

    /**
     * The first decode only reads the image bounds and consumes the stream, so callers open a
     * fresh stream for the real decode. Example: a 4000 px wide image with maxWidth 2160 gives
     * round(1.85) = 2, so it decodes at half width. A 3000 px image gives round(1.39) = 1, which
     * means no downscale. If the bounds cannot be read, outWidth is -1 and the sample size is left
     * at its default.
     */
    internal fun prepareCompress(stream: InputStream, maxWidth: Int): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(stream, null, options)
        if (maxWidth < options.outWidth) {
            options.inSampleSize = round(options.outWidth.toFloat() / maxWidth).toInt()
        }
        options.inJustDecodeBounds = false
        return options
    }

    /**
     * A url with no scheme is read as a plain file path, and anything else goes through the
     * content resolver. In the resolver branch, a null stream at either opening yields an empty
     * array. A null bitmap from either decode throws at the !! check.
     */
    private suspend fun openImage(file: FileResource.Local, maxWidth: Int) = withContext(Dispatchers.IO) {
        if (Uri.parse(file.url).scheme.isNullOrEmpty()) {
            // 创建BitmapFactory.Options对象
            val options = prepareCompress(FileInputStream(File(file.url)), maxWidth)
            // 创建文件输入流并使用它来获取FileInputStream对象
            FileInputStream(File(file.url)).use { stream ->
                // 使用BitmapFactory来解码文件并将其转换为Bitmap
                val bitmap = BitmapFactory.decodeStream(stream, null, options)!!
                bitmap.toByteArray(
                    needRecycle = true,
                    format = CompressFormat.JPEG,
                    quality = 90,
                )
            }
        } else {
            val contentResolver = context.contentResolver
            contentResolver.openInputStream(Uri.parse(file.url))?.let { stream ->
                prepareCompress(stream, maxWidth)
            }?.let { options ->
                contentResolver.openInputStream(Uri.parse(file.url))?.use { stream ->
                    val bitmap = BitmapFactory.decodeStream(stream, null, options)!!
                    bitmap.toByteArray(
                        needRecycle = true,
                        format = CompressFormat.JPEG,
                        quality = 90,
                    )
                }
            } ?: byteArrayOf()
        }
    }

    /**
     * Reads the whole file into memory. A null resolver stream yields an empty array, which
     * uploadToOss treats as a missing file.
     */
    private suspend fun openVideo(file: FileResource.Local) = withContext(Dispatchers.IO) {
        if (Uri.parse(file.url).scheme.isNullOrEmpty()) {
            // 创建文件对象并读取其字节数据
            File(file.url).readBytes()
        } else {
            context.contentResolver.openInputStream(Uri.parse(file.url))?.use { it.readBytes() } ?: byteArrayOf()
        }
    }

    /**
     * first() always has an element because the list version returns a list of the same length
     * whenever its input is non-empty.
     */
    override suspend fun upload(
        dirPath: String,
        file: FileResource,
    ): FileResource = upload(dirPath, listOf(file)).first()

    override suspend fun upload(
        dirPath: String,
        files: List<FileResource>,
    ): List<FileResource> = coroutineScope {
        // An empty list returns at once, without fetching a config.
        if (files.isEmpty()) return@coroutineScope files
        // When the config is null this block is skipped and the list falls through to the return
        // below unchanged.
        localOssConfig()?.let { ossConfig ->
            val ossClient = OSSClient(
                context,
                ossConfig.endpoint,
                getOssCredentialProvider(ossConfig),
                configuration,
            )
            return@coroutineScope files.map { file ->
                if (file is FileResource.Local) {
                    // map runs sequentially, so local uploads start at least 50 ms apart.
                    delay(50)
                    uploadToOss(
                        ossClient = ossClient,
                        bucket = ossConfig.bucketName,
                        dirPath = dirPath,
                        file = file,
                    ).onFailure {
                        // A failure is printed and the original Local resource takes its place, so
                        // callers see unuploaded files as Local.
                        it.printStackTrace()
                    }.getOrNull() ?: file
                } else {
                    file
                }
            }
        }
        return@coroutineScope files
    }

    /**
     * Turns any failed config fetch into null, which upload treats as "return the files
     * unchanged".
     */
    internal suspend fun localOssConfig() = ossApi.ossConfig().getResult().getOrNull()

    private suspend fun uploadToOss(
        ossClient: OSSClient,
        bucket: String,
        dirPath: String,
        file: FileResource.Local,
    ): Result<FileResource.Uploaded> {
        val contentResolver = context.contentResolver
        // Holds the object's extension. It stays null only when the content resolver gives no MIME
        // type or no extension is known for that type.
        var kType: String? = null
        val uri = Uri.parse(file.url)
        if (uri.scheme.isNullOrEmpty()) {
            // Takes the text after the last dot, so "/a/b.png" gives "png". A path with no dot
            // yields the whole path.
            val parts = file.url.split(".")
            kType = parts.last()
        } else {
            contentResolver.getType(uri)?.let { mimeType ->
                val mimeTypeMap = MimeTypeMap.getSingleton()
                kType = mimeTypeMap.getExtensionFromMimeType(mimeType)
            }
        }
        if (kType == null) {
            return Result.failure(FileNotFoundException("can not found media type ${file.url} "))
        }

        val bytes = if (file.isImage) {
            // Images are limited to about 2160 px wide before upload.
            openImage(file, 2160)
        } else {
            openVideo(file)
        }
        if (bytes.isEmpty()) {
            return Result.failure(FileNotFoundException("can not found file ${file.url}"))
        }

        // Identical bytes always map to the same key. Example: dirPath "img" with JPEG bytes and
        // kType "png" gives "img/<md5>.png".
        val filePath = "$dirPath/${bytes.md5()}.$kType"

        val putObjectRequest = PutObjectRequest(bucket, filePath, bytes)
        // Exceptions from putObject and from the status check below both become a failed Result
        // instead of propagating.
        return kotlin.runCatching {
            val putResult = ossClient.putObject(putObjectRequest)
            // For any status other than 200, the eTag (or the fallback text) is reported to the
            // remote log when one is present, then an IllegalStateException with this message is
            // thrown.
            check(putResult.statusCode == 200) {
                remoteLog.getOrNull()?.report("OSS", putResult.eTag ?: "上传失败")
                "upload to oss failed"
            }
            // The trailing slash of the host and the leading slash of the path are dropped so
            // exactly one slash joins them. For example, "h/" and "/d/x.jpg" give "h/d/x.jpg".
            // Without the config's host the object has no address (url null); its key still posts.
            val ossCdn = remoteAppConfigProvider()?.ossHost?.removeSuffix("/")
            FileResource.Uploaded(
                local = file,
                remoteKey = filePath,
                url = ossCdn?.let { it + "/" + filePath.removePrefix("/") },
            )
        }
    }

    internal fun getOssCredentialProvider(ossConfig: OSSConfig): OSSCredentialProvider {
        return CredentialProvider(ossConfig)
    }

    /**
     * Works like prepareCompress followed by a decode, but reads from a file path twice instead of
     * from streams.
     */
    private fun compress(filePath: String, maxWidth: Int): ByteArray {
        // 创建BitmapFactory.Options对象
        val options = BitmapFactory.Options()
        // 设置为true，表示只解析图片的边界而不加载图片
        options.inJustDecodeBounds = true
        // 读取图片边界
        BitmapFactory.decodeFile(filePath, options)
        // 计算出图实际的宽度，根据需要的大小设定压缩比(samplesize)
        if (maxWidth < options.outWidth) {
            options.inSampleSize = round(options.outWidth.toFloat() / maxWidth).toInt()
        }
        // 关闭只读边界，下次解码读入完整图片
        options.inJustDecodeBounds = false
        // 按照缩放后的大小和质量读取图片,对图片进行压缩后输出
        val compressedBitmap = BitmapFactory.decodeFile(filePath, options)
        return compressedBitmap.toByteArray(
            needRecycle = true,
            format = CompressFormat.JPEG,
            quality = 90,
        )
    }

    /**
     * Returns a token built from the config values on every call, so the client keeps those
     * credentials until the config's expiration.
     */
    private class CredentialProvider(
        val config: OSSConfig,
    ) : OSSFederationCredentialProvider() {

        override fun getFederationToken(): OSSFederationToken {
            return OSSFederationToken(
                config.accessKeyId,      // 从服务器获取的AccessKeyId。
                config.accessKeySecret,  // 从服务器获取的AccessKeySecret。
                config.securityToken,    // 从服务器获取的SecurityToken。
                config.expiration,       // 从服务器获取的过期时间。
            )
        }
    }
}
