package app.friends;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a Facebook profile page in whatever app handles the link.
 */
public class ProfileOpener {
    public final Context context;

    public ProfileOpener(Context context) {
        this.context = context;
    }

    public void open(String url, String id) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
