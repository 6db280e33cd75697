/*
 * Mutable holder of one public boolean, active, which starts out false.
 */
package app.core;

public final class ActiveFlag {

    public boolean active;

}
