/*
 * LifecycleOwner that also exposes a SavedStateRegistry through getResult.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface ResultProvider extends LifecycleOwner {
    SavedStateRegistry getResult();
}
