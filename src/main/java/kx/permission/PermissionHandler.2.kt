package kx.permission

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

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
