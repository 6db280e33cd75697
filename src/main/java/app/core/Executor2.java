package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** A scheduled executor (CameraX's scheduler/timeout executor) under a renamed name. */
public interface Executor2 extends ScheduledExecutorService {}
