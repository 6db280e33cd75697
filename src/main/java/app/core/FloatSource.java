/*
 * Supplies one of two settings values from the applier as a Float: kind 0 reads primaryValue, and
 * any other kind reads secondaryValue. The stored value must be a Number or the cast fails.
 */
package app.core;

public final class FloatSource extends AbstractSuspendLambda implements ContentSupplier {
    public final int kind;
    public final ThemeStyleApplier applier;

    public FloatSource(ThemeStyleApplier applier, int kind) {
        super(0);
        this.kind = kind;
        this.applier = applier;
    }

    @Override
    public final Object getContent() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(((Number) this.applier.settings.primaryValue.getValue()).floatValue());
            default:
                return Float.valueOf(((Number) this.applier.settings.secondaryValue.getValue()).floatValue());
        }
    }
}
