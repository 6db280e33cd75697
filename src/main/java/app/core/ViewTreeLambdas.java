package app.core;

import android.view.View;
import android.view.ViewParent;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.functions.Function1;

/** savedstate's findViewTreeSavedStateRegistryOwner lambdas under a renamed name: the parent step and the owner read. */
public final class ViewTreeLambdas {
    /** A view's parent when that parent is a View, else null (ends the walk). */
    public static final Function1<View, View> parentOf = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    /** The SavedStateRegistryOwner set on the view's tag, else null. */
    public static final Function1<View, SavedStateRegistryOwner> ownerOf = view -> {
        Object owner = view.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner);
        return owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
    };

    private ViewTreeLambdas() {
    }
}
