/*
 * Draws a bold SAVE text button in the current scheme's primary colour. A click reads the seven
 * dialog fields from their holders, hands them to onSave in a fixed order, and only then fires
 * onDismiss. The holders and callbacks arrive untyped and are narrowed only when the button is
 * pressed.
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

/** The SAVE button of the friend customization dialog: hands the edited values to onSave and closes the dialog. */
class ProfileEditContent(
    private val onDismiss: Any?, private val onSave: Any?, private val nickname: Any?, private val note: Any?, private val favorite: Any?,
    private val muted: Any?, private val vip: Any?, private val dmSound: Any?, private val callSound: Any?,
) : BodyLambda({}) {
    // Unwraps a holder to its current value. Anything that is not a StateValue, null included,
    // yields null rather than throwing.
    private fun v(state: Any?): Any? = (state as? StateValue)?.value

    // If onSave is not a seven-argument function, the safe cast gives null and nothing is saved,
    // but onDismiss is still fired afterwards.
    @Suppress("UNCHECKED_CAST")
    private fun save() {
        (onSave as? Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
            ?.invoke(v(nickname), v(note), v(favorite), v(muted), v(vip), v(dmSound), v(callSound))
        fire(onDismiss)
    }

    override fun invoke(composer: Any?, changed: Any?): Any? = runBody({
        TextButton(onClick = { save() }) { Text("SAVE", color = color(scheme().primary), fontWeight = FontWeight.Bold) }
    }, composer)
}
