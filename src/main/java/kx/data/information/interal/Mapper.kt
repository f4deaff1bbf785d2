/*
 * Converts network responses for information items, content blocks, recommendations and comments
 * into domain models. toInformation drives the chain and hands content, recommendations and
 * comments to the other three functions. Absent optional fields become empty strings, empty lists
 * or false.
 */
package kx.data.information.interal

import kx.data.information.remote.resp.InformationCommentRemote
import kx.data.information.remote.resp.InformationContentRemote
import kx.data.information.remote.resp.InformationContentType
import kx.data.information.remote.resp.InformationRemote
import kx.data.information.remote.resp.InformationSimpleRemote
import kx.model.Information
import kx.model.InformationComment
import kx.model.InformationContent
import kx.model.InformationSimple
import kx.model.InformationType
import kx.model.UserBasic

/**
 * The caller decides whether recommendations are kept, so the same response can serve views that
 * show them and views that do not.
 */
internal fun InformationRemote.toInformation(acceptRecommend: Boolean): Information {
    return Information(
        id = id,
        title = title,
        author = createdBy,
        content = content.toInformationContent(),
        viewCount = views,
        commentCount = commentQuantity,
        recommends =
        if (acceptRecommend) {
            // Recommendations from the response are mapped only when acceptRecommend is true.
            recommends.map { it.toInformationBasic() }
        } else {
            // When acceptRecommend is false, the result holds no recommendations even if the
            // response lists some.
            emptyList()
        },
        comments = commentBoList.records?.map { it.toInformationComment() }.orEmpty(),
        shareUrl = shareUrl
    )
}

/**
 * Each content type wraps the same content string in its matching variant, so the string is read
 * as rich text, a video reference or a link depending on type alone.
 */
internal fun InformationContentRemote.toInformationContent(): InformationContent {
    @Suppress("WHEN_ENUM_CAN_BE_NULL_IN_JAVA")
    val content = when (type) {
        InformationContentType.TEXT -> InformationContent.RichText(content)
        InformationContentType.VIDEO -> InformationContent.Video(content)
        InformationContentType.LINK -> InformationContent.Link(content)
    }
    return content
}

/**
 * Only the first page picture becomes the image; with no pictures the image is an empty string.
 */
internal fun InformationSimpleRemote.toInformationBasic(): InformationSimple {
    return InformationSimple(
        id = id,
        type = InformationType(typeName),
        title = title,
        image = pagePics.firstOrNull().orEmpty(),
        createTime = createdTime,
        viewCount = viewCount
    )
}

/**
 * A comment with a null deletable or isLike flag maps to false for that flag.
 */
internal fun InformationCommentRemote.toInformationComment(): InformationComment {
    return InformationComment(
        id = id,
        informationId = infoId,
        user = UserBasic(
            id = customerId,
            name = customerName,
            avatar = customerAvatar,
        ),
        toUser = toCustomerId?.let {
            // A reply target exists only when toCustomerId is non-null; a missing name or avatar
            // then becomes an empty string.
            UserBasic(
                id = it,
                name = toCustomerName.orEmpty(),
                avatar = toCustomerAvatar.orEmpty()
            )
        },
        content = content,
        likeCount = likeQuantity,
        deletable = deletable ?: false,
        isLike = isLike ?: false,
        time = createTime
    )
}
