package app.core

import androidx.compose.foundation.lazy.LazyListScope

/**
 * The widget file list (LazyColumn content, id 1): the files shared with one peer; a local file opens, a missing
 * one is fetched.
 */
class FileRowHandler(
    @JvmField val files: List<*>,
    @JvmField val onOpen: ClickAction2,
    @JvmField val onFetch: ClickAction2,
    @JvmField val id: Int,
) : ClickAction2 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(files.size) { index ->
            val file = files[index] as CommsVaultFile
            VaultFileRow(file, false, { onOpen.invoke(file) }, { onOpen.invoke(file) }, null, { onFetch.invoke(file) }, null)
        }
        return Unit
    }
}
