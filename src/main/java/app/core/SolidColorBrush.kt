package app.core

/** androidx.compose.ui.graphics.SolidColor under the name SolidColorBrush: the same brush as SolidBrush. */
class SolidColorBrush(color: Long) : SolidBrush(color)
