/*
 * Groups a sync source and scheduler with mutable run state: running and closed flags starting
 * false, a lock object, an initial Buffer(0) and a null callbacks slot.
 */
package app.core;

public final class SyncState {
  public final SyncSource source;
  public final Scheduler scheduler;
  public boolean isRunning = false;
  public boolean isClosed = false;
  public final Object lock = new Object();
  public Buffer buffer = new Buffer(0);
  public Processor callbacks;

  public SyncState(SyncSource source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }
}
