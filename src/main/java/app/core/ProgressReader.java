package app.core;

/** Progress lambda of the update row's progress bar (id 4): reads the captured UpdateProgress's fraction. */
public final class ProgressReader implements ContentSupplier {
    public final int id;
    public final UpdateProgress progress;

    public ProgressReader(int id, UpdateProgress progress) {
        this.id = id;
        this.progress = progress;
    }

    @Override
    public Object getContent() {
        return progress.progress;
    }
}
