/*
 * Renders one tappable username chip in a lazy list, backed by a list and a text state that the
 * caller owns and that all chips share. Tapping a chip writes its name into the state. Each chip
 * reads that state to decide whether it is highlighted, so a tap recolours the previous and new
 * selections together.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class AuthScreenUsernameItem(
    private val items: List<String>,
    private val usernameState: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.Item(i: Int) {
        // Indexing throws if i is outside items, so callers must pass an index within the list's
        // bounds.
        val username = items[i]
        // Matching ignores case, so state "ALICE" highlights the chip for "alice", though tapping
        // it writes the list's spelling back.
        val selected = usernameState.value.equals(username, ignoreCase = true)
        // The click replaces whatever was in the state with the exact item text, so typing and
        // picking share one value.
        Surface(
            modifier = Modifier.clickable { usernameState.value = username },
            shape = RoundedCornerShape(12.dp),
            color = if (selected) {
                // Selected fill is the primary colour at 0.14 alpha, so the solid primary border
                // and text stand out against it.
                RadioColors.primary.copy(alpha = 0.14f)
            } else {
                RadioColors.panelElevated
            },
            border = BorderStroke(
                width = 1.dp,
                color = if (selected) {
                    RadioColors.primary
                } else {
                    RadioColors.panelBorder
                }
            ),
        ) {
            // The @ prefix is display only; the state receives the bare username.
            Text(
                text = "@$username",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                color = if (selected) RadioColors.primary else RadioColors.textPrimary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace,
            )
        }
    }
}
