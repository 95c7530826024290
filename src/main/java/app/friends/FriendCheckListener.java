package app.friends;

import android.view.View;
import android.widget.Toast;

import vn.talvinix.free.FriendListAdapter;

/**
 * Keeps the adapter's selection list in step with one row's checkbox.
 */
public final class FriendCheckListener implements View.OnClickListener {
    public final FriendItem friend;
        public final FriendListAdapter adapter;
        public final FriendListAdapter.FriendViewHolder holder;

        public FriendCheckListener (FriendListAdapter friendListAdapter, FriendListAdapter.FriendViewHolder friendViewHolder, FriendItem friendObj) {
            super ();
            adapter = friendListAdapter;
            holder = friendViewHolder;
            friend = friendObj;
        }

    @Override
    public final void onClick(View view) {
        FriendListAdapter adapter = this.adapter;
        FriendListAdapter.FriendViewHolder holder = this.holder;
        FriendItem friend = this.friend;

        // The checkbox has already toggled when onClick runs, so isChecked gives the new state.
        if (holder.checkBox.isChecked()) {
            // Past the cap the tick is undone. The toast names 200, but the limit actually applied
            // is adapter.maxSelectable.
            if (adapter.selectedFriends.size() < adapter.maxSelectable) {
                adapter.selectedFriends.add (friend);
            } else {
                holder.checkBox.setChecked(false);
                Toast.makeText (adapter.context, "You can't select more than 200 friends one at a time", Toast.LENGTH_SHORT) .show ();
            }
        } else {
            adapter.selectedFriends.remove (friend);
        }
    }
}
