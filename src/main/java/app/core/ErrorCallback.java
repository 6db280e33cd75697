package app.core;

/**
 * Interface definition for a callback to be invoked when an error needs to be handled.
 */
public interface ErrorCallback {

    /**
     * This gets called when an error needs to be handled.
     *
     * @param e The corresponding error.
     */
    void onError(Exception e);
}
