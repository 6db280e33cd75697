package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import kotlin.jvm.functions.Function0;

/** LazyLayout's item-provider lambda (() -> LazyLayoutItemProvider) under a renamed name. */
public interface ItemProviderFactory extends Function0<LazyLayoutItemProvider> {}
