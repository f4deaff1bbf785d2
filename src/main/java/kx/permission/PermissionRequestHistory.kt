package kx.permission

/**
 * Plain value with structural equality, compared field by field.
 */
internal data class PermissionRequestHistory(
    val permission: String,
    val versionCode: Long,
    val requestTime: Long,
)
