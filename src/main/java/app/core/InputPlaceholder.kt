package app.core

import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/** The message field's placeholder (id 1): "Message <friend>..." in the muted text colour. */
class InputPlaceholder(private val id: Int, private val entry: FriendEntry2) : BodyLambda({
    Text("Message ${entry.displayName}...", color = color(scheme().textMuted), fontSize = 13.sp, maxLines = 1,
        overflow = TextOverflow.Ellipsis)
})
