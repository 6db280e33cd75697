/*
 * Deferred call that, when its content is requested, passes a ChannelFileItem or only its fileId
 * to a callback, depending on kind, and yields the unit value.
 */
package app.core;

public final class ThunkTask implements ContentSupplier {
    public final int kind;
    public final ClickAction2 callback;
    public final ChannelFileItem request;

    public ThunkTask(ClickAction2 clickAction2, ChannelFileItem channelFileItem, int i) {
        this.kind = i;
        this.callback = clickAction2;
        this.request = channelFileItem;
    }

    @Override
    public final Object getContent() {
        // Kind 0 passes the whole request; any other kind passes request.fileId.
        switch (this.kind) {
            case 0:
                this.callback.onAction(this.request);
                return UnitValue.INSTANCE;
            default:
                this.callback.onAction(this.request.fileId);
                return UnitValue.INSTANCE;
        }
    }
}
