/*
 * Draws the add-file button's label as a small plus icon followed by bold monospace "ADD FILE"
 * text, handed to BodyLambda as its body; only the body reads no field.
 */
package app.core

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Label of the private vault's add-file button: a plus icon and "ADD FILE". */
class VaultAddFileLabel(private val id: Int) : BodyLambda({
    /**
     * The icon has no content description because the text beside it already labels the button.
     */
    Icon(Icons.Filled.Add, null, Modifier.size(14.dp))
    Text("ADD FILE", fontSize = 11.sp, fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
})
