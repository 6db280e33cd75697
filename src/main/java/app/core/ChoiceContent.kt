/*
 * Draws one option label of a choice list; weight and colour are the only signs that it is
 * selected.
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

/** One option row of a choice list; the selected one is bold. */
class ChoiceContent(private val option: String, private val selected: Boolean, private val id: Int) : BodyLambda({
    /**
     * A null fontWeight leaves the weight to the text style's default. A selected row also
     * switches from the primary text colour to the scheme's primary colour.
     */
    Text(option, Modifier.padding(horizontal = 12.dp, vertical = 8.dp), fontWeight = if (selected) FontWeight.Bold else null,
        color = color(if (selected) scheme().primary else scheme().textPrimary))
})
