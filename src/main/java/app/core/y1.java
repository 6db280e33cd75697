package app.core;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Horizontal under its R8 name (the type LazyColumn's horizontalAlignment is cast to). */
public interface y1 extends Alignment.Horizontal {
}
