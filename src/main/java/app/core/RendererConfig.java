package app.core;

/** CameraX's DualOpenGlRenderer under a renamed name: an OutputRenderer with a primary and a secondary input texture. */
public class RendererConfig extends OutputRenderer {
    public int primaryTextureId = -1;
    public int secondaryTextureId = -1;
}
