/*
 * Two shared modifiers that clip a scrollable container along one axis each. Both start from the
 * empty Modifier and are wrapped as UiModifier once at class load, so callers can chain them onto
 * their own modifiers.
 */
package app.core;

import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.gestures.Orientation;

/** foundation's scrollable-container clip modifiers (clipScrollableContainer per axis) under a renamed name. */
public final class ScrollClips {
    public static final UiModifier vertical = UiModifier.of(
            ClipScrollableContainerKt.clipScrollableContainer(androidx.compose.ui.Modifier.Companion, Orientation.Vertical));
    public static final UiModifier horizontal = UiModifier.of(
            ClipScrollableContainerKt.clipScrollableContainer(androidx.compose.ui.Modifier.Companion, Orientation.Horizontal));

    private ScrollClips() {
    }
}
