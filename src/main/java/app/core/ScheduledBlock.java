package app.core;

/** The block a Delay runs after a timeout (kotlinx.coroutines invokeOnTimeout's Runnable). */
public interface ScheduledBlock extends Runnable {
}
