package kx.permission.data

import kx.permission.PermissionRequestStrategy

/**
 * 権限リクエスト履歴を操作するリポジトリ
 */
interface HistoryRepository {
    /**
     * 履歴を保存する
     */
    suspend fun save(permissions: List<String>)

    /**
     * リクエスト可能かどうかを返す
     *
     * @param permission 権限
     * @param strategy リクエストのストラテジ。省略した場合デフォルトの [PermissionRequestStrategy] が適用される
     */
    suspend fun canRequest(permission: String, strategy: PermissionRequestStrategy? = null): Boolean
}
