/*
 * Builds the avatar's body as a Compose lambda handed to BodyLambda, which fills its box and
 * centres whichever content it draws.
 */
package app.core

import androidx.compose.foundation.layout.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** An avatar: the image when there is one, else the initials. */
class AvatarContent(private val image: Any?, private val name: String, private val size: Float, private val initials: String) : BodyLambda({
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // This safe cast sends any image that is not an ImageBitmap, null included, to the
        // initials branch.
        val bitmap = image as? androidx.compose.ui.graphics.ImageBitmap
        if (bitmap != null) {
            // Crop scales the bitmap to cover the whole box and trims the overflow instead of
            // leaving bars.
            androidx.compose.foundation.Image(bitmap, name, Modifier.fillMaxSize(), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
        } else {
            // The font grows with the avatar, so a size of 40 gives initials of 15.2 sp.
            Text(initials, fontSize = (size * 0.38f).sp, fontWeight = FontWeight.Bold)
        }
    }
})
