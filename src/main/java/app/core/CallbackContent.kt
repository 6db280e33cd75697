/*
 * Builds the body of an alert dialog's confirm button: a text button labelled CLOSE in bold that,
 * when clicked, hands the stored onClick supplier to fire.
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

/** Alert dialog confirm button that calls [onClick] (the blocked-feature dialog's close). */
class CallbackContent(private val onClick: ContentSupplier, private val id: Int) : BodyLambda({
    /**
     * The click lambda captures this instance's onClick, so each button fires only the supplier it
     * was built with.
     */
    TextButton(onClick = { fire(onClick) }) { Text("CLOSE", fontWeight = FontWeight.Bold) }
})
