package app.friends;

import android.view.View;

import vn.talvinix.free.FriendListAdapter;
import vn.talvinix.free.MainActivity;

public final class OpenProfileListener implements View.OnClickListener {
    public final FriendItem friend;
        public final FriendListAdapter adapter;

        public OpenProfileListener (FriendListAdapter adapter, FriendItem friendObj) {
            super ();
            this.adapter = adapter;
            friend = friendObj;
        }

    @Override
    public final void onClick(View view) {
        FriendListAdapter adapter = this. adapter;
        FriendItem friend = this.friend;

        // The friend's id is appended as the id query value, so id 42 ends the URL with id=42.
        StringBuilder url = new StringBuilder ("https://m.facebook.com/profile.php?id=").append (friend.id);
        adapter.profileOpener.open (url.toString (), "") ;


        ((MainActivity) adapter.listener) .adManager.maybeShowInterstitial () ;
    }
}
