package app.core;

/** camera2 SynchronizedCaptureSession.Opener under its renamed name. */
public interface SessionOpener {
}
