/*
 * Throws IllegalStateException when a non-null created view arrives while the fragment's viewCheck
 * flag is set. A null argument, or a cleared flag, is ignored. An argument that is not a
 * CreatedView fails the cast.
 */
package app.core;

public final class FragmentViewCheck implements ViewCreatedListener {
    public final FragmentInstance fragmentInstance;

    public FragmentViewCheck(FragmentInstance fragmentInstance) {
        this.fragmentInstance = fragmentInstance;
    }

    @Override // app.core.ViewCreatedListener
    public void onViewCreated(Object it) {
        if ((CreatedView) it != null) {
            FragmentInstance fragment = this.fragmentInstance;
            if (fragment.viewCheck) {
                throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
        }
    }
}
