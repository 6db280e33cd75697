package app.core

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Account panels' submit button labels, following the busy flag: 2 the vault re-encryption (password change)
 * button, 3 the cloud-sync button.
 */
class StateLambda(private val busy: Any?, private val id: Int) : BodyLambda({
    val working = StateAction.get(busy) == true
    val label = when (id) {
        2 -> if (working) "RE-ENCRYPTING..." else "CHANGE PASSWORD"
        else -> if (working) "SYNCING..." else "ENABLE CLOUD SYNC"
    }
    Text(label, fontSize = 11.sp, fontWeight = FontWeight.Bold)
})
