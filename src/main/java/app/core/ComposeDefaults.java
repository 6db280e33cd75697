/*
 * Exposes the layout-node constructor and four node property setters from ComposeUiNode.Companion.
 * Each is wrapped once at class load and then shared under many field and method names. Every
 * alias field and accessor returns the same object as its source, so callers using different names
 * still get identical instances.
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * androidx.compose.ui.node.ComposeUiNode.Companion under the name ComposeDefaults: the layout-node constructor and
 * property setters, under every name the callers use (the names are the decompiler's; each is mapped by its use).
 */
public final class ComposeDefaults {
    /**
     * Not used by the static members. The private constructor has no body, so creating this first
     * in static order changes nothing.
     */
    public static final ComposeDefaults INSTANCE = new ComposeDefaults();

    /**
     * Built once at class initialization from the Compose constructor. The three alias fields
     * below and the three accessor methods all return this same NodeFactory.
     */
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    /**
     * Static fields initialize in text order, so each alias must stay below its source; moved
     * above it, the alias would read null.
     */
    public static final NodeFactory CONSTRUCTOR = constructor;
    public static final NodeFactory NODE_FACTORY = constructor;
    public static final NodeFactory nodeFactory = constructor;

    public static final ComposeBlock setModifier = new ComposeBlock(ComposeUiNode.Companion.getSetModifier());
    public static final ComposeBlock SET_MODIFIER = setModifier;
    public static final ComposeBlock modifierSetter = setModifier;

    public static final ComposeBlock setMeasurePolicy = new ComposeBlock(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeBlock SET_MEASURE_POLICY = setMeasurePolicy;
    public static final ComposeBlock measurePolicySetter = setMeasurePolicy;
    public static final ComposeBlock setPolicy = setMeasurePolicy;

    /**
     * Wraps the resolved composition locals setter; eight more fields, including setDensity, refer
     * to it.
     */
    public static final ComposeBlock setLocals =
            new ComposeBlock(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeBlock SET_LOCALS = setLocals;
    public static final ComposeBlock SET_LOCAL_MAP = setLocals;
    public static final ComposeBlock SET_COMPOSITION_LOCALS = setLocals;
    public static final ComposeBlock localMapSetter = setLocals;
    public static final ComposeBlock setCompositionLocals = setLocals;
    public static final ComposeBlock setLocalMap = setLocals;
    public static final ComposeBlock setResolvedCompositionLocals = setLocals;
    /** Used where the locals are set. */
    public static final ComposeBlock setDensity = setLocals;

    /**
     * Wraps the composite key hash setter; six more fields, including setLayoutDirection, hold the
     * same object.
     */
    public static final ComposeBlock setCompositeKeyHash = new ComposeBlock(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeBlock SET_COMPOSITE_KEY = setCompositeKeyHash;
    public static final ComposeBlock SET_KEY_HASH = setCompositeKeyHash;
    public static final ComposeBlock keyHashSetter = setCompositeKeyHash;
    public static final ComposeBlock setCompoundKeyHash = setCompositeKeyHash;
    public static final ComposeBlock setKeyHash = setCompositeKeyHash;
    /** Used where the composite key hash is set. */
    public static final ComposeBlock setLayoutDirection = setCompositeKeyHash;

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ComposeDefaults() {
    }

    /**
     * These accessors return the stored field rather than building anew, so repeated calls give
     * the same object.
     */
    public static NodeFactory constructor() {
        return constructor;
    }

    public static NodeFactory createNodeFactory() {
        return constructor;
    }

    public static NodeFactory nodeConstructor() {
        return constructor;
    }

    public static ComposeBlock getSetModifier() {
        return setModifier;
    }

    /**
     * A field and a method may both be named setModifier; Java keeps them apart, so both stay
     * usable.
     */
    public static ComposeBlock setModifier() {
        return setModifier;
    }

    public static ComposeBlock setMeasurePolicy() {
        return setMeasurePolicy;
    }

    public static ComposeBlock policySetter() {
        return setMeasurePolicy;
    }

    public static ComposeBlock setLocals() {
        return setLocals;
    }

    public static ComposeBlock localsSetter() {
        return setLocals;
    }

    public static ComposeBlock setLocalMap() {
        return setLocals;
    }

    /**
     * The key hash works the same way: setCompositeKeyHash, setKeyHash and keyHashSetter each
     * exist as both a field and a method.
     */
    public static ComposeBlock setCompositeKeyHash() {
        return setCompositeKeyHash;
    }

    public static ComposeBlock setKeyHash() {
        return setCompositeKeyHash;
    }

    public static ComposeBlock keyHashSetter() {
        return setCompositeKeyHash;
    }
}
