/*
 * Two Compose views for the paid-plan flow: a paywall dialog that can be dismissed, and a plan
 * panel for Settings. Both read an EntitlementState snapshot and never change it. Each keeps its
 * own remembered state for the typed key, a feedback message and a busy flag. Activation starts
 * the caller's suspend callback in the composition's coroutine scope, clears busy, then turns the
 * Result into feedback text. The dialog calls onDismiss on success, while the panel stays open and
 * also offers refresh, removal and a managed TURN switch that only forwards to the caller.
 */
package com.nordeza.app.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.billing.EntitlementState
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Paywall dialog. Shows locked-feature context, Pro & Business plan cards,
 * and a license-key entry box.
 */
@Composable
fun UpgradeToProDialog(
    featureName: String?,
    entitlement: EntitlementState,
    onActivateKey: suspend (String) -> Result<EntitlementState>,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The key field starts from the stored license key, but remember has no key here, so later
    // entitlement updates do not reset what the user has typed while the dialog is open.
    var keyInput by remember { mutableStateOf(entitlement.licenseKey) }
    var feedback by remember { mutableStateOf("") }
    // While true, the activate button is disabled, so a second verification cannot start while one
    // is still running.
    var busy by remember { mutableStateOf(false) }

    AlertDialog(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(22.dp),
        containerColor = RadioColors.panelBg,
        title = {
            Column {
                // A featureName of "group scan" gives the heading "UNLOCK GROUP SCAN". A null or
                // blank name falls back to the generic heading.
                Text(
                    if (!featureName.isNullOrBlank()) "UNLOCK ${featureName.uppercase()}" else "OPCOMMS PRO & BUSINESS",
                    color = RadioColors.primary,
                    fontSize = 14.sp,
                    fontFamily = FontFamily.Monospace,
                    fontWeight = FontWeight.Bold
                )
                // The subtitle appears only when a feature is named, and it keeps the caller's
                // original casing.
                if (!featureName.isNullOrBlank()) {
                    Text(
                        text = "$featureName requires OpComms Pro or Business",
                        color = RadioColors.textSecondary,
                        fontSize = 11.5.sp
                    )
                }
            }
        },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = "Core radio (5 preset channels, PTT/Open Mic, DMs, 1-on-1 voice calls & files " +
                        "≤ 5 MB) is free forever. One license key unlocks Android, Windows PC & iPhone Web App:",
                    color = RadioColors.textSecondary,
                    fontSize = 12.sp
                )

                // Pro plan card
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = RadioColors.primary.copy(alpha = 0.12f),
                    border = BorderStroke(1.2.dp, RadioColors.primary)
                ) {
                    // The plan cards show only the plan names.
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text("PRO", color = RadioColors.primary, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
                    }
                }

                // Business plan card
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    color = RadioColors.lcdGreen.copy(alpha = 0.1f),
                    border = BorderStroke(1.dp, RadioColors.lcdGreen.copy(alpha = 0.6f))
                ) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text("BUSINESS", color = RadioColors.lcdGreen, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
                    }
                }

                // Opens the pricing page with ACTION_VIEW. Any exception, such as having no app
                // that can handle the link, is swallowed, so the tap then does nothing.
                Button(
                    onClick = {
                        try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/pricing.html"))) } catch (_: Exception) {}
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = RadioColors.primary)
                ) { Text("COMPARE PLANS & DEVICES", color = RadioColors.onPrimary, fontWeight = FontWeight.Bold) }

                HorizontalDivider(color = RadioColors.panelBorder)
                Text(
                    text = "ALREADY HAVE A LICENSE OR TESTER KEY?",
                    color = RadioColors.textMuted,
                    fontSize = 10.sp,
                    fontFamily = FontFamily.Monospace,
                    fontWeight = FontWeight.Bold
                )
                // Every edit is uppercased, so a key pasted in lowercase is stored, and later
                // passed to onActivateKey, in uppercase.
                OutlinedTextField(
                    value = keyInput,
                    onValueChange = { keyInput = it.uppercase() },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Signed License Key") },
                    singleLine = true,
                    shape = RoundedCornerShape(10.dp)
                )
                // busy and the placeholder text are set before the launch. The next recomposition
                // therefore disables the button and shows VERIFYING.
                Button(
                    onClick = {
                        busy = true
                        feedback = "Verifying ECDSA license..."
                        scope.launch {
                            // The coroutine belongs to this composition's scope. If the dialog
                            // leaves composition while verification is suspended, the coroutine is
                            // cancelled and the steps below do not run.
                            val result = onActivateKey(keyInput)
                            // busy is cleared before the result is handled, so after a failure the
                            // button is enabled again for a retry.
                            busy = false
                            // On success, feedback is set and onDismiss is called. On failure, the
                            // throwable's message is shown, or "Activation failed" when that
                            // message is null.
                            result.fold(
                                onSuccess = {
                                    feedback = "Activated ${it.plan}"
                                    onDismiss()
                                },
                                onFailure = { feedback = it.message ?: "Activation failed" }
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !busy && keyInput.isNotBlank(),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = RadioColors.lcdGreen)
                ) { Text(if (busy) "VERIFYING..." else "ACTIVATE KEY", fontWeight = FontWeight.Bold) }
                // The message row stays hidden while feedback is blank. Only text that starts with
                // "Activated" is green, so the verifying placeholder and all errors show in amber.
                if (feedback.isNotBlank()) {
                    Text(feedback, color = if (feedback.startsWith("Activated")) RadioColors.lcdGreen else RadioColors.txAmber, fontSize = 11.5.sp)
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("MAYBE LATER", color = RadioColors.textMuted, fontWeight = FontWeight.Bold) }
        }
    )
}

/** Plan & license panel rendered inside Settings. */
@Composable
fun SettingsPlanLicenseCard(
    entitlement: EntitlementState,
    onActivateKey: suspend (String) -> Result<EntitlementState>,
    onRefreshLicense: suspend () -> EntitlementState,
    onRemoveLicense: () -> Unit,
    onToggleManagedTurn: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on the stored license key: when activation or removal changes that key, the field
    // resets to the new value and any typed text is dropped.
    var keyInput by remember(entitlement.licenseKey) { mutableStateOf(entitlement.licenseKey) }
    // Seeded once from lastError. Because it is not keyed, a later change to lastError does not
    // replace the message; only the buttons below do.
    var feedback by remember { mutableStateOf(entitlement.lastError) }
    var busy by remember { mutableStateOf(false) }
    // PRO and TESTER share the primary color and BUSINESS gets green. Any other plan string, free
    // included, gets the muted color.
    val planColor = when (entitlement.plan) {
        "PRO", "TESTER" -> RadioColors.primary
        "BUSINESS"      -> RadioColors.lcdGreen
        else            -> RadioColors.textMuted
    }
    // Recomputed only when expiresAt changes. The value is read as epoch milliseconds and
    // formatted in the default locale's medium date style. Zero or a negative value gives an empty
    // string.
    val expiresText = remember(entitlement.expiresAt) {
        if (entitlement.expiresAt > 0) DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(entitlement.expiresAt)) else ""
    }

    // The border takes the plan color at 65% opacity only when the plan is paid.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = RadioColors.panelElevated,
        border = BorderStroke(1.dp, if (entitlement.isPaid) planColor.copy(alpha = 0.65f) else RadioColors.panelBorder)
    ) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text("PLAN & LICENSE", color = RadioColors.textPrimary, fontSize = 11.5.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
                    // For BUSINESS with a blank orgName, seatsUsed 3 and maxSeats 10, this reads
                    // "BUSINESS Active · Organization · 3/10 seats · Valid thru" plus the date.
                    // For PRO the organization and seat part is left out.
                    Text(
                        text = if (entitlement.isPaid) {
                            "${entitlement.plan} Active · ${if (entitlement.plan == "BUSINESS") "${entitlement.orgName.ifBlank { "Organization" }} · ${entitlement.seatsUsed}/${entitlement.maxSeats} seats · " else ""}Valid thru $expiresText"
                        } else {
                            "Free · 5 Preset Channels, PTT, DMs, 1-on-1 Voice & Files ≤ 5 MB"
                        },
                        color = RadioColors.textMuted,
                        fontSize = 10.5.sp
                    )
                }
                // The pill shows the raw plan string, colored by planColor.
                Surface(shape = RoundedCornerShape(99.dp), color = planColor.copy(alpha = 0.16f), border = BorderStroke(1.dp, planColor)) {
                    Text(
                        entitlement.plan,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        color = planColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            OutlinedTextField(
                value = keyInput,
                onValueChange = { keyInput = it.uppercase() },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Paste License Key") },
                singleLine = true,
                shape = RoundedCornerShape(10.dp)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Works like the dialog's activation, except the panel stays open and the fold
                // result becomes the feedback text.
                Button(
                    onClick = {
                        busy = true
                        feedback = "Verifying license..."
                        scope.launch {
                            val result = onActivateKey(keyInput)
                            busy = false
                            feedback = result.fold(
                                onSuccess = { "Activated ${it.plan}" },
                                onFailure = { it.message ?: "Activation failed" }
                            )
                        }
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !busy && keyInput.isNotBlank(),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = RadioColors.primary)
                ) { Text(if (busy) "VERIFYING..." else "ACTIVATE", fontWeight = FontWeight.Bold) }

                // Refresh and remove appear only when a license key is stored in the entitlement;
                // a key that has only been typed is not enough.
                if (entitlement.licenseKey.isNotBlank()) {
                    OutlinedButton(
                        onClick = {
                            busy = true
                            feedback = "Refreshing..."
                            scope.launch {
                                // The refreshed state decides the message. A blank lastError gives
                                // "Refreshed" plus the plan, and any other value is shown as it
                                // is.
                                val refreshed = onRefreshLicense()
                                busy = false
                                feedback = refreshed.lastError.ifBlank { "Refreshed ${refreshed.plan}" }
                            }
                        },
                        enabled = !busy,
                        shape = RoundedCornerShape(10.dp)
                    ) { Text("REFRESH") }
                    // Removal runs at once, without a coroutine. It clears the field and shows a
                    // confirmation, and it is disabled while a verification or refresh is running.
                    TextButton(
                        onClick = {
                            onRemoveLicense()
                            keyInput = ""
                            feedback = "Removed. Returned to Free plan."
                        },
                        enabled = !busy
                    ) { Text("REMOVE", color = RadioColors.txAmber) }
                }
            }
            // Green only for the "Activated" and "Refreshed" prefixes. The removal notice, the
            // placeholders and errors show in amber.
            if (feedback.isNotBlank()) {
                Text(feedback, color = if (feedback.startsWith("Activated") || feedback.startsWith("Refreshed")) RadioColors.lcdGreen else RadioColors.txAmber, fontSize = 10.5.sp)
            }

            // Opens the same pricing page as the dialog, with the same handling of exceptions.
            OutlinedButton(
                onClick = {
                    try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/pricing.html"))) } catch (_: Exception) {}
                },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp)
            ) { Text("Compare plans and devices") }

            HorizontalDivider(color = RadioColors.panelBorder)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text("Managed TURN Fallback (Pro)", color = RadioColors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    // The branches are checked in order. An unpaid plan wins first, so the TURN
                    // reason is ignored on Free. A null daily remainder shows "-", and both cap
                    // reasons share one message. Any other reason, blank included, shows the
                    // generic description.
                    Text(
                        text = when {
                            !entitlement.isPaid -> "Pro/Business · Free uses unlimited direct STUN"
                            entitlement.lastTurnReason == "active" -> "Active (${entitlement.lastTurnProvider}) · ${entitlement.lastTurnRemainingDaily ?: "-"} daily left"
                            entitlement.lastTurnReason == "turn_not_configured" -> "Direct STUN active (Managed TURN standby)"
                            entitlement.lastTurnReason == "monthly_cap_reached" || entitlement.lastTurnReason == "daily_cap_reached" -> "Cap reached · seamlessly using direct STUN"
                            else -> "10-min ephemeral hard-capped NAT fallback"
                        },
                        color = RadioColors.textMuted,
                        fontSize = 10.sp
                    )
                }
                // The switch mirrors managedTurnEnabled and only forwards the change, so it moves
                // only when the caller updates the entitlement. It stays enabled on the Free plan.
                Switch(
                    checked = entitlement.managedTurnEnabled,
                    onCheckedChange = onToggleManagedTurn,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = RadioColors.onPrimary,
                        checkedTrackColor = RadioColors.primary
                    )
                )
            }
        }
    }
}
