/*
 * Draws one PIN keypad key's text in bold at 20 sp, centred in all the space the key gives it. The
 * body is handed to BodyLambda as a fixed lambda.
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

/** A PIN keypad key's label. */
class KeyLabelContent(private val key: String, private val id: Int) : BodyLambda({
    /**
     * fillMaxSize makes the Box span the whole key, so Alignment.Center puts the label in the
     * key's middle whatever the text's own width.
     */
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(key, fontSize = 20.sp, fontWeight = FontWeight.Bold) }
})
