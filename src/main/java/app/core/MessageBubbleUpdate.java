/*
 * Keeps the arguments of one CommsScreens.MessageBubble call so Compose can replay it when the
 * scope is invalidated. invoke ignores the flags the runtime passes and rebuilds the two change
 * words from the stored ones through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.core;
import com.nordeza.app.comms.CommsMessage;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Restart block of CommsScreens.MessageBubble: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class MessageBubbleUpdate implements Function2 {
    public final CommsMessage msg;
    public final String localSid;
    public final boolean highlighted;
    public final CommsVaultFile commsVaultFile;
    public final boolean isPlaying;
    /**
     * All callbacks are only forwarded; none is invoked here, so their effects happen inside
     * MessageBubble.
     */
    public final ClickAction2 onDownloadVault;
    public final ClickAction2 onOpenVaultFile;
    public final ClickAction2 onExportVaultFile;
    public final ClickAction2 onReDownloadVault;
    public final ClickAction2 onPlayMemo;
    public final ContentSupplier onDeleteVault;
    public final ClickAction2 onReact;
    public final ClickAction2 onReply;
    public final ContentSupplier onClose;
    /**
     * Two change words cover the fourteen parameters, ten per word, so changed1 holds the bits for
     * the last four, onDeleteVault through onClose.
     */
    public final int changed;
    public final int changed1;
    public final int id;

    /**
     * Arguments are stored as given, in MessageBubble's parameter order, which invoke relies on
     * when it passes them back.
     */
    public MessageBubbleUpdate(CommsMessage msg, String localSid, boolean highlighted, CommsVaultFile commsVaultFile, boolean isPlaying, ClickAction2 onDownloadVault, ClickAction2 onOpenVaultFile, ClickAction2 onExportVaultFile, ClickAction2 onReDownloadVault, ClickAction2 onPlayMemo, ContentSupplier onDeleteVault, ClickAction2 onReact, ClickAction2 onReply, ContentSupplier onClose, int changed, int changed1, int id) {
        this.msg = msg;
        this.localSid = localSid;
        this.highlighted = highlighted;
        this.commsVaultFile = commsVaultFile;
        this.isPlaying = isPlaying;
        this.onDownloadVault = onDownloadVault;
        this.onOpenVaultFile = onOpenVaultFile;
        this.onExportVaultFile = onExportVaultFile;
        this.onReDownloadVault = onReDownloadVault;
        this.onPlayMemo = onPlayMemo;
        this.onDeleteVault = onDeleteVault;
        this.onReact = onReact;
        this.onReply = onReply;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 makes Compose run MessageBubble on this replay instead of skipping it even
        // when no argument changed; changed1 goes through without that bit.
        CommsScreens.MessageBubble(msg, localSid, highlighted, commsVaultFile, isPlaying, onDownloadVault, onOpenVaultFile, onExportVaultFile, onReDownloadVault, onPlayMemo, onDeleteVault, onReact, onReply, onClose, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return kotlin.Unit.INSTANCE;
    }
}
