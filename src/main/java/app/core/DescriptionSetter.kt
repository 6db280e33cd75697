package app.core

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/** material3 Icon's semantics block under a renamed name: sets the description; kind 1 (Icon) adds Role.Image. */
class DescriptionSetter(private val description: String, private val kind: Int) : ClickAction2 {
    override fun invoke(receiver: Any?): Any? {
        val properties = receiver as SemanticsPropertyReceiver
        properties.contentDescription = description
        if (kind == 1) {
            properties.role = Role.Image
        }
        return Unit
    }
}
