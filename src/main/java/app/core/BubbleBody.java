package app.core;

import com.nordeza.app.comms.CommsMessage;

/**
 * The body of a message bubble (header, quoted reply, content by type, reactions) under the name the comms screen
 * gives it: the program's MessageBubble content, with the screen's callbacks handed on under its callback names.
 */
public final class BubbleBody implements Callback2 {
    private final MessageBubble body;

    public BubbleBody(CommsMessage msg, boolean isMine, boolean ownStyled, ClickAction2 onReply, long titleColor,
            CommsVaultFile commsVaultFile, ClickAction2 onPlayMemo, ClickAction2 onDownloadVault,
            ClickAction2 onExportVaultFile, String localSid, ClickAction2 onReact, long senderColor, long bodyColor,
            ContentSupplier onClose, boolean isPlaying, ClickAction2 onOpenVaultFile, ClickAction2 onReDownloadVault) {
        this.body = new MessageBubble(msg, isMine, ownStyled, onReply::invoke, titleColor, commsVaultFile,
                onPlayMemo::invoke, onDownloadVault::invoke, onExportVaultFile::invoke, localSid, onReact::invoke,
                senderColor, bodyColor, onClose::invoke, isPlaying, onOpenVaultFile::invoke, onReDownloadVault::invoke);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
