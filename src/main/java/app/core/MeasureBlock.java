package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function2;

/** LazyLayout's measure policy (LazyLayoutMeasureScope.(Constraints) -> MeasureResult) under a renamed name. */
public interface MeasureBlock extends Function2<LazyLayoutMeasureScope, Constraints, MeasureResult> {}
