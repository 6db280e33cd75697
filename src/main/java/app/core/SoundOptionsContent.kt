/*
 * Renders the dropdown entries for picking a notification sound and sends each pick to the
 * caller's callbacks. The menu-open flag and both callbacks arrive untyped and are used only if
 * they have the expected type. Every real pick goes through choose, which closes the menu, then
 * selects, then previews. Locked entries bypass choose.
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

/**
 * The dropdown items of a notification-sound setting: "Default" (when allowed) and each sound option; paid
 * options are marked PRO and only close the menu on the free plan. Choosing one closes the menu, selects it and plays a preview.
 */
class SoundOptionsContent(
    private val allowGlobalDefault: Boolean, private val onSelect: Any?, private val options: List<*>, private val selectedId: String?,
    private val menuOpen: Any?, private val isPremium: Boolean, private val onPreview: Any?,
) : BodyLambda({}) {
    // Closes the menu first. A menuOpen that isn't a MutableValue is skipped without an error.
    private fun choose(id: String) {
        (menuOpen as? MutableValue)?.setValue(false)
        // Selection and preview receive the same id, in that order.
        fire(onSelect, id)
        fire(onPreview, id)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runBody({
        val s = scheme()
        if (allowGlobalDefault) {
            // The Default entry is highlighted when selectedId is null or empty. Picking it goes
            // through choose like any other option.
            DropdownMenuItem(text = { Text("Default", color = color(if (selectedId.isNullOrEmpty()) s.primary else s.textPrimary)) },
                onClick = { choose("") })
        }
        for (item in options) {
            // Entries that aren't SoundOption are skipped, so they don't break the menu.
            val option = item as? SoundOption ?: continue
            // Locked means paid while on the free plan. Such an entry shows the PRO suffix, and
            // its click only closes the menu, so nothing is selected or previewed.
            val locked = option.isPaid && !isPremium
            // The primary text colour and the trailing check mark both depend on option.id ==
            // selectedId. Other entries get no trailing icon.
            DropdownMenuItem(
                text = { Text(if (locked) option.label + "  PRO" else option.label, color = color(if (option.id == selectedId) s.primary else s.textPrimary)) },
                onClick = { if (locked) { (menuOpen as? MutableValue)?.setValue(false) } else choose(option.id) },
                trailingIcon = if (option.id == selectedId) ({ Icon(Icons.Filled.Check, null, tint = color(s.primary)) }) else null,
            )
        }
    }, composer)
}
