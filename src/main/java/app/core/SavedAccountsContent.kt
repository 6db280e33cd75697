/*
 * Fills a lazy row with one chip per saved account: the accounts are turned into strings once per
 * call, each chip compares its string with the username state's value to pick its highlight, and a
 * tap writes that string into the same state.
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

/** The saved accounts row of the login screen (LazyRow content): one chip per username; tapping one fills in the name. */
class SavedAccountsContent(private val id: Int, private val accounts: Collection<*>, private val username: Any?) : ValueCallback {
    override fun invoke(scope: Any?): Any? {
        // Each account is shown and matched by its toString, so the state must hold an equal
        // String for a chip to highlight; id is not read.
        val names = accounts.map { it.toString() }
        (scope as androidx.compose.foundation.lazy.LazyListScope).items(names.size) { i ->
            val s = scheme()
            val name = names[i]
            val selected = (username as? StateValue)?.value == name
            // Selected chips get the primary colour at 16% alpha behind primary text; others use
            // the elevated panel colour.
            Box(Modifier.clip(RoundedCornerShape(8.dp))
                .background(if (selected) color(s.primary).copy(alpha = 0.16f) else color(s.panelElevated))
                .clickable { (username as? MutableValue)?.setValue(name) }
                .padding(horizontal = 10.dp, vertical = 6.dp)) {
                Text(name, color = color(if (selected) s.primary else s.textPrimary), fontSize = 11.sp, fontFamily = FontFamily.Monospace,
                    fontWeight = FontWeight.Bold)
            }
        }
        return Unit
    }
}
