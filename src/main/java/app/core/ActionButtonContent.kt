/*
 * Draws a scaffold action button as a bold text button and forwards its click to the supplied
 * ContentSupplier.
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

/** Scaffold action button: a text button that runs onClick, labelled 4 close, 5 log out, 6 cancel. */
class ActionButtonContent(private val onClick: ContentSupplier, private val id: Int) : BodyLambda({
    /**
     * The value getContent returns is ignored; only its side effect matters.
     */
    TextButton(onClick = { onClick.getContent() }) {
        // Every id other than 5 or 6 falls to the else branch, so any unlisted id also reads
        // CLOSE.
        Text(when (id) { 5 -> "LOG OUT"; 6 -> "CANCEL"; else -> "CLOSE" }, fontWeight = FontWeight.Bold)
    }
})
