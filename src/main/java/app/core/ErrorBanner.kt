package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
 * backspace icon), CameraX error logging, ScaleFactor packing, and the app's vault "now playing" banner.
 */
object ErrorBanner {
    /** The backspace icon, built once by its first user (ScreenContent) and cached here. */
    @JvmField
    var cachedBackspace: ImageVector? = null

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> closeIcon(): T = Icons.Filled.Close as T

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> addIcon(): T = Icons.Filled.PersonAdd as T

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

    private fun run(action: Any?) {
        when (action) {
            is ContentSupplier -> action.getContent()
            is Function0<*> -> action.invoke()
            is Function1<*, *> -> (action as Function1<Any?, Any?>).invoke(null)
            is Runnable -> action.run()
        }
    }

    /**
     * The vault "now playing" banner over the main screen, kept clear of the system bars: tapping it opens the
     * playing vault item ([onOpen]), the close button stops it ([onClose]).
     */
    @JvmStatic
    @Composable
    fun show(label: String?, bottomPadding: Float, topPadding: Float, onClose: Any?, onOpen: Any?) {
        val scheme = ThemeManager.currentTheme().scheme
        Box(
            Modifier.fillMaxSize().padding(top = topPadding.dp, bottom = bottomPadding.dp + 12.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp).clickable { run(onOpen) },
                shape = RoundedCornerShape(12.dp),
                color = Color(scheme.panelElevated.toULong()),
            ) {
                Row(
                    Modifier.padding(start = 12.dp, end = 4.dp, top = 4.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Icon(Icons.Filled.MusicNote, null, Modifier.size(18.dp), tint = Color(scheme.primary.toULong()))
                    Text(
                        label ?: "", Modifier.weight(1f), color = Color(scheme.railText.toULong()), fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                    IconButton(onClick = { run(onClose) }) {
                        Icon(Icons.Filled.Close, "Close", tint = Color(scheme.railTextMuted.toULong()))
                    }
                }
            }
        }
    }
}
