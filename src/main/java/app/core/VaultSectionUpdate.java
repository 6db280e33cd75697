/*
 * Holds every argument of one VaultSection call so Compose can rerun that call by itself: invoke
 * calls CommsScreens.VaultSection again with the stored values and the composer it receives. Both
 * change masks go through updateChangedFlags, and the first also has bit 0 set, which asks Compose
 * to run the body rather than skip it. All fields are final, so each restart replays the arguments
 * of the composition that created this block; new values arrive only when the parent composes
 * again.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restart block of CommsScreens.VaultSection: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class VaultSectionUpdate implements Function2 {
    public final String callsign;
    public final List files;
    public final int selectedTab;
    public final String playingKey;
    public final boolean canAddFiles;
    public final ClickAction2 onSelectTab;
    public final ContentSupplier onAddFile;
    public final ClickAction2 onPlayMemo;
    public final ClickAction2 onOpenFile;
    public final ClickAction2 onExportFile;
    public final ClickAction2 onRedownloadFile;
    public final ClickAction2 onDeleteFile;
    public final UiModifier modifier;
    /**
     * Change masks from the original call; changed1 carries the bits for parameters that do not
     * fit in changed.
     */
    public final int changed;
    public final int changed1;

    public VaultSectionUpdate(String callsign, List files, int selectedTab, String playingKey, boolean canAddFiles, ClickAction2 onSelectTab, ContentSupplier onAddFile, ClickAction2 onPlayMemo, ClickAction2 onOpenFile, ClickAction2 onExportFile, ClickAction2 onRedownloadFile, ClickAction2 onDeleteFile, UiModifier modifier, int changed, int changed1) {
        this.callsign = callsign;
        this.files = files;
        this.selectedTab = selectedTab;
        this.playingKey = playingKey;
        this.canAddFiles = canAddFiles;
        this.onSelectTab = onSelectTab;
        this.onAddFile = onAddFile;
        this.onPlayMemo = onPlayMemo;
        this.onOpenFile = onOpenFile;
        this.onExportFile = onExportFile;
        this.onRedownloadFile = onRedownloadFile;
        this.onDeleteFile = onDeleteFile;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored and the stored masks are used instead, so the restart reflects
        // what had changed at the original call.
        CommsScreens.VaultSection(callsign, files, selectedTab, playingKey, canAddFiles, onSelectTab, onAddFile, onPlayMemo, onOpenFile, onExportFile, onRedownloadFile, onDeleteFile, modifier, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return kotlin.Unit.INSTANCE;
    }
}
