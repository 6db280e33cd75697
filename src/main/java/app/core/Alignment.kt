package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment as UiAlignment

/**
 * Compose's Alignment (2D, Horizontal, Vertical) and Arrangement (Horizontal, Vertical) under every
 * name the app gives them: one position (start, center, end, space-between, spaced-by ...) seen on
 * each axis, each call handed on to the real Compose object for that axis.
 */
open class Alignment(
    private val box: UiAlignment,
    private val horizontal: UiAlignment.Horizontal,
    private val vertical: UiAlignment.Vertical,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val verticalArrangement: Arrangement.Vertical,
) : UiAlignment, UiAlignment.Horizontal, UiAlignment.Vertical, Arrangement.Horizontal, Arrangement.Vertical,
    Alignments, Alignment2, Alignment2D, AlignmentSpec, BiasAlignmentVertical, BoxAlignment, HorizontalAlign,
    HorizontalAlignment, VerticalAlign, VerticalAlignment, app.core.Arrangement, ArrangementBase,
    ArrangementInstance, ArrangementSpec, DefaultArrangement, HorizontalArrangement, RowArrangement,
    SpaceArrangement, VerticalArrangement, LayoutOption {

    /** The vertical bias (BiasAlignment.Vertical.bias), as align(size, space) uses it. */
    @JvmField
    val bias: Float = (vertical as? BiasAlignment.Vertical)?.bias ?: 0f

    /** Spaced arrangement (Arrangement.spacedBy) with start/top alignment. */
    constructor(space: Float) : this(
        UiAlignment.TopStart, UiAlignment.Start, UiAlignment.Top,
        Arrangement.spacedBy(space.dp), Arrangement.spacedBy(space.dp),
    )

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        box.align(size, space, layoutDirection)

    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
        horizontal.align(size, space, layoutDirection)

    override fun align(size: Int, space: Int): Int = vertical.align(size, space)

    override val spacing: Dp
        get() = horizontalArrangement.spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(horizontalArrangement) { arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(verticalArrangement) { arrange(totalSize, sizes, outPositions) }

    override fun equals(other: Any?): Boolean =
        other is Alignment && box == other.box && horizontal == other.horizontal && vertical == other.vertical &&
            horizontalArrangement == other.horizontalArrangement && verticalArrangement == other.verticalArrangement

    override fun hashCode(): Int =
        ((box.hashCode() * 31 + horizontal.hashCode()) * 31 + vertical.hashCode()) * 31 + horizontalArrangement.hashCode()

    override fun toString(): String = "Alignment($box, $horizontalArrangement, $verticalArrangement)"

    companion object {
        @JvmField
        val Center: BiasAlignment = UiAlignment.Center as BiasAlignment

        @JvmField
        val CenterVertically: Alignment = of("center")

        @JvmField
        val TopStart: Alignment = of("topStart")

        /**
         * The position named [name]: topStart, topCenter, topEnd, centerStart, center, centerEnd,
         * bottomStart, bottomCenter, bottomEnd, or spaceBetween (arrangement; start/top alignment).
         */
        @JvmStatic
        fun of(name: String): Alignment = when (name) {
            "topStart" -> Alignment(UiAlignment.TopStart, UiAlignment.Start, UiAlignment.Top, Arrangement.Start, Arrangement.Top)
            "topCenter" -> Alignment(UiAlignment.TopCenter, UiAlignment.CenterHorizontally, UiAlignment.Top, Arrangement.Center, Arrangement.Top)
            "topEnd" -> Alignment(UiAlignment.TopEnd, UiAlignment.End, UiAlignment.Top, Arrangement.End, Arrangement.Top)
            "centerStart" -> Alignment(UiAlignment.CenterStart, UiAlignment.Start, UiAlignment.CenterVertically, Arrangement.Start, Arrangement.Center)
            "center" -> Alignment(UiAlignment.Center, UiAlignment.CenterHorizontally, UiAlignment.CenterVertically, Arrangement.Center, Arrangement.Center)
            "centerEnd" -> Alignment(UiAlignment.CenterEnd, UiAlignment.End, UiAlignment.CenterVertically, Arrangement.End, Arrangement.Center)
            "bottomStart" -> Alignment(UiAlignment.BottomStart, UiAlignment.Start, UiAlignment.Bottom, Arrangement.Start, Arrangement.Bottom)
            "bottomCenter" -> Alignment(UiAlignment.BottomCenter, UiAlignment.CenterHorizontally, UiAlignment.Bottom, Arrangement.Center, Arrangement.Bottom)
            "bottomEnd" -> Alignment(UiAlignment.BottomEnd, UiAlignment.End, UiAlignment.Bottom, Arrangement.End, Arrangement.Bottom)
            "spaceBetween" -> Alignment(UiAlignment.TopStart, UiAlignment.Start, UiAlignment.Top, Arrangement.SpaceBetween, Arrangement.SpaceBetween)
            else -> throw IllegalArgumentException(name)
        }

        /** The real 2D alignment behind one of the app's alignment names. */
        @JvmStatic
        fun box(alignment: Any?): UiAlignment = (alignment as? Alignment)?.box ?: alignment as UiAlignment

        /** The real horizontal alignment behind one of the app's alignment names. */
        @JvmStatic
        fun horizontal(alignment: Any?): UiAlignment.Horizontal =
            (alignment as? Alignment)?.horizontal ?: alignment as UiAlignment.Horizontal

        /** The real vertical alignment behind one of the app's alignment names. */
        @JvmStatic
        fun vertical(alignment: Any?): UiAlignment.Vertical =
            (alignment as? Alignment)?.vertical ?: alignment as UiAlignment.Vertical

        /** The real horizontal arrangement behind one of the app's arrangement names. */
        @JvmStatic
        fun horizontalArrangement(arrangement: Any?): Arrangement.Horizontal =
            (arrangement as? Alignment)?.horizontalArrangement ?: arrangement as Arrangement.Horizontal

        /** The real vertical arrangement behind one of the app's arrangement names. */
        @JvmStatic
        fun verticalArrangement(arrangement: Any?): Arrangement.Vertical =
            (arrangement as? Alignment)?.verticalArrangement ?: arrangement as Arrangement.Vertical
    }
}
