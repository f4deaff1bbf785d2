/*
 * Contract for sharing to WeChat: links to a chat or the timeline, a mini program link to a chat,
 * and images with a thumbnail and path.
 */
package kx.wechat

import android.graphics.Bitmap

interface WechatShare {

    fun shareToSession(url: String, title: String, subTitle: String, image: Bitmap)

    fun shareToTimeline(url: String, title: String, subTitle: String, image: Bitmap)

    fun shareMiniProgramSession(url: String, path: String, title: String, subTitle: String, image: Bitmap)

    fun shareImageToSession(thumb: Bitmap, path: String)
    fun shareImageToTimeline(thumb: Bitmap, path: String)
}
