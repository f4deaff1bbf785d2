package kx.model

import com.google.gson.annotations.SerializedName

/**
 * OSS开放存储服务配置
 */
data class OSSConfig(
    /**
     * 访问密钥ID
     * */
    @SerializedName("accessKeyId")
    val accessKeyId: String,
    /**
     * 访问密钥
     */
    @SerializedName("accessKeySecret")
    val accessKeySecret: String,
    /**
     * 存储空间名称
     */
    @SerializedName("bucketName")
    val bucketName: String,
    /**
     * Bucket域 名称
     */
    @SerializedName("endpoint")
    val endpoint: String,
    /**
     * 过期时间
     */
    @SerializedName("expiration")
    val expiration: String,
    /**
     * 临时授权token
     */
    @SerializedName("securityToken")
    val securityToken: String,
    /**
     * 返回状态码
     */
    @SerializedName("statusCode")
    val statusCode: String
)
