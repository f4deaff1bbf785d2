package kx.permission

/**
 * [ActivityResultContracts.RequestPermission] or [ActivityResultContracts.RequestMultiplePermissions] のリクエスト結果を表す
 *
 * すべての権限が許可されているか、１つでも権限が許可されているかなど、より簡便に扱うための関数をまとめている
 */
class PermissionsResult(
    val value: Map<String, Boolean>
) {
    /**
     * 許可された権限すべてを返す
     */
    fun getGranted(): Set<String> {
        return value.filter { it.value }.keys
    }

    /**
     * 拒否された権限すべてを返す
     */
    fun getDenied(): Set<String> {
        return value.filter { !it.value }.keys
    }

    /**
     * 権限を１つ以上持っているかどうか
     *
     * @return 権限を１つ以上持っている場合は true 、権限を１つも持っていない場合は false
     */
    fun anyGranted(): Boolean {
        if (value.isEmpty()) return false
        return value.any { it.value }
    }

    /**
     * 権限をすべて持っているかどうか
     *
     * @return 権限をすべて持っている場合は true 、権限が１つでも足りない場合は false
     */
    fun allGranted(): Boolean {
        // An empty result counts as not granted, as it does in anyGranted.
        if (value.isEmpty()) return false
        return value.all { it.value }
    }

    /**
     * 指定した権限を持っているかどうか
     */
    fun isGranted(permission: String): Boolean {
        // A permission missing from the map counts as not granted.
        return value[permission] ?: false
    }

    /**
     * [PermissionsResult] このインスタンスを使用して許可済み権限と拒否済み権限をマージする
     * 同じ権限がある場合は [result] の値を優先する
     */
    fun merge(result: PermissionsResult): PermissionsResult {
        // This map is copied first, so neither input changes. Entries from result overwrite equal
        // keys.
        return PermissionsResult(value = value.toMutableMap().apply { putAll(result.value) })
    }
}
