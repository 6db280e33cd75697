/*
 * Renders a fixed 40 by 30 dp rounded button with a plus sign as a lazy-list item. Tapping
 * anywhere in that box calls onOpenTuneDialog. Its colors come from the shared RadioColors rail
 * palette, so it matches the channel cells around it. The LazyItemScope argument satisfies the
 * item content signature and is not read.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class TuneButtonItem(private val onOpenTuneDialog: () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Clickable follows size, so the tap target is exactly the 40 by 30 dp area. The border
        // uses the muted rail text color at 35% alpha so it stays fainter than the text.
        Surface(
            modifier = Modifier
                .size(width = 40.dp, height = 30.dp)
                .clickable(onClick = onOpenTuneDialog),
            shape = RoundedCornerShape(10.dp),
            color = RadioColors.railBtnBg,
            border = BorderStroke(1.dp, RadioColors.railTextMuted.copy(alpha = 0.35f)),
            content = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The Box fills the surface and centers the plus sign within the button.
                    Text(
                        text = "+",
                        color = RadioColors.railText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            },
        )
    }
}
