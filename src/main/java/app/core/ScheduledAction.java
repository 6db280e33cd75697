package app.core;

/** A posted action that TaskRunnable (kind 6) runs by calling perform. */
public interface ScheduledAction {
    void perform();
}
