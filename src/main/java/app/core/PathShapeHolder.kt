package app.core

import android.graphics.RectF
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType

/**
 * androidx.compose.ui.graphics.AndroidPath under a renamed name: a compose Path over one android.graphics.Path,
 * with the fields the decompiled path code reads (path and androidPath are that android path).
 */
class PathShapeHolder private constructor(private val real: AndroidPath) : Path by real, PathShape {
    constructor() : this(AndroidPath(android.graphics.Path()))

    @JvmField val path: android.graphics.Path = real.internalPath

    @JvmField val androidPath: android.graphics.Path = real.internalPath

    @JvmField var rect: RectF? = null

    @JvmField var radii: FloatArray? = null

    /** The fill type as its index: 1 even-odd, else non-zero. */
    fun setFillType(fillType: Int) {
        real.fillType = if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero
    }

    override fun toString(): String = real.toString()
}
