/*
 * Mutable holder of a count that starts at zero, a listener list and its RefSource owner. EMPTY is
 * a shared TypefaceResolver built with 0.
 */
package app.core;

public final class ReferenceCounter {
  public static final TypefaceResolver EMPTY = new TypefaceResolver(0);
  public int count = 0;
  public final EntryList listeners = new EntryList();
  public final RefSource owner;

  public ReferenceCounter(RefSource owner) {
    this.owner = owner;
  }
}
