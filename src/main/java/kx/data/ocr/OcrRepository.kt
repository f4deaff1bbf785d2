package kx.data.ocr

import kx.model.FileResource
import kx.model.OcrBankCardInformation
import kx.model.OcrBusinessLicense
import kx.model.OcrIdCardInformation

/**
 * Each call returns the latest file, which may have just been uploaded, together with the result.
 * A null result means recognition failed; the file is still returned.
 */
interface OcrRepository {
    /**
     * @return [first] 最新的 [FileResource]
     * @return [second] null 则表示识别错误
     */
    suspend fun parseIdCard(file: FileResource, isFace: Boolean): Pair<FileResource, OcrIdCardInformation?>

    /**
     * @return [first] 最新的 [FileResource]
     * @return [second] null 则表示识别错误
     */
    suspend fun parseBankCard(file: FileResource): Pair<FileResource, OcrBankCardInformation?>

    /**
     * @return [first] 最新的 [FileResource]
     * @return [second] null 则表示识别错误
     */
    suspend fun businessLicense(file: FileResource): Pair<FileResource, OcrBusinessLicense?>
}
