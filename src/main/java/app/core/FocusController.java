package app.core;

import androidx.compose.ui.focus.FocusManager;

/** androidx.compose.ui.focus.FocusManager (LocalFocusManager's value) under its renamed name. */
public interface FocusController extends FocusManager {
}
