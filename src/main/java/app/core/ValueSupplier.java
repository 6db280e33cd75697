package app.core;

/** kotlin.jvm.functions.Function0 under a renamed name: the same function as ContentSupplier (invoke is getContent). */
public interface ValueSupplier extends ContentSupplier {
}
