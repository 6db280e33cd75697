/*
 * Parameter kind whose binding copies the first bound value straight to the sink and labels index
 * 0 as "data" when ErrorBanner.matches accepts it.
 */
package app.core;

public final class DataPacketKind extends Parameter {
    public static final DataPacketKind DEFAULT = new DataPacketKind(0, 1, 1);

    @Override
    public final String describeObjectParameter(int i) {
        return ErrorBanner.matches(i, 0) ? "data" : super.describeObjectParameter(i);
    }

    public DataPacketKind(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void bind(Bindings bindings, BindContext bindContext, ValueSink valueSink, BindExtras bindExtras) {
        // Context and extras are ignored; only slot 0 of bindings is written.
        valueSink.write(bindings.get(0));
    }
}
