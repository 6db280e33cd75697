package app.core;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** androidx.activity.EdgeToEdge under its renamed name: draws the activity edge to edge. */
public final class WindowSetup {
    private WindowSetup() {
    }

    public static void enable(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
