/*
 * Binds a CameraX preview and still-capture use case to a lifecycle, or unbinds the camera while a
 * captured photo is under review. The single-element arrays act as mutable references shared with
 * the caller, holding the provider, bound camera and capture use case across calls. The provider
 * resolves asynchronously, and its listener runs on the main executor; it checks again whether
 * binding is still wanted before doing anything. After binding, a tap on the preview starts focus
 * and metering and records where the tap landed. Binding failures are logged and shown through
 * cameraError.
 */
package com.nordeza.app.ui

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.util.concurrent.TimeUnit

internal fun startCameraBinding(
    cameraProviderRef: Array<ProcessCameraProvider?>,
    boundCameraRef: Array<Camera?>,
    imageCaptureRef: Array<ImageCapture?>,
    context: Context,
    capturedFile: MutableState<File?>,
    cameraError: MutableState<String?>,
    disposedRef: BooleanArray,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    lensFacing: MutableIntState,
    flashMode: MutableIntState,
    focusTapPx: MutableState<Pair<Float, Float>?>,
) {
    if (capturedFile.value != null) {
        // A captured photo is under review: unbind the camera instead of keeping
        // the live preview running behind it.
        try {
            cameraProviderRef[0]?.unbindAll()
        } catch (_: Exception) { }
        // Both references are cleared, so the tap listener's null-safe camera call does nothing
        // and callers see no capture use case while review is open.
        boundCameraRef[0] = null
        imageCaptureRef[0] = null
        return
    }
    // A previous error is cleared first, so a retry starts without the old message.
    cameraError.value = null
    val executor = ContextCompat.getMainExecutor(context)
    val providerFuture = ProcessCameraProvider.getInstance(context)
    providerFuture.addListener({
        try {
            val provider = providerFuture.get()
            cameraProviderRef[0] = provider
            // Both conditions are checked again here because either can change between the request
            // and this listener running.
            if (disposedRef[0] || capturedFile.value != null) {
                // Disposed, or review opened before the provider resolved:
                // don't leave a camera bound.
                try {
                    provider.unbindAll()
                } catch (_: Exception) { }
                return@addListener
            }
            val selector = CameraSelector.Builder()
                .requireLensFacing(lensFacing.intValue)
                .build()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }
            // Flash applies only to the back lens; any other lens gets FLASH_MODE_OFF, whatever
            // flashMode holds.
            val imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setFlashMode(
                    if (lensFacing.intValue == CameraSelector.LENS_FACING_BACK)
                        flashMode.intValue
                    else
                        ImageCapture.FLASH_MODE_OFF
                )
                .setJpegQuality(90)
                .build()
            // Everything is unbound before binding, so a rebind, for example after a lens switch,
            // does not add use cases on top of those already bound.
            provider.unbindAll()
            boundCameraRef[0] = provider.bindToLifecycle(
                lifecycleOwner, selector, preview, imageCapture
            )
            imageCaptureRef[0] = imageCapture
            // The listener reads boundCameraRef at tap time, so it always targets the camera from
            // the most recent bind.
            previewView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val factory = previewView.meteringPointFactory
                    val point = factory.createPoint(event.x, event.y)
                    val action = FocusMeteringAction.Builder(
                        point,
                        FocusMeteringAction.FLAG_AF or FocusMeteringAction.FLAG_AE,
                    )
                        .setAutoCancelDuration(3, TimeUnit.SECONDS)
                        .build()
                    try {
                        boundCameraRef[0]?.cameraControl?.startFocusAndMetering(action)
                    } catch (_: Exception) { }
                    // The raw view coordinates are stored even when startFocusAndMetering threw or
                    // no camera was bound.
                    focusTapPx.value = event.x to event.y
                }
                // Returning true consumes every touch event on the preview, not just ACTION_UP.
                true
            }
        } catch (e: Exception) {
            Log.e("OpCommsCamera", "Failed binding CameraX: ${e.message}")
            // Surface a clear error instead of a blank preview.
            cameraError.value =
                "Could not open camera. If a video call is active, end video first and tap Retry."
        }
    }, executor)
}
