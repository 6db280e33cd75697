package app.core;

/** camera2's UseCaseAttachState.UseCaseAttachInfo under a renamed name: whether a use case is attached and active. */
public final class UseCaseAttachInfo {
    public boolean attached;
    public boolean active;
}
