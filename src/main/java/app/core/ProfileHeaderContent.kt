/*
 * Builds the sheet header as a body lambda: a column with a bold PROFILE title above the plan
 * label. The label is drawn small (11sp), bold and in the current scheme's primary colour.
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

/** The profile sheet's title: PROFILE with the plan label. */
class ProfileHeaderContent(private val id: Int, private val planLabel: String, private val userProfile: Any?) : BodyLambda({
    Column {
        Text("PROFILE", fontWeight = FontWeight.Bold)
        // planLabel is captured when the object is made, so showing a different label needs a new
        // instance.
        Text(planLabel, color = color(scheme().primary), fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
})
