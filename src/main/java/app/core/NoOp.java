/*
 * Serializable singleton with no state, used through INSTANCE.
 */
package app.core;

import java.io.Serializable;

public final class NoOp implements Serializable {
    public final static NoOp INSTANCE = new NoOp();
}
