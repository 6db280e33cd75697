/*
 * Single-method callback that receives an int code and a Serializable payload.
 */
package app.core;

import java.io.Serializable;

public interface EventCallback {
    void onEvent(int code, Serializable data);
}
