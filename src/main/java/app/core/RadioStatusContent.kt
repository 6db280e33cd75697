/*
 * Draws the status chip's text for a radio state that arrives untyped. BodyLambda runs this body
 * for either invoke shape, with or without a scope argument.
 */
package app.core

import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The radio status chip: the channel tuned, or OFF while the radio is off. */
class RadioStatusContent(private val state: Any?, private val id: Int) : BodyLambda({
    /**
     * Any state that is not a RadioUiState, null included, falls back to the RADIO label instead
     * of failing a cast.
     */
    val radio = state as? RadioUiState
    /**
     * For example, a powered-on state on channel "144.200" reads "CH 144.200".
     */
    Text(if (radio == null) "RADIO" else if (radio.isPoweredOn) "CH ${radio.channel}" else "OFF", Modifier.padding(horizontal = 10.dp, vertical = 6.dp), fontSize = 11.sp, fontWeight = FontWeight.Bold)
})
