package app.core;

/** Progress suppliers of a vault file's download bar (ids 0 and 1): the file's download progress, 0..1. */
public final class DownloadAction implements ContentSupplier, Xu {
    public final CommsVaultFile file;
    public final int id;

    public DownloadAction(CommsVaultFile file, int id) {
        this.file = file;
        this.id = id;
    }

    @Override
    public Object invoke() {
        return file.downloadProgress;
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
