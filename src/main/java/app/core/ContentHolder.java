package app.core;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

/** The item holder passed to RadioWidgetUtils.renderWithContent, under a renamed name: a LazyLayoutItemProvider. */
public final class ContentHolder {
    final LazyLayoutItemProvider provider;

    public ContentHolder(LazyLayoutItemProvider provider) {
        this.provider = provider;
    }

    /** LazyLayoutItemProvider.Item: composes the item at index under its key. */
    public void item(int index, Object key, Composer composer, int changed) {
        provider.Item(index, key, composer, changed);
    }
}
