package app.core;

/** androidx.customview.poolingcontainer's package-private PoolingContainerListenerHolder under a renamed name. */
public final class PoolingListenerHolder {}
