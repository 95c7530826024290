// Stand-in for ButterKnife's Utils (also called ViewFinder / f2.c_2), written for this project: only the members the app calls.
package binding;

import android.view.View;

public final class BindingUtils {
    private BindingUtils() {
    }

    /** The view with this id under source; who names the field or method it is for. */
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    /** The view as cls, or an IllegalStateException naming who if it is of another type. */
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
