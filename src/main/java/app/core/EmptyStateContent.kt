/*
 * Draws one muted, 12 sp, full-width text row with 12 dp padding that stands in for an empty list,
 * its wording chosen by id and, for id 1, by a loading flag.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The single placeholder row of an empty list: "Loading..." while the (1) loading state is true, else "No messages yet". */
class EmptyStateContent(private val state: Any?, private val id: Int) : BodyLambda({
    /**
     * Only id 1 reads state, and only a State holding true counts as loading; a missing state or
     * any other value means not loading.
     */
    val loading = id == 1 && (state as? androidx.compose.runtime.State<*>)?.value == true
    /**
     * Id 1 shows "Loading..." or "Nothing here yet", and every other id shows "No messages yet"
     * whatever state holds.
     */
    Text(if (loading) "Loading..." else if (id == 1) "Nothing here yet" else "No messages yet",
        Modifier.fillMaxWidth().padding(12.dp), color = color(scheme().textMuted), fontSize = 12.sp)
})
