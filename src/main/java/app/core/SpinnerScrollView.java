/*
 * Abstract horizontal scroll view that also listens for adapter item selection. Its constructor
 * passes null as the Context to the superclass, and subclasses supply the selection methods.
 */
package app.core;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SpinnerScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SpinnerScrollView() {
        super(null);
    }
}
