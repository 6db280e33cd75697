/*
 * Listener that receives one CallbackResult through accept.
 */
package app.core;

public interface ResultListener2 extends BaseListener {
    void accept(CallbackResult result);
}
