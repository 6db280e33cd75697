/*
 * Parcelable saved state for a search view that adds one iconified flag to the base saved state.
 * The parcel constructor reads the base state and then the flag, and writeToParcel writes them in
 * the same order. The two orders must stay in step, or the flag would be read from the wrong
 * position.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends ViewSavedStateBase {
   public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator(2);
   public boolean isIconified;

   public SearchViewSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      // The boxed Boolean is unboxed at once, so a null at this position in the parcel would
      // throw.
      this.isIconified = (Boolean)parcel.readValue((ClassLoader)null);
   }

   @Override
   public final String toString() {
      int hash = System.identityHashCode(this);
      boolean iconified = this.isIconified;
      StringBuilder builder = new StringBuilder("SearchView.SavedState{");
      builder.append(Integer.toHexString(hash));
      builder.append(" isIconified=");
      builder.append(iconified);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeValue(Boolean.valueOf(this.isIconified));
   }

   /**
    * State built from a parent state leaves isIconified false until a caller sets it.
    */
   public SearchViewSavedState(Parcelable superState) {
      super(superState);
   }
}
