/*
 * Draws the operator sign-in and account-creation screen and passes the entered values to
 * caller-supplied callbacks. AuthScreen holds all form state (mode, name, password, callsign,
 * error text) in remembered local state, and every edit or mode switch clears the shown error. The
 * submit button calls onRegister or onLogin depending on the current mode, and only an
 * AuthResult.Error changes the screen, by showing its message. A corner chip flips the stealth
 * setting through ThemePrefs, and ModePillTab draws the two tabs that pick the mode.
 */
package com.nordeza.app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.nordeza.app.auth.AuthResult

/**
 * Renders the screen. The callbacks run synchronously inside the button's click handler and must
 * return an AuthResult at once. The savedUsernames list picks the starting mode and fills the
 * saved-account chips.
 */
@Composable
fun AuthScreen(
    savedUsernames: List<String>,
    onLogin: (String, String) -> AuthResult,
    onRegister: (String, String, String) -> AuthResult
) {
    val context = LocalContext.current
    // Read once per composition. It picks the toggle's icon and label and the card's shadow, and
    // the toggle writes back its negation.
    val isStealth = ThemePrefs.isStealthMode

    // These initial values are computed only on first composition because remember has no keys, so
    // a later change to savedUsernames does not reset them. An empty list opens in
    // account-creation mode. A list like ["alpha", "bravo"] opens in sign-in mode with "alpha"
    // already filled in.
    var isRegisterMode by remember { mutableStateOf(savedUsernames.isEmpty()) }
    var username by remember { mutableStateOf(savedUsernames.firstOrNull() ?: "") }
    var password by remember { mutableStateOf("") }
    var callsign by remember { mutableStateOf("") }
    // Null means no error row is drawn. Any non-null value is shown in red under the password
    // field.
    var errorMessage by remember { mutableStateOf<String?>(null) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RadioColors.chassisBrush)
            .safeDrawingPadding()
    ) {
        // Stealth toggle, pinned to the top-right corner outside the form card so that it stays
        // reachable in either mode.
        Surface(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = 18.dp, vertical = 12.dp)
                .clickable {
                    // Passes the negation of the value read at composition, together with the
                    // current context, so each tap flips the setting once.
                    ThemePrefs.setStealthMode(context, !isStealth)
                },
            shape = RoundedCornerShape(14.dp),
            color = RadioColors.panelBg,
            border = BorderStroke(1.dp, RadioColors.panelBorderBright)
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                Icon(
                    imageVector = if (isStealth) Icons.Filled.DarkMode else Icons.Filled.LightMode,
                    contentDescription = "Toggle Stealth Mode",
                    modifier = Modifier.size(15.dp),
                    tint = RadioColors.primary
                )
                Text(
                    text = if (isStealth) "STEALTH ON" else "STEALTH OFF",
                    color = RadioColors.textPrimary,
                    fontSize = 10.sp,
                    fontFamily = FontFamily.Monospace,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // The card scrolls vertically, so the header, tabs, fields and button stay reachable when
        // they are taller than the space left by the safe-drawing insets.
        Surface(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 22.dp)
                .verticalScroll(rememberScrollState()),
            shape = RoundedCornerShape(24.dp),
            color = RadioColors.panelBg,
            tonalElevation = 0.dp,
            shadowElevation = if (isStealth) 8.dp else 6.dp,
            border = BorderStroke(1.2.dp, RadioColors.panelBorderBright)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(listOf(RadioColors.railBg, RadioColors.railBtnBg)))
                        .padding(horizontal = 20.dp, vertical = 22.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    OpCommsMedallionIcon(size = 66.dp, contentDescription = "OpComms Logo")
                    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(
                            text = "OPCOMMS P2P",
                            color = RadioColors.railText,
                            fontSize = 22.sp,
                            fontFamily = FontFamily.Monospace,
                            fontWeight = FontWeight.Black,
                            letterSpacing = 2.4.sp
                        )
                        Text(
                            text = "Encrypted Direct Peer-to-Peer Radio",
                            color = RadioColors.railActiveCh,
                            fontSize = 11.sp,
                            fontFamily = FontFamily.Monospace
                        )
                    }
                }

                Column(
                    modifier = Modifier.padding(22.dp),
                    verticalArrangement = Arrangement.spacedBy(13.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The two tabs share the row equally by weight. Switching mode clears only the
                    // error and keeps whatever the user has already typed.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        ModePillTab(
                            label = "SIGN IN",
                            selected = !isRegisterMode,
                            modifier = Modifier.weight(1f),
                            onClick = { isRegisterMode = false; errorMessage = null }
                        )
                        ModePillTab(
                            label = "CREATE ACCOUNT",
                            selected = isRegisterMode,
                            modifier = Modifier.weight(1f),
                            onClick = { isRegisterMode = true; errorMessage = null }
                        )
                    }

                    // Saved-account chips appear only in sign-in mode and only when the list has
                    // at least one name.
                    if (!isRegisterMode && savedUsernames.isNotEmpty()) {
                        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            Text(
                                text = "SAVED ACCOUNTS",
                                color = RadioColors.textMuted,
                                fontSize = 10.sp,
                                fontFamily = FontFamily.Monospace
                            )
                            LazyRow(
                                horizontalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                // A chip counts as selected by plain string equality with the
                                // current username. Typing a name that matches a saved one
                                // therefore highlights that chip, and duplicate names in the list
                                // would all highlight together.
                                items(savedUsernames) { savedName ->
                                    val isSelected = username == savedName
                                    Box(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(8.dp))
                                            .background(if (isSelected) RadioColors.primary.copy(alpha = 0.16f) else RadioColors.panelElevated)
                                            .clickable {
                                                // Tapping a chip replaces only the username. The
                                                // password field and any error message are left
                                                // unchanged.
                                                username = savedName
                                            }
                                            .padding(horizontal = 10.dp, vertical = 6.dp)
                                    ) {
                                        Text(
                                            text = savedName,
                                            color = if (isSelected) RadioColors.primary else RadioColors.textPrimary,
                                            fontSize = 11.sp,
                                            fontFamily = FontFamily.Monospace,
                                            fontWeight = FontWeight.Bold
                                        )
                                    }
                                }
                            }
                        }
                    }

                    OutlinedTextField(
                        value = username,
                        onValueChange = { username = it.take(24); errorMessage = null },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Operator Name") },
                        singleLine = true,
                        shape = RoundedCornerShape(14.dp)
                    )

                    if (isRegisterMode) {
                        OutlinedTextField(
                            value = callsign,
                            onValueChange = { callsign = it.take(14); errorMessage = null },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Callsign (e.g. Alpha-One)") },
                            singleLine = true,
                            shape = RoundedCornerShape(14.dp)
                        )
                    }

                    OutlinedTextField(
                        value = password,
                        onValueChange = { password = it.take(40); errorMessage = null },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Password") },
                        visualTransformation = PasswordVisualTransformation(),
                        singleLine = true,
                        shape = RoundedCornerShape(14.dp)
                    )

                    if (errorMessage != null) {
                        // The !! is needed because Kotlin cannot smart-cast a delegated var after
                        // the null check.
                        Text(text = errorMessage!!, color = RadioColors.txRed, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                    }

                    Spacer(modifier = Modifier.height(2.dp))

                    // No validation happens here, so empty or short fields go to the callbacks
                    // exactly as typed. Any non-Error result leaves the form unchanged, and what
                    // happens after a success is up to the caller.
                    Button(
                        onClick = {
                            val result = if (isRegisterMode) {
                                // Register mode sends all three values, including the callsign.
                                onRegister(username, password, callsign)
                            } else {
                                // Sign-in mode sends only the name and password, even if a
                                // callsign was typed earlier in register mode.
                                onLogin(username, password)
                            }
                            if (result is AuthResult.Error) {
                                // Stores the callback's message, which is shown on the next
                                // composition until the next edit, tab switch or successful submit
                                // that does not return an error.
                                errorMessage = result.message
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = RadioColors.primary)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(7.dp)
                        ) {
                            Icon(Icons.Filled.AdminPanelSettings, null, modifier = Modifier.size(16.dp))
                            Text(
                                text = if (isRegisterMode) "BIND RADIO TO OPERATOR" else "AUTHENTICATE & POWER ON",
                                fontFamily = FontFamily.Monospace,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one mode tab as a clickable rounded surface. When selected, it uses a 16% primary tint, a
 * primary border and primary text, the same tint used for a selected saved-account chip. Otherwise
 * it falls back to the elevated panel colour and a muted border and text. The caller's modifier
 * comes first in the chain, so the weight set in AuthScreen applies before the click handler.
 * Selection state is owned by the caller, and this tab only reports taps through onClick.
 */
@Composable
private fun ModePillTab(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = if (selected) RadioColors.primary.copy(alpha = 0.16f) else RadioColors.panelElevated,
        border = BorderStroke(1.dp, if (selected) RadioColors.primary else RadioColors.panelBorder)
    ) {
        // The box centres the label inside the weighted width, so both tabs show centred text even
        // when their labels differ in length.
        Box(
            modifier = Modifier.padding(vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = label,
                color = if (selected) RadioColors.primary else RadioColors.textMuted,
                fontSize = 11.sp,
                fontFamily = FontFamily.Monospace,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
