/*
 * Runs OCR on ID cards, bank cards and business licenses through OcrApi. Each call first passes
 * the file through prepare, which uploads a Local resource with FileApi under a key taken from
 * UserDataStore. The prepared resource is then sent to OcrApi by its remoteUrl. The returned pair
 * always carries that prepared resource as first, even when recognition fails, so callers keep the
 * uploaded version. Second is null on a missing remoteUrl, a non-2xx response, a null body or a
 * false success flag.
 */
package kx.data.ocr

import javax.inject.Inject
import javax.inject.Singleton

import kx.data.file.fileRemoteKey
import kx.data.file.remote.FileApi
import kx.data.ocr.remote.BankCardReq
import kx.data.ocr.remote.IdCardReq
import kx.data.ocr.remote.ImageReq
import kx.data.ocr.remote.OcrApi
import kx.data.user.local.UserDataStore
import kx.model.FileResource
import kx.model.OcrBankCardInformation
import kx.model.OcrBusinessLicense
import kx.model.OcrIdCardInformation

@Singleton
class DefaultOcrRepository @Inject constructor(
    private val ocrApi: OcrApi,
    private val fileApi: FileApi,
    private val userDataStore: UserDataStore,
) : OcrRepository {
    /**
     * @return [first] 最新的 [FileResource]
     * @return [second] null 则表示识别错误
     */
    override suspend fun parseIdCard(file: FileResource, isFace: Boolean): Pair<FileResource, OcrIdCardInformation?> {
        // Upload happens before any recognition, so first may differ from the input even when OCR
        // then fails.
        val resource = prepare(file)
        // Without a remoteUrl nothing can be sent to OcrApi, so this returns early with a null
        // result instead of throwing.
        val remote = resource.remoteUrl ?: return resource to null
        // isFace picks side "face" or "back"; the first Configure argument is always passed as
        // false.
        val req = IdCardReq(
            image = remote,
            configure = IdCardReq.Configure(
                false,
                side = if (isFace) "face" else "back",
            ),
        )
        // Three failure layers each collapse to resource to null: a non-2xx HTTP status, a null
        // body, and success being false.
        return ocrApi.idCard(req).run {
            if (isSuccessful) {
                body()?.run {
                    if (success) {
                        // Null response fields become "" or false, so a successful result carries
                        // no nulls.
                        resource to OcrIdCardInformation(
                            address = address ?: "",
                            birth = birth ?: "",
                            isFake = isFake ?: false,
                            name = name ?: "",
                            nationality = nationality ?: "",
                            num = num ?: "",
                            sex = sex ?: "",
                        )
                    } else {
                        // 失败
                        resource to null
                    }
                } ?: (resource to null)
            } else {
                // 失败
                resource to null
            }
        }
    }

    /**
     * @return [first] 最新的 [FileResource]
     * @return [second] null 则表示识别错误
     */
    override suspend fun parseBankCard(file: FileResource): Pair<FileResource, OcrBankCardInformation?> {
        val resource = prepare(file)
        val remote = resource.remoteUrl ?: return resource to null
        // cardType = true is the only configure option set here.
        val req = BankCardReq(
            image = remote,
            configure = BankCardReq.Configure(
                cardType = true
            )
        )
        return ocrApi.bankCard(req).run {
            if (isSuccessful) {
                body()?.run {
                    if (success) {
                        resource to OcrBankCardInformation(
                            bankName = bankName ?: "",
                            cardNum = cardNum ?: "",
                            isFake = isFake ?: false,
                            validDate = validDate ?: "",
                        )
                    } else {
                        // 失败
                        resource to null
                    }
                } ?: (resource to null)
            } else {
                // 失败
                resource to null
            }
        }
    }

    /**
     * @return [first] 最新的 [FileResource]
     * @return [second] null 则表示识别错误
     */
    override suspend fun businessLicense(file: FileResource): Pair<FileResource, OcrBusinessLicense?> {
        // The return inside let exits businessLicense itself, because let is inline.
        return prepare(file).let { resource ->
            val remote = resource.remoteUrl ?: return resource to null
            val req = ImageReq(image = remote)
            val response = ocrApi.businessLicense(req)
            return when {
                // toOcrBusinessLicense on the body is called only when success is true.
                response.isSuccessful -> response.body()?.run {
                    if (success) resource to toOcrBusinessLicense() else resource to null
                } ?: (resource to null)
                else -> resource to null
            }
        }
    }

    /**
     * 本地文件先上传，返回上传后的资源；其他直接返回
     */
    private suspend fun prepare(file: FileResource): FileResource {
        // Only FileResource.Local is uploaded; any other resource passes through unchanged, so a
        // resource that was already uploaded is not uploaded again.
        return when (file) {
            !is FileResource.Local -> file
            else -> fileApi.upload(fileRemoteKey(userDataStore), file)
        }
    }
}
