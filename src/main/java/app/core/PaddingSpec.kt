package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValues under a renamed name; dp values are floats. */
class PaddingSpec(private val padding: PaddingValues) : PaddingValues by padding {
    /** PaddingValues(start, top, end, bottom). */
    constructor(start: Float, top: Float, end: Float, bottom: Float) :
        this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun equals(other: Any?): Boolean = other is PaddingSpec && padding == other.padding

    override fun hashCode(): Int = padding.hashCode()

    override fun toString(): String = padding.toString()
}
