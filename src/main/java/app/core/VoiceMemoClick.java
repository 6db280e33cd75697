/*
 * Holds one voice memo's id, its on-device flag and two id callbacks. Each of its three entry
 * points (invoke, getContent, b) picks one callback, passes it the id and returns Unit.
 */
package app.core;

/** Tap on a voice memo: plays it when it is on the device, otherwise downloads it. */
public final class VoiceMemoClick implements ContentSupplier, Xu {
    public final String attachmentId;
    /**
     * Fixed at construction: a memo downloaded afterwards still goes to onDownload until a new
     * click object is built.
     */
    public final boolean downloaded;
    public final Yu onPlay;
    public final Yu onDownload;

    public VoiceMemoClick(String attachmentId, boolean downloaded, Yu onPlay, Yu onDownload) {
        this.attachmentId = attachmentId;
        this.downloaded = downloaded;
        this.onPlay = onPlay;
        this.onDownload = onDownload;
    }

    @Override
    public Object invoke() {
        if (downloaded) {
            onPlay.k(attachmentId);
        } else {
            onDownload.k(attachmentId);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
