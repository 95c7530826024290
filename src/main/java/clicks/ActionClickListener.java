package clicks;

import android.view.View;

import vn.talvinix.free.MainActivity;

/**
 * Kind 1: the ranking screen's profile header opens the user's own profile.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object first;
    public final int kind;

    public ActionClickListener(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = (MainActivity) first;
        String id = activity.session.getAccount().id;
        activity.profileOpener.open("https://m.facebook.com/profile.php?id=" + id, id);
    }
}
