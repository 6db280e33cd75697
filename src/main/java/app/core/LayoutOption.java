package app.core;

/** The R8-merged layout option type (a ContentScale or an arrangement) under a renamed name. */
public interface LayoutOption {
}
