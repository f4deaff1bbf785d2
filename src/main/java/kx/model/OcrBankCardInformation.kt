package kx.model

/**
 * 银行卡识别返回信息
 */
data class OcrBankCardInformation(
        /**
         * 银行名称
         */
        val bankName:String ,
        /**
         * 银行卡编码
         */
        val cardNum:String,
        /**
         * 是否假银行卡
         */
        val isFake:Boolean,
        /**
         * 有效截止日
         */
        val validDate:String
)
