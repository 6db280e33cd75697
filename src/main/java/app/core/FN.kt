package app.core

/** PaddingValues(start, top, end, bottom) in dp (the library's PaddingValuesImpl) under its R8 name. */
open class FN(start: Float, top: Float, end: Float, bottom: Float) : ButtonShape(start, top, end, bottom), EN
