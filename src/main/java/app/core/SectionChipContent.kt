/*
 * Composable body for a section chip that shows the stored emoji as 16 sp text, handed to
 * BodyLambda when the chip content is constructed.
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

/** A section chip's emoji. */
class SectionChipContent(private val emoji: String, private val id: Int) : BodyLambda({
    /**
     * Padding on the text adds to its size, so the chip's content is the emoji's size plus 20 dp
     * wide and 12 dp tall.
     */
    Text(emoji, Modifier.padding(horizontal = 10.dp, vertical = 6.dp), fontSize = 16.sp)
})
