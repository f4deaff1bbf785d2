/*
 * Holds the integer codes for message kinds in the companion of an annotation kept at runtime; the
 * annotation has no parameters, so the codes are read as constants such as MessageType.Text. Codes
 * 1 to 15 are the base kinds, Undefine is the only negative value, and app-specific kinds are
 * offsets from CustomMessageStart.
 */
package kx.model

@Retention(AnnotationRetention.RUNTIME)
annotation class MessageType {
    companion object {
        const val Undefine = -1
        const val Text = 1
        const val Image = 2
        const val Audio = 3
        const val Video = 4
        const val Location = 5
        const val File = 6
        const val Avchat = 7
        const val Notification = 8
        const val Tip = 9
        const val Robot = 10
        const val NrtcNetcall = 11
        const val Custom = 12
        const val AppCustom = 13
        const val QiyuCustom = 14
        const val QchatCustom = 15
        //自定义消息开始值
        const val CustomMessageStart = 1000
        /**
         * Each custom code is CustomMessageStart plus an offset, so Product is 1000 + 1 = 1001;
         * changing the start value shifts every custom code below.
         */
        const val Product = CustomMessageStart + 1    //货品消息
        const val TemporaryProduct = CustomMessageStart + 2    //临时货品消息
        const val SeekProduct = CustomMessageStart + 3    //求购货品消息 out
        const val InvestProduct = CustomMessageStart + 4    //委托货品消息
        const val OrderState = CustomMessageStart + 7
        const val ReverseOrderState = CustomMessageStart + 8    //反向委托订单状态
        const val SecurityDepositOrder = CustomMessageStart + 9    //保证金订单状态
        const val SystemNotice = CustomMessageStart + 11
        const val BannedSystemNotice = CustomMessageStart + 15
        const val UserGuide = CustomMessageStart + 18
        /**
         * These are 1013 and 1014, declared after 1018 although they fall between SystemNotice
         * (1011) and BannedSystemNotice (1015); because the offsets are not in order and have
         * gaps, check a new offset against all existing ones before adding it.
         */
        const val ProductChange = CustomMessageStart + 13    //货品更新*-
        const val TemporaryProductChange = CustomMessageStart + 14    //临时货品更新*-

        //-->balance消息类型
        const val UserProductOnShelves = CustomMessageStart + 32    //用户货品上架
        const val ProductOnShelves = CustomMessageStart + 33    //货品上架
        /**
         * OrderState2 is 1031, one below the two codes declared above it.
         */
        const val OrderState2 = CustomMessageStart + 31
        const val AccountChange = CustomMessageStart + 38
        const val FeedbackNotice = CustomMessageStart + 39
        const val MerchantCertificationNotice = CustomMessageStart + 40

        //-->创新产品
        const val Follow = CustomMessageStart + 35    //关注消息
        const val Interaction = CustomMessageStart + 36    //互动消息
        const val Ordering = CustomMessageStart + 37
        const val ProductEvaluateNotify = CustomMessageStart + 41
        const val ProductEvaluateReplyNotify = CustomMessageStart + 42


    //-->创新产品
        const val ShareOrder = CustomMessageStart + 100    //订单详情分享
        const val ShareUser = CustomMessageStart + 101    //用户卡片
    }
}
