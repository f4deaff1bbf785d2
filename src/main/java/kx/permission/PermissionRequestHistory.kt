/*
 * Holds one permission's request time and version code.
 */
package kx.permission

data class PermissionRequestHistory(
    val permission: String,
    val versionCode: Long,
    val requestTime: Long,
)
