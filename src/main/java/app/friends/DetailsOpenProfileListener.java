package app.friends;

import android.view.View;

import vn.talvinix.free.FriendDetailsActivity;
import vn.talvinix.free.FriendDetailsAdapter;

/**
 * Opens a details row's profile and counts the action for the interstitial.
 */
public final class DetailsOpenProfileListener implements View.OnClickListener {
    public final FriendDetailsAdapter adapter;
    public final FriendDetailItem friend;

    public DetailsOpenProfileListener(FriendDetailsAdapter adapter, FriendDetailItem friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        adapter.profileOpener.open("https://m.facebook.com/profile.php?id=" + friend.id, friend.id);
        ((FriendDetailsActivity) adapter.listener).adManager.maybeShowInterstitial();
    }
}
