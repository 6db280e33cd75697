/*
 * Produces default values for many call sites from one class. Each shared constant differs only in
 * kind, and getContent switches on kind to return a fixed shared object, null, false, or a newly
 * built holder.
 */
package app.core;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class DefaultValueFactory extends AbstractSuspendLambda implements ContentSupplier {
    public static final DefaultValueFactory BOOLEAN_FALSE = new DefaultValueFactory(0, 0);
    public static final DefaultValueFactory STATE_ONE = new DefaultValueFactory(0, 1);
    public static final DefaultValueFactory MAP_HOLDER = new DefaultValueFactory(0, 2);
    public static final DefaultValueFactory NULL_THREE = new DefaultValueFactory(0, 3);
    public static final DefaultValueFactory NULL_FOUR = new DefaultValueFactory(0, 4);
    public static final DefaultValueFactory SESSION_FIVE = new DefaultValueFactory(0, 5);
    public static final DefaultValueFactory SIX_IO = new DefaultValueFactory(0, 6);
    public static final DefaultValueFactory SEVEN_SOURCE = new DefaultValueFactory(0, 7);
    public static final DefaultValueFactory EIGHT_SOURCE = new DefaultValueFactory(0, 8);
    public static final DefaultValueFactory NINE_SCHEDULER = new DefaultValueFactory(0, 9);
    public static final DefaultValueFactory TEN_HOLDER = new DefaultValueFactory(0, 10);
    public static final DefaultValueFactory UNIT_ELEVEN = new DefaultValueFactory(0, 11);
    public static final DefaultValueFactory TWELVE_DEFAULT = new DefaultValueFactory(0, 12);
    /**
     * Chooses the getContent branch: kinds 0 to 11 have their own case, and every other kind,
     * including 12, builds a GenericHolder.
     */
    public final int kind;

    public DefaultValueFactory(int key, int kind) {
        super(key);
        this.kind = kind;
    }

    @Override
    public final Object getContent() {
        // Kinds 2, 5, 6, 9, 10 and the default create a new object on every call, so callers never
        // share them. Kinds 1, 7, 8 and 11 return the same shared instance each time.
        switch (kind) {
            case 0: return false;
            case 1: return VariantProvider.ALT_VARIANT;
            case 2: return new RestorableStateHolder(new LinkedHashMap());
            // Kinds 3 and 4 both yield null, so their callers receive no content object.
            case 3: return null;
            case 4: return null;
            case 5: return new DefaultHolder();
            case 6: return new IntHolder(0);
            case 7: return EmptyState.INSTANCE;
            case 8: return NoOpHandler.INSTANCE;
            case 9:
                // The pipeline is started before it is returned, so the caller receives it already
                // running.
                Pipeline pipeline = new Pipeline(DefaultScheduler.DEFAULT);
                pipeline.start();
                return pipeline;
            case 10:
                return new ListHolder();
            case 11:
                return Unit.INSTANCE;
            default:
                return new GenericHolder();
        }
    }
}
