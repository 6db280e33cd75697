package app.core;

/** Open lambdas of a vault attachment (ids 0 and 1): hand the file to the open callback. */
public final class ImageAction implements ContentSupplier, Xu {
    public final Yu onOpenFile;
    public final CommsVaultFile file;
    public final int id;

    public ImageAction(Yu onOpenFile, CommsVaultFile file, int id) {
        this.onOpenFile = onOpenFile;
        this.file = file;
        this.id = id;
    }

    @Override
    public Object invoke() {
        onOpenFile.k(file);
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
