/*
 * Gathers stateless helpers with one composable, show, that runs a full-screen photo capture. The
 * helpers are material icons returned as any requested type, a CameraX error log, float-pair
 * packing and index equality. show keeps its capture state in remembered holders:
 * startCameraBinding gets the provider, camera and capture arrays along with error, and the
 * shutter writes the saved file into captured. Changing captured, lens or retry rebinds the
 * camera, and leaving the composition unbinds it. Callbacks arrive untyped and go through run,
 * except onOpen, which must be a ClickAction2.
 */
package app.core

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.nordeza.app.ui.startCameraBinding
import java.io.File
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * R8-merged helper bag under the name ErrorBanner: material icons (close, add, add friend, switch camera, the cached
 * backspace icon), CameraX error logging, ScaleFactor packing, and the app's photo capture overlay.
 */
object ErrorBanner {
    /** The backspace icon, built once by its first user (ScreenContent) and cached here. */
    @JvmField
    var cachedBackspace: ImageVector? = null

    /**
     * Each icon getter casts to whatever T the caller asks for, so a T that an ImageVector does
     * not fit fails where the caller uses it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> closeIcon(): T = Icons.Filled.Close as T

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> addIcon(): T = Icons.Filled.Add as T

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> addFriendIcon(): T = Icons.Filled.PersonAdd as T

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> switchCameraIcon(): T = Icons.Filled.Cameraswitch as T

    /** CameraX Logger.e(tag, message, throwable). */
    @JvmStatic
    fun logError(tag: String, message: String, error: Exception) = androidx.camera.core.Logger.e(tag, message, error)

    /** Equality of two operation parameter indices (the changelist's ObjectParameter/IntParameter equals). */
    @JvmStatic
    fun matches(index: Int, other: Int): Boolean = index == other

    /** ScaleFactor(scaleX, scaleY) packed as two floats in a long. */
    @JvmStatic
    fun scaleFactorOf(scaleX: Float, scaleY: Float): Long =
        (scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * Calls an untyped callback according to its type, checking ContentSupplier first; a Function1
     * gets null as its argument, and null or any other type does nothing.
     */
    private fun run(action: Any?) {
        when (action) {
            is ContentSupplier -> action.getContent()
            is Function0<*> -> action.invoke()
            is Function1<*, *> -> (action as Function1<Any?, Any?>).invoke(null)
            is Runnable -> action.run()
        }
    }

    /**
     * The photo capture in its own full-screen dialog window, over the main screen and the sheet that opened it ([label]
     * names where the photo goes), kept clear of the system bars: the camera preview (startCameraBinding) and a shutter,
     * then the photo to send ([onOpen] gets its file) or retake; close ([onClose]) or back leaves without a photo.
     */
    @JvmStatic
    @Composable
    fun show(label: String?, bottomPadding: Float, topPadding: Float, onClose: Any?, onOpen: Any?) {
        val scheme = ThemeManager.currentTheme().scheme
        val context = LocalContext.current
        val owner = LocalLifecycleOwner.current
        // Holds the saved photo; null means the live preview is showing.
        val captured = remember { mutableStateOf<File?>(null) }
        val error = remember { mutableStateOf<String?>(null) }
        // Bumped by Retry only, to run the binding effect below again.
        val retry = remember { mutableIntStateOf(0) }
        val lens = remember { mutableIntStateOf(CameraSelector.LENS_FACING_BACK) }
        val flash = remember { mutableIntStateOf(ImageCapture.FLASH_MODE_OFF) }
        val focus = remember { mutableStateOf<Pair<Float, Float>?>(null) }
        // One-slot arrays handed to startCameraBinding, kept across recompositions so the shutter
        // and the dispose code can read the provider and the capture use case without causing
        // recomposition.
        val provider = remember { arrayOfNulls<ProcessCameraProvider>(1) }
        val camera = remember { arrayOfNulls<Camera>(1) }
        val capture = remember { arrayOfNulls<ImageCapture>(1) }
        // Passed to startCameraBinding and set to true when this leaves the composition.
        val disposed = remember { BooleanArray(1) }
        // One PreviewView per composition, shared by the AndroidView below and the binding.
        val preview = remember { PreviewView(context) }
        // Rebinds when a photo is taken or cleared, the lens changes or Retry is pressed; a key
        // change cancels the running launch and starts it again.
        LaunchedEffect(captured.value, lens.intValue, retry.intValue) {
            startCameraBinding(provider, camera, capture, context, captured, error, disposed, owner, preview, lens, flash, focus)
        }
        // Runs once, on leaving: marks disposed, then unbinds all use cases and ignores any
        // exception from the provider.
        DisposableEffect(Unit) { onDispose { disposed[0] = true; try { provider[0]?.unbindAll() } catch (_: Exception) {} } }
        val text = Color(scheme.railText.toULong())
        // Back or a tap outside goes to onClose like the Close button. Turning off the platform
        // width lets the window span the screen, and turning off decorFitsSystemWindows lets it
        // extend under the system bars.
        Dialog({ run(onClose) }, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            // The caller's bar heights, plus 12 dp more at the bottom, keep the controls clear of
            // the system bars.
            Box(Modifier.fillMaxSize().background(Color(scheme.chassisBg.toULong())).padding(top = topPadding.dp, bottom = bottomPadding.dp + 12.dp)) {
                // The preview leaves the tree once a photo is taken and comes back on Retake.
                if (captured.value == null) AndroidView({ preview }, Modifier.fillMaxSize())
                Column(Modifier.align(Alignment.TopCenter).padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(label ?: "", color = text, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    error.value?.let {
                        Text(it, color = text, fontSize = 12.sp)
                        // Retry does not clear the message; it only bumps the counter that
                        // restarts binding.
                        TextButton(onClick = { retry.intValue++ }) { Text("Retry") }
                    }
                    if (captured.value != null) Text("Photo taken", color = text, fontSize = 12.sp)
                }
                Row(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    TextButton(onClick = { run(onClose) }) { Text("Close") }
                    val shot = captured.value
                    if (shot == null) {
                        // Each shot gets a new cache file named by the current millisecond. While
                        // capture[0] is still null the tap does nothing, and the callbacks run on
                        // the main thread.
                        Button(onClick = {
                            val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
                            capture[0]?.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), ContextCompat.getMainExecutor(context),
                                object : ImageCapture.OnImageSavedCallback {
                                    // Setting captured swaps the buttons to Retake and Send, and
                                    // because captured is a key of the effect above, it also runs
                                    // the binding again.
                                    override fun onImageSaved(output: ImageCapture.OutputFileResults) { captured.value = file }
                                    override fun onError(e: ImageCaptureException) { error.value = "Could not take the photo" }
                                })
                        }) { Text("Capture") }
                    } else {
                        // Deletes the file before clearing captured, so a retaken photo leaves no
                        // file behind, and the preview and the binding come back.
                        TextButton(onClick = { shot.delete(); captured.value = null }) { Text("Retake") }
                        // Send hands the File to onOpen and does not close the dialog itself.
                        Button(onClick = { (onOpen as ClickAction2).invoke(shot) }) { Text("Send") }
                    }
                }
            }
        }
    }
}
