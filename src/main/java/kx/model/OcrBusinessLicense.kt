package kx.model

import java.util.Date

/**
 * 营业执照
 */
data class OcrBusinessLicense(
        /**
         * 地址
         */
        val address: String?,
        /**
         * 经营范围
         */
        val business: String?,
        /**
         * 注册资本
         */
        val capital: String?,
        /**
         * 成立日期
         */
        val establishDate: Date?,
        /**
         * 名称
         */
        val name: String?,
        /**
         *法人
         */
        val person: String?,
        /**
         * 注册号码
         */
        val regNum: String?,
        /**
         * 公司类型
         */
        val type: String?,
        /**
         *有限期限
         */
        val validPeriod: String?
)
