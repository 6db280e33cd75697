package app.core;

/** Resolves a future once the capture session has completed the given capture sequence. */
public final class CaptureTask implements ContentFactory {
    public final CaptureSession session;
    public final long sequence;

    public CaptureTask(CaptureSession session, long sequence) {
        this.session = session;
        this.sequence = sequence;
    }

    @Override
    public Object create(FactoryConfig config) {
        session.whenSequenceCompleted(sequence, () -> config.callbacks.set(null));
        return "waitForSequence(" + sequence + ")";
    }
}
