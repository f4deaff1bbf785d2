package kx.model

/**
 * 身份证识别返回信息
 */
data class OcrIdCardInformation(
        /**
         * 住址
         */
        val address: String,
        /**
         * 出生日期
         */
        val birth: String,
        /**
         * 是否为假证
         */
        val isFake:Boolean,
        /**
         * 姓名
         */
        val name: String,
        /**
         *民族
         */
        val nationality: String,
        /**
         * 身份证号
         */
        val num:String,
        /**
         * 性别
         */
        val sex: String
)
