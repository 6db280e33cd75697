/*
 * A body lambda that shows a transfer's percentage as small bold text. The number is captured at
 * construction, so a changed percent needs a new instance.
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

/** A file transfer's progress label, e.g. "42%". */
class ProgressLabel(private val percent: Int, private val id: Int) : BodyLambda({
    /**
     * The value is printed as given, so 150 shows as "150%" and -1 as "-1%".
     */
    Text("$percent%", fontSize = 10.sp, fontWeight = FontWeight.Bold)
})
