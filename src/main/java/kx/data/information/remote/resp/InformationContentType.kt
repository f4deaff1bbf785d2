package kx.data.information.remote.resp

/**
 * 内容类型(文本; 视频; 链接)
 */
enum class InformationContentType { TEXT, VIDEO, LINK }
