package app.core;

/** kotlinx.coroutines' CancelHandler under a renamed name: a handler a cancellable continuation keeps for its cancellation. */
public interface CancelCallback {
}
