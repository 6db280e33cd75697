package app.core;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

/** androidx.activity.compose.ComponentActivityKt under a renamed name: setContent with no parent composition. */
public final class ComposeHost {
    private ComposeHost() {
    }

    @SuppressWarnings("unchecked")
    public static void setContent(ComponentActivity activity, ComposeContent content) {
        ComponentActivityKt.setContent(activity, null, (Function2) content);
    }
}
