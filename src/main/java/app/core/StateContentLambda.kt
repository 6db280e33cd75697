package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The license screen's activate button label (id 5): "..." while the key is being checked, else "ACTIVATE". */
class StateContentLambda(@JvmField val state: Any?, @JvmField val id: Int) : BodyLambda({ ActivateLabel(state) })

/** "..." while [busy] holds true, else "ACTIVATE"; reading the state here recomposes the label when it changes. */
@Composable
internal fun ActivateLabel(busy: Any?) {
    Text(
        if (StateAction.get(busy) == true) "..." else "ACTIVATE",
        color = color(scheme().onPrimary),
        fontSize = 10.5.sp,
        fontWeight = FontWeight.Bold,
    )
}
