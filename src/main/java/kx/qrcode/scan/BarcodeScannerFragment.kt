/*
 * Shows a camera preview, runs qrCodeScanner over its frames and hands the first accepted barcode
 * text to the caller through resultHandler. Frames go through an MlKitAnalyzer, and a frame whose
 * results inside the mask number exactly one pushes that barcode into a shared flow. A coroutine
 * started at construction collects that flow, skips repeated raw values, applies the filter and
 * passes the first match on. Camera setup waits until the lifecycle is started and camera
 * permission is granted.
 */
package kx.qrcode.scan

import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.fragment.navArgs

import com.google.mlkit.vision.barcode.common.Barcode

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

import kx.component.qrcode.NavScanQrCodeArgs
import kx.component.qrcode.databinding.FragmentBarcodeScannerBinding
import kx.nav.resultCaller
import kx.permission.PermissionHandler
import kx.ui.setup
import kx.ui.toast
import kx.ui.viewLifecycleScope

@AndroidEntryPoint
class BarcodeScannerFragment : Hilt_BarcodeScannerFragment<FragmentBarcodeScannerBinding>(FragmentBarcodeScannerBinding::inflate) {

    private val args by navArgs<NavScanQrCodeArgs>()
    private val resultHandler = resultCaller<String>()

    /**
     * The flow has no replay or buffer, so a barcode emitted while nothing collects is lost.
     */
    private val _barcodeStream = MutableSharedFlow<Barcode>()
    /**
     * Consecutive barcodes with equal rawValue pass once, so the sequence A, A, B yields A, B.
     */
    private val barcodeStream: Flow<Barcode> = _barcodeStream.asSharedFlow().distinctUntilChangedBy { it.rawValue }

    /**
     * Read lazily, so args is first touched when the collector runs rather than during
     * construction.
     */
    private val filter by lazy { args.filter ?: BarcodeFilter.None }


    init {
        // Started in init so the collector is already waiting before any frame can emit.
        lifecycleScope.launch {
            resultHandler.setResult(
                barcodeStream
                    .mapNotNull { it.rawValue }
                    .filter(filter)
                    .first()
                    .also {
                        // The matched text reaches setResult only after a one-second pause.
                        delay(1000)
                    }
            )
        }

        lifecycleScope.launch {
            lifecycle.withStarted {
                binding.toolbar.setup()
                // Tied to the view's scope, so the permission request and scanner setup end with
                // the view.
                viewLifecycleScope.launch {
                    if (
                        PermissionHandler.request(
                            requireContext(),
                            "相机权限说明：\n用于扫描二维码",
                            android.Manifest.permission.CAMERA,
                            null
                        )
                    ) {
                        initScanner()
                    } else {
                        toast("请开启相机权限")
                    }
                }
            }
        }
    }

    private suspend fun initScanner() {
        lifecycle.withStarted {
            val maskedDrawable = ScannerMaskDrawable()
            binding.masked.background = maskedDrawable
            val cameraController = LifecycleCameraController(requireContext())
            val previewView = binding.viewFinder
            cameraController.setImageAnalysisAnalyzer(
                ContextCompat.getMainExecutor(requireContext()),
                MlKitAnalyzer(
                    listOf(qrCodeScanner),
                    CameraController.COORDINATE_SYSTEM_VIEW_REFERENCED,
                    ContextCompat.getMainExecutor(requireContext())
                ) { result: MlKitAnalyzer.Result? ->
                    val barcode = result?.getValue(qrCodeScanner)?.filter { maskedDrawable.isValid(it) }
                    // Frames with zero or several barcodes inside the mask are ignored.
                    if (barcode?.size == 1) {
                        // emit suspends, so it needs a coroutine inside this non-suspending
                        // callback.
                        lifecycleScope.launch { _barcodeStream.emit(barcode.first()) }
                    }
                }
            )
            // Binding to the view lifecycle stops the camera when the view is destroyed.
            cameraController.bindToLifecycle(viewLifecycleOwner)
            previewView.controller = cameraController
        }
    }

}
