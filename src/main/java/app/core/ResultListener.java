/*
 * Callback that receives one result object through onResult.
 */
package app.core;

public interface ResultListener {
    void onResult(Object result);
}
