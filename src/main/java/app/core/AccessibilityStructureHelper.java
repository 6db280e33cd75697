/*
 * Copies a view's accessibility class name, converted to a String, into a ViewStructure as its
 * class name, using one shared instance.
 */
package app.core;

import android.view.View;
import android.view.ViewStructure;

public final class AccessibilityStructureHelper {
    public static final AccessibilityStructureHelper INSTANCE = new AccessibilityStructureHelper();

    public final void populateStructure(ViewStructure virtualStructure, View view) {
        virtualStructure.setClassName(view.getAccessibilityClassName().toString());
    }
}
