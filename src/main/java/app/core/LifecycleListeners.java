/*
 * Holder for a copy-on-write listener set and a volatile owner activity. Both fields can be read
 * from several threads without locking.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LifecycleListeners {
  public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
  public volatile ComposeActivity owner;
}
