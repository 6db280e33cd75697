package app.core;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

/**
 * androidx.activity.ComponentActivity under its renamed name, with its lifecycle read as a field; it is also the
 * LifecycleOwnerAccessor the renamed LocalLifecycleOwner reads are cast to.
 */
public class ComposeActivity extends ComponentActivity implements LifecycleOwnerAccessor {
    /** ComponentActivity's request code for permission and activity results (unused by the callers' logic). */
    public static final int requestCode = 0;

    public final Lifecycle lifecycle = getLifecycle();
}
