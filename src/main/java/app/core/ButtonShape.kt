package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * PaddingValues(start, top, end, bottom) in dp under its renamed name (a button's content padding). Written in
 * Kotlin because PaddingValues' members have mangled names that Java cannot implement.
 */
open class ButtonShape(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
