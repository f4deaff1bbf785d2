/*
 * Gets a one-shot location from the Tencent location SDK and caches the last successful result in
 * a DataStore. location() starts a child coroutine that waits for a collector on the shared flow
 * and then asks for coarse location permission. It then either requests a single fresh fix or
 * emits PermissionDenied, and the SDK callback onLocationChanged converts the fix and emits it
 * into the same flow. The caller takes the first result and, on success, writes it to the store in
 * the background, which lastLocation() reads only while permission is held.
 */
package kx.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kx.common.JsonMapper
import kx.model.LocationData
import kx.permission.PermissionHandler

internal class DefaultKXLocation(
    private val context: Context,
    private val tencentLocationManager: TencentLocationManager,
    jsonMapper: JsonMapper
) : KXLocation, TencentLocationListener {

    private val Context.lastLocation by dataStore("lastLocation", LocationDataSerializer(jsonMapper))

    /**
     * With no replay, a value emitted while nobody collects is dropped, which is why location()
     * waits for a subscriber before requesting anything.
     */
    private val locationStream = MutableSharedFlow<Result<LocationData>>()
    /**
     * Runs callback emits and cache writes; SupervisorJob keeps one failed child from cancelling
     * the others.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun hasPermission(): Boolean =
        PermissionHandler.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // emit suspends until collectors take the value, so the non-suspending SDK callback hands
        // it to scope.
        scope.launch {
            // A failed request or an unresolved address counts as a failed location
            if (location == null || error != TencentLocation.ERROR_OK || location.address == "Unknown") {
                locationStream.emit(Result.failure(LocationException.LocationFailed))
                return@launch
            }
            val locationData = LocationData(location)
            locationStream.emit(Result.success(locationData))
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    @SuppressLint("MissingPermission")
    private fun tencentLocation() {
        // The callback is delivered on the main looper to this listener's onLocationChanged.
        tencentLocationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper())
    }

    // Requests the permission, waits for the next location result and caches a successful one
    override suspend fun location(): Result<LocationData> {
        return supervisorScope {
            launch {
                // Suspends until the location().first() below is collecting, so the denial or the
                // callback's result cannot be emitted into an empty flow and lost.
                locationStream.subscriptionCount.first { it > 0 }
                val permission = PermissionHandler.request(
                    context,
                    "定位权限说明：\n用于获取当前用户的城市、推荐附近的圈子和商品",
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    null,
                )
                if (permission) {
                    TencentLocationManager.setUserAgreePrivacy(true)
                    tencentLocation()
                } else {
                    locationStream.emit(Result.failure(LocationException.PermissionDenied))
                }
            }
            // Concurrent location() calls all collect the same emission; supervisorScope still
            // waits for the launched child to finish before returning.
            locationStream.first().also { result ->
                result.onSuccess { data ->
                    scope.launch {
                        // The write runs on scope so location() returns without waiting, and
                        // failures are only printed.
                        runCatching { context.lastLocation.updateData { data } }
                            .onFailure(Throwable::printStackTrace)
                    }
                }
            }
        }
    }

    override suspend fun lastLocation(): LocationData? {
        // Without permission the cached value is hidden and null is returned.
        return if (hasPermission()) {
            context.lastLocation.data.firstOrNull()
        } else {
            null
        }
    }

    private class LocationDataSerializer(private val jsonMapper: JsonMapper) : Serializer<LocationData?> {
        /**
         * A store that was never written reads as null, meaning no cached location.
         */
        override val defaultValue: LocationData? = null

        override suspend fun readFrom(input: InputStream): LocationData? {
            // Unreadable content is printed and read as null rather than failing the DataStore
            // read.
            return runCatching { jsonMapper.fromJson(input.readBytes(), LocationData::class) }
                .onFailure(Throwable::printStackTrace).getOrNull()
        }

        override suspend fun writeTo(t: LocationData?, output: OutputStream) {
            // Failures propagate to updateData, where location() prints them.
            runCatching {
                output.write(jsonMapper.toJson(t).toByteArray())
            }.getOrThrow()
        }
    }
}
