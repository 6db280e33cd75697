package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Centred icon contents of the main screen's square buttons, by id: 0 a banner card's icon (described by its label,
 * in its tint), 4 the voice-memo button (stop while recording, in red; else the mic), 5 the send button (lit when
 * the draft can be sent).
 */
class IconContent private constructor(private val id: Int, private val tint: Long, private val label: String?,
    private val icon: ImageVector?, private val flag: Boolean) : BodyLambda({
    val s = scheme()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when (id) {
            0 -> Icon(icon!!, label, Modifier.size(18.dp), tint = color(tint))
            4 -> Icon(if (flag) Icons.Filled.Stop else Icons.Filled.Mic, if (flag) "Stop voice memo" else "Voice memo",
                Modifier.size(18.dp), tint = color(if (flag) s.txRed else s.textSecondary))
            else -> Icon(Icons.AutoMirrored.Filled.Send, "Send", Modifier.size(18.dp),
                tint = color(if (flag) ColorValue.WHITE else s.textMuted))
        }
    }
}) {
    constructor(id: Int, flag: Boolean) : this(id, 0L, null, null, flag)

    constructor(id: Int, tint: Long, label: String, icon: ImageVector) : this(id, tint, label, icon, false)
}
