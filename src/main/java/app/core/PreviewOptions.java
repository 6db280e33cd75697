package app.core;

/** CameraX PreviewConfig under its renamed name: the options of a preview use case. */
public interface PreviewOptions extends OptionsReader {
}
