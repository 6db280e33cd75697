/*
 * Pauses or resumes work held in an e60 state. pause always calls state.a.c. resumeIfActive calls
 * state.a.a only when state.b still yields a non-null Viewer.
 */
package app.core;

public final class ConnectionWatcher implements Marker2 {
    public final e60 state;

    public ConnectionWatcher(e60 state) {
        this.state = state;
    }

    public final void pause() {
        this.state.a.c();
    }

    public final void resumeIfActive() {
        e60 current = this.state;
        if (((Viewer) current.b.get()) != null) {
            current.a.a();
        }
    }
}
