/*
 * Draws a PIP tile's name as a single line of 10 sp text in the scheme's primary text colour, with
 * small padding; the body is handed to BodyLambda.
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

/** The PIP tile's name label. */
class LabelContent(private val label: String) : BodyLambda({
    /**
     * maxLines = 1 keeps a long name on one line of the small tile; the 6 dp and 2 dp padding keep
     * the text off the label's edges.
     */
    Text(label, Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = color(scheme().textPrimary), fontSize = 10.sp, maxLines = 1)
})
