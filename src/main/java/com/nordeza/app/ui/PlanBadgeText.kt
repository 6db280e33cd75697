/*
 * Renders the entitlement's plan value as a small bold monospace label tinted with the caller's
 * colour, and draws no background or border itself.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.nordeza.app.billing.EntitlementState

/**
 * Plan badge text label inside the settings plan/license card.
 */
@Composable
fun PlanBadgeText(
    entitlement: EntitlementState,
    badgeColor: Color
) {
    // The 8 dp by 3 dp padding leaves room around the text inside whatever container wraps it. The
    // plan string is shown unchanged.
    Text(
        text = entitlement.plan,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        color = badgeColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Monospace,
    )
}
