package app.core;

/** Progress supplier of a channel file's download bar (id 1): the item's download progress, 0..1. */
public final class ProgressLambda implements ContentSupplier, Xu {
    public final int id;
    public final ChannelFileItem item;

    public ProgressLambda(int id, ChannelFileItem item) {
        this.id = id;
        this.item = item;
    }

    @Override
    public Object invoke() {
        return item.downloadProgress;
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
