/*
 * Records when permissions were requested and decides whether each one may be requested again.
 * save stores one row per permission, stamped with the current version code and a shared
 * timestamp. canRequest reads the stored row and passes it through isAllowRequest, using the
 * caller's strategy if given, otherwise the injected one, otherwise OnceVersion. The version code
 * is read from the package manager on first use and reused after that.
 */
package kx.permission.data

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.optionals.getOrDefault
import kx.permission.PermissionRequestHistory
import kx.permission.PermissionRequestStrategy
import kx.permission.data.local.PermissionRequestHistoryDao

/**
 * [HistoryRepository] のデフォルト実装
 */
@Singleton
class DefaultHistoryRepository @Inject constructor(
    /** 履歴を保存する [PermissionRequestHistoryDao] の実装 */
    private val dao: PermissionRequestHistoryDao,

    /** 明示的にストラテジを設定した場合のストラテジ。指定のない場合は OnceVersion に設定される */
    strategy: Optional<PermissionRequestStrategy>,

    /** [Context] Hilt が自動的に渡す */
    @ApplicationContext context: Context
) : HistoryRepository {
    /** 明示的にストラテジを設定しなかった場合のデフォルトのストラテジ */
    private val defaultStrategy = strategy.getOrDefault(PermissionRequestStrategy.OnceVersion)

    /** 現在のアプリのバージョン */
    private val versionCode: Long by lazy {
        // longVersionCode exists only from API 28 (P); older releases read the int versionCode and
        // widen it to Long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        } else {
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
        }
    }

    override suspend fun save(permissions: List<String>) {
        // One timestamp is taken for the whole batch, so every permission in a single call gets
        // the same requestTime.
        val now = Calendar.getInstance().timeInMillis
        dao.insert(
            permissions.map {
                PermissionRequestHistory(
                    permission = it,
                    versionCode = versionCode,
                    requestTime = now
                )
            }
        )
    }

    override suspend fun canRequest(permission: String, strategy: PermissionRequestStrategy?): Boolean {
        val history = dao.get(permission)
        // A permission with no stored row can always be requested; otherwise the result of
        // isAllowRequest decides.
        if (history != null && !(strategy ?: defaultStrategy).isAllowRequest(history, versionCode)) {
            return false
        }
        return true
    }
}
