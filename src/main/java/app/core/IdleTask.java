package app.core;

/** A task posted only to be run once when its queue goes idle (its run does nothing further). */
public interface IdleTask {
}
