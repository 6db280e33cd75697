/*
 * One Compose content object that serves two roles, chosen by which invoke arity the caller uses.
 * The two- and three-argument forms draw a chip label from key and the list's size. The
 * four-argument form treats its second argument as an index into list and draws that message row.
 * Each body is handed to runBody together with the composer.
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
 * Two list pieces: a category chip's label (its key, and how many values it holds) drawn in [contentColor]; and,
 * from (2, messages), one quick-chat message row per index ("CALLSIGN: text").
 */
class ItemContent(private val key: String?, private val list: List<*>, private val contentColor: Long) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The kind argument is dropped, and key is left null with contentColor 0, so this form suits
     * the indexed message rows.
     */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, list: List<*>) : this(null, list, 0L)

    override fun invoke(composer: Any?, changed: Any?): Any? = runBody({ Chip() }, composer)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = runBody({ Chip() }, composer)

    /**
     * index arrives boxed, so it is narrowed to int. It must be a valid position, or list.get
     * throws IndexOutOfBoundsException.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        runBody({ MessageRow(list[(index as Number).toInt()]) }, composer)

    @Composable
    private fun Chip() {
        Row(Modifier.padding(horizontal = 10.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(key ?: "", color = color(contentColor), fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            // The count appears only with two or more values. A list of 3 adds " 3" at 70% alpha
            // after the key, while a single value shows the key alone.
            if (list.size > 1) Text(" ${list.size}", color = color(contentColor).copy(alpha = 0.7f), fontSize = 10.sp)
        }
    }

    @Composable
    private fun MessageRow(item: Any?) {
        val s = scheme()
        // Items that are not ChatMessage still render. The name becomes just ": " and the text
        // falls back to item.toString(), which gives "null" for a null item.
        val message = item as? ChatMessage
        Row(Modifier.fillMaxWidth()) {
            // The isMine == true test treats a missing message as not mine, so it takes accentSky
            // rather than primary.
            Text((message?.fromCallsign ?: "") + ": ", color = color(if (message?.isMine == true) s.primary else s.accentSky),
                fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
            Text(message?.text ?: item.toString(), color = color(s.textPrimary), fontSize = 12.sp)
        }
    }
}
