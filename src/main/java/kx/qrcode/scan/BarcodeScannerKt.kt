/*
 * Provides one shared ML Kit scanner for all barcode formats, with its work run on background
 * coroutines, and a suspending scan that waits for the task's first callback. Failure and
 * cancellation both give an empty list, the same as an image with no barcodes.
 */
@file:JvmName("BarcodeScannerKt")

package kx.qrcode.scan

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

val qrCodeScanner: BarcodeScanner = BarcodeScanning.getClient(
    BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
        .setExecutor(object : Executor {
            // Runs the scanner's work on a background coroutine
            val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
            // Each command becomes its own coroutine on the default dispatcher, and the supervisor
            // job keeps one failing command from cancelling the others.
            override fun execute(command: Runnable) {
                scope.launch { command.run() }
            }
        })
        .build()
)

suspend fun BarcodeScanner.scan(image: InputImage): List<Barcode> {
    return callbackFlow {
        val task = process(image)

        task.addOnSuccessListener { barcodes ->
            trySend(barcodes)
        }.addOnCanceledListener {
            trySend(emptyList())
        }.addOnFailureListener {
            trySend(emptyList())
        }

        // Suspends until first() takes a value and cancels the flow; without it, callbackFlow
        // would fail as soon as the listeners were registered.
        awaitClose {
            close()
        }
    }.first()
}
