package app.core;

/** androidx.concurrent's AbstractFuture.Waiter under a renamed name (only named as a type here). */
public final class WaiterNode {}
