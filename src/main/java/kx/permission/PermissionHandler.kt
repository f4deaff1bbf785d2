package kx.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kx.permission.data.HistoryRepository
import kx.permission.data.HistoryRepositoryEntryPoint

interface PermissionHandler {

    suspend fun request(
        context: Context,
        purpose: String,
        permission: String,
        strategy: PermissionRequestStrategy? = null,
    ): Boolean {
        // True only if the single permission ends up granted.
        val result = request(context, purpose, listOf(permission), strategy)
        return result.allGranted()
    }

    suspend fun request(
        context: Context,
        purpose: String,
        permissions: List<String>,
        strategy: PermissionRequestStrategy? = null,
    ): PermissionsResult

    fun hasPermission(
        context: Context,
        permission: String,
    ): Boolean

    suspend fun canRequest(
        context: Context,
        permission: String,
        strategy: PermissionRequestStrategy? = null,
    ): Boolean

    suspend fun setRequested(
        context: Context,
        permission: String,
    )

    companion object : PermissionHandler {
        // SupervisorJob keeps one failed emit from cancelling later ones.
        private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        private val resultStream = MutableSharedFlow<Pair<Long, PermissionsResult>>()

        override suspend fun canRequest(
            context: Context,
            permission: String,
            strategy: PermissionRequestStrategy?,
        ): Boolean {
            return historyRepository(context).canRequest(permission, strategy)
        }

        override suspend fun setRequested(context: Context, permission: String) {
            historyRepository(context).save(listOf(permission))
        }

        override suspend fun request(
            context: Context,
            purpose: String,
            permissions: List<String>,
            strategy: PermissionRequestStrategy?
        ): PermissionsResult {
            return coroutineScope {
                val result = checkSelfPermission(context, permissions.toTypedArray())
                // If every permission is already granted, nothing is requested and the check
                // result is returned as is.
                if (result.allGranted()) {
                    return@coroutineScope result
                }
                val denied = result.getDenied()
                val historyRepository = historyRepository(context)
                // Only permissions the history and strategy allow are asked for; the rest stay
                // denied in the result.
                val shouldRequest = denied.filter { permission ->
                    historyRepository.canRequest(permission, strategy)
                        .also {
                            if (!it) {
                                Log.d("Permission", "skip $permission request")
                            }
                        }
                }
                // Nothing may be asked, so no activity is shown.
                if (shouldRequest.isEmpty()) {
                    return@coroutineScope result
                }
                val permissionRequest = PermissionRequest(
                    id = System.currentTimeMillis(),
                    purpose = purpose,
                    permissions = shouldRequest.toTypedArray()
                )
                launch {
                    val intent =
                        PermissionPurposeActivity.createIntent(context, permissionRequest)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                // Wait for the result posted back for this request's id
                val (_, response) = resultStream.first { (id, _) ->
                    id == permissionRequest.id
                }
                // The response covers only the requested permissions; merging keeps the skipped
                // ones from the initial check.
                return@coroutineScope result.merge(response)
            }
        }

        override fun hasPermission(
            context: Context,
            permission: String
        ): Boolean {
            // Any result other than PERMISSION_GRANTED, including an app-op denial, counts as not
            // granted.
            val checkSelfPermission = PermissionChecker.checkSelfPermission(context, permission)
            return checkSelfPermission == PackageManager.PERMISSION_GRANTED
        }

        private fun checkSelfPermission(context: Context, permissions: Array<String>): PermissionsResult {
            return PermissionsResult(permissions.associateWith { hasPermission(context, it) })
        }

        internal fun setResult(id: Long, result: PermissionsResult) {
            scope.launch {
                resultStream.emit(id to result)
            }
        }

        private fun historyRepository(context: Context): HistoryRepository {
            return EntryPoints.get(
                context.applicationContext,
                HistoryRepositoryEntryPoint::class.java
            ).historyRepository
        }
    }
}

// region Suspend Extensions

/**
 * Request multiple permissions and suspend until the user responds.
 *
 * @param strategy Optional custom strategy to use for this request
 */
suspend fun PermissionHandler.request(
    activity: Activity,
    purpose: String,
    permissions: List<String>,
    strategy: PermissionRequestStrategy? = null
): PermissionsResult {
    // Resolves to the member overload taking a Context
    return request(activity, purpose, permissions, strategy)
}

/**
 * Request multiple permissions and suspend until the user responds.
 *
 * @param strategy Optional custom strategy to use for this request
 */
suspend fun PermissionHandler.request(
    fragment: Fragment,
    purpose: String,
    permissions: List<String>,
    strategy: PermissionRequestStrategy? = null
): PermissionsResult {
    // requireContext() throws IllegalStateException if the fragment is not attached, so call this
    // only while it is attached. The context is read once, before suspending, and the request
    // keeps using it even if the fragment detaches while waiting. Only the context goes on, not
    // the fragment itself.
    return request(fragment.requireContext(), purpose, permissions, strategy)
}

/**
 * Request a single permission and suspend until the user responds.
 * Returns true if the permission is granted.
 *
 * @param strategy Optional custom strategy to use for this request
 */
suspend fun PermissionHandler.request(
    activity: Activity,
    purpose: String,
    permission: String,
    strategy: PermissionRequestStrategy? = null
): Boolean = request(activity, purpose, permission, strategy)

/**
 * Request a single permission and suspend until the user responds.
 * Returns true if the permission is granted.
 *
 * @param strategy Optional custom strategy to use for this request
 */
suspend fun PermissionHandler.request(
    fragment: Fragment,
    purpose: String,
    permission: String,
    strategy: PermissionRequestStrategy? = null
): Boolean = request(fragment.requireContext(), purpose, permission, strategy)

// endregion

// region with Suspend Extensions

/**
 * Run [onGranted] if the permission is granted, [onDenied] otherwise.
 * Returns the result of whichever branch executes, or null if denied.
 *
 * @param strategy Optional custom strategy to use for this request
 */
suspend fun <T : Any> withPermission(
    activity: Activity,
    purpose: String,
    permission: String,
    strategy: PermissionRequestStrategy? = null,
    onDenied: () -> Unit = {},
    onGranted: () -> T?,
): T? = if (PermissionHandler.request(activity, purpose, permission, strategy)) onGranted()
        else onDenied().let { null }


/**
 * Run [onGranted] if the permission is granted, [onDenied] otherwise.
 * Returns the result of whichever branch executes, or null if denied.
 *
 * @param strategy Optional custom strategy to use for this request
 */
suspend inline fun <T : Any> withPermission(
    fragment: Fragment,
    purpose: String,
    permission: String,
    strategy: PermissionRequestStrategy? = null,
    onDenied: () -> Unit = {},
    onGranted: () -> T?,
): T? = withPermission(fragment.requireContext(), purpose, permission, strategy, onDenied, onGranted)

/**
 * Run [onGranted] if the permission is granted, calls [onDenied] otherwise.
 * Returns the result of whichever branch executes, or null if denied.
 *
 * @param strategy Optional custom strategy to use for this request
 */
suspend inline fun <T : Any> withPermission(
    context: Context,
    purpose: String,
    permission: String,
    strategy: PermissionRequestStrategy? = null,
    onDenied: () -> Unit = {},
    onGranted: () -> T?,
): T? = if (PermissionHandler.request(context, purpose, permission, strategy)) onGranted()
            else onDenied().let { null }

/**
 * Run [onGranted] if [checker] accepts the result (by default, if ALL permissions are granted),
 * calls onDenied otherwise.
 * Returns the result of whichever branch executes, or null if denied.
 *
 * @param strategy Optional custom strategy to use for this request
 */
suspend fun <T : Any> withPermissions(
    activity: Activity,
    purpose: String,
    permission: List<String>,
    strategy: PermissionRequestStrategy? = null,
    checker: (result: PermissionsResult) -> Boolean = PermissionsResult::allGranted,
    onDenied: () -> Unit = {},
    onGranted: () -> T?
): T? = if (PermissionHandler.request(activity, purpose, permission, strategy).run(checker)) onGranted()
    else onDenied().let { null }

/**
 * Run [onGranted] if [checker] accepts the result (by default, if ALL permissions are granted),
 * calls onDenied otherwise.
 * Returns the result of whichever branch executes, or null if denied.
 *
 * @param strategy Optional custom strategy to use for this request
 */
suspend fun <T : Any> withPermissions(
    fragment: Fragment,
    purpose: String,
    permission: List<String>,
    strategy: PermissionRequestStrategy? = null,
    checker: (result: PermissionsResult) -> Boolean = PermissionsResult::allGranted,
    onDenied: () -> Unit = {},
    onGranted: () -> T?
): T? = withPermissions(fragment.requireContext(), purpose, permission, strategy, checker, onDenied, onGranted)

/**
 * Run [onGranted] if [checker] accepts the result (by default, if ALL permissions are granted),
 * calls onDenied otherwise.
 * Returns the result of whichever branch executes, or null if denied.
 *
 * @param strategy Optional custom strategy to use for this request
 */
suspend inline fun <T : Any> withPermissions(
    context: Context,
    purpose: String,
    permission: List<String>,
    strategy: PermissionRequestStrategy? = null,
    checker: (result: PermissionsResult) -> Boolean = PermissionsResult::allGranted,
    onDenied: () -> Unit = {},
    onGranted: () -> T?
): T? = if (PermissionHandler.request(context, purpose, permission, strategy).run(checker)) onGranted()
else onDenied().let { null }

// endregion
