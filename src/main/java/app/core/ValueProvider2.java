/*
 * Opens named handles, checks objects and reads values by name.
 */
package app.core;

public interface ValueProvider2 {
    Handle open(String str, ContentSupplier supplier);

    boolean isValid(Object obj);

    Object read(String str);
}
