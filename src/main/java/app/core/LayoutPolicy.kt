package app.core

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A real Compose MeasurePolicy (Box, Row or Column) under the app's policy names; every call goes
 * to the real policy.
 */
class LayoutPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy, BoxLayoutPolicy, BoxPolicy,
    ColumnLayoutPolicy, ColumnPolicy, IntrinsicMeasurePolicy, RowLayoutPolicy, RowPolicy, Nf, yW {

    override fun equals(other: Any?): Boolean = other is LayoutPolicy && policy == other.policy

    override fun hashCode(): Int = policy.hashCode()

    override fun toString(): String = policy.toString()
}
