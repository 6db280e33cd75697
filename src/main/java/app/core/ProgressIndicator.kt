/*
 * Draws a determinate linear progress bar inside runBody with the given composer. The fraction
 * comes from an untyped progress lambda and the colours from packed Long values through color(). A
 * modifier that is not a Compose Modifier falls back to the bare Modifier.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** material3 LinearProgressIndicator (progress lambda form) under a renamed holder. */
object ProgressIndicator {
    @JvmStatic
    fun linear(progress: Any?, modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
        composer: Any?, changed: Int) {
        runBody({
            // The fraction is read through a lambda each time the bar needs it. A progress that is
            // not a Function0, or one that returns a non-Number such as null, shows as 0. Any
            // Number is converted, for example the Int 1 becomes 1.0f.
            LinearProgressIndicator(
                progress = { ((progress as? Function0<*>)?.invoke() as? Number)?.toFloat() ?: 0f },
                modifier = (modifier as? Modifier) ?: Modifier,
                color = color(color),
                trackColor = color(trackColor),
                strokeCap = androidx.compose.ui.graphics.StrokeCap.Butt,
                gapSize = gapSize.dp,
            )
        }, composer)
    }
}
