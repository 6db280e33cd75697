/*
 * Loads the file held in fileFlow. With no file it clears the painter and reports 0; otherwise
 * FileLengthLoader runs on the IO dispatcher, and its painter and length are written back on the
 * caller's context.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.BitmapPainter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileLoader(
    private val fileFlow: MutableState<File?>,
    private val resultFlow: MutableState<BitmapPainter?>,
    private val sizeSink: Clock
) {
    suspend fun load() {
        val file = fileFlow.value
        if (file == null) {
            resultFlow.value = null
            sizeSink.update(0L)
        } else {
            val (now, s2) = withContext(Dispatchers.IO) {
                FileLengthLoader(file).loadFileLength()
            }
            resultFlow.value = now
            sizeSink.update(s2)
        }
    }
}
