package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.unit.Density;

/** androidx.compose.runtime.CompositionLocalMap under the name CompositionLocals, with the locals read through it. */
public interface CompositionLocals {
    ProvidableCompositionLocal<Density> DENSITY = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
    ProvidableCompositionLocal<HapticFeedback> LocalHapticFeedback =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback();
}
