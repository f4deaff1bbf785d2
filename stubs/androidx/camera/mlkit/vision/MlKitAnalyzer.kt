// Stand-in for androidx.camera:camera-mlkit-vision (not served here), built on the served camera-core
// and ML Kit detectors: runs each detector on every frame and hands all results to the consumer.
package androidx.camera.mlkit.vision

import android.graphics.Matrix
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.Executor

class MlKitAnalyzer(
    private val detectors: List<Detector<*>>,
    private val targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<Result>,
) : ImageAnalysis.Analyzer {
    private var sensorToTarget: Matrix? = null

    override fun getTargetCoordinateSystem(): Int = targetCoordinateSystem

    override fun updateTransform(matrix: Matrix?) {
        sensorToTarget = matrix?.let(::Matrix)
    }

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image ?: return imageProxy.close()
        val rotation = imageProxy.imageInfo.rotationDegrees
        // Detections come back in the coordinates the analyzer was asked for: the view's, or the
        // image's own.
        val transform = sensorToTarget?.takeIf { targetCoordinateSystem != ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL }
            ?.let { target ->
                Matrix().also { imageProxy.imageInfo.sensorToBufferTransformMatrix.invert(it) }
                    .apply { postConcat(target) }
            }
        // This stub starts every detector on the frame at once; the library's analyzer runs its
        // detectors one after another.
        val tasks: List<Task<*>> = detectors.map {
            if (transform != null) it.process(image, rotation, transform) else it.process(image, rotation)
        }
        Tasks.whenAllComplete(tasks).addOnCompleteListener(executor) {
            val values = HashMap<Detector<*>, Any?>()
            val errors = HashMap<Detector<*>, Throwable>()
            detectors.zip(tasks).forEach { (detector, task) ->
                if (task.isSuccessful) values[detector] = task.result else task.exception?.let { errors[detector] = it }
            }
            imageProxy.close()
            consumer.accept(Result(values, imageProxy.imageInfo.timestamp, errors))
        }
    }

    class Result(
        private val values: Map<Detector<*>, Any?>,
        val timestamp: Long,
        private val throwables: Map<Detector<*>, Throwable>,
    ) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(detector: Detector<T>): T? = values[detector] as T?

        fun getThrowable(detector: Detector<*>): Throwable? = throwables[detector]
    }
}
