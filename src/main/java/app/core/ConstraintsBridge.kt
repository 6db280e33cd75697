package app.core

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/*
 * Compose Constraints helpers whose JVM names are mangled (Constraints and IntSize are value classes), under plain
 * names for Java (Uz, Intrinsics): every Constraints and IntSize is its packed long there.
 */

/** Constraints.offset(horizontal, vertical). */
@JvmName("offset")
fun constraintsOffset(constraints: Constraints, horizontal: Int, vertical: Int): Constraints =
    constraints.offset(horizontal, vertical)

/** Constraints.constrainWidth(width). */
@JvmName("constrainWidth")
fun constraintsConstrainWidth(constraints: Constraints, width: Int): Int = constraints.constrainWidth(width)

/** Constraints.constrainHeight(height). */
@JvmName("constrainHeight")
fun constraintsConstrainHeight(constraints: Constraints, height: Int): Int = constraints.constrainHeight(height)

/** Constraints.constrain(size): the size coerced into the constraints. */
@JvmName("constrain")
fun constraintsConstrain(constraints: Constraints, size: IntSize): IntSize = constraints.constrain(size)

/**
 * ConstraintsKt's private maxAllowedForSize(size): the largest other dimension Constraints can hold beside one of
 * this size, read from the public Constraints.fitPrioritizingWidth, which applies it.
 */
fun maxAllowedForSize(size: Int): Int =
    Constraints.fitPrioritizingWidth(size, size, 0, Int.MAX_VALUE - 1).maxHeight
