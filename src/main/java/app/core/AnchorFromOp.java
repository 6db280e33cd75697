/*
 * Defines a parameter operation with no int slots and two object slots, named "anchor" and "from".
 * Binding reads both values from the register file and passes the anchor plus the offset it
 * resolves from the from value to the renderer's translate.
 */
package app.core;

public final class AnchorFromOp extends Parameter {
    /**
     * Shared instance whose (0, 2, 1) arguments match the two object parameters described below.
     */
    public static final AnchorFromOp instance = new AnchorFromOp(0, 2, 1);

    public AnchorFromOp(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }

    @Override
    public final String describeObjectParameter(int index) {
        if (ErrorBanner.isIndex(index, 0)) {
            return "anchor";
        }
        // Slot 0 is "anchor" and slot 1 is "from"; any other index is left to the superclass.
        return ErrorBanner.isIndex(index, 1) ? "from" : super.describeObjectParameter(index);
    }

    @Override
    public final void bind(RegisterFile registers, ParamContext context, Renderer renderer, BindContext scope) {
        // Register 0 holds the anchor and register 1 the from value. The translate is wrapped in
        // save/restore.
        AnchorValue anchor = (AnchorValue) registers.get(0);
        FromValue from = (FromValue) registers.get(1);
        renderer.save();
        // The translation amount is computed by the anchor itself from the from value.
        renderer.translate(anchor, anchor.resolve(from));
        renderer.restore();
    }
}
