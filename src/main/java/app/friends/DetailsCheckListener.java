package app.friends;

import android.view.View;
import android.widget.Toast;

import vn.talvinix.free.FriendDetailsAdapter;

/**
 * Keeps the details adapter's selection in step with one row's checkbox, up to maxSelectable.
 */
public final class DetailsCheckListener implements View.OnClickListener {
    public final FriendDetailsAdapter adapter;
    public final FriendDetailsAdapter.DetailsViewHolder holder;
    public final FriendDetailItem friend;

    public DetailsCheckListener(FriendDetailsAdapter adapter, FriendDetailsAdapter.DetailsViewHolder holder, FriendDetailItem friend) {
        this.adapter = adapter;
        this.holder = holder;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        if (!holder.checkBox.isChecked()) {
            adapter.selectedFriends.remove(friend);
        } else if (adapter.selectedFriends.size() < adapter.maxSelectable) {
            adapter.selectedFriends.add(friend);
        } else {
            holder.checkBox.setChecked(false);
            Toast.makeText(adapter.context, "You can't select more than 200 friends one at a time", Toast.LENGTH_SHORT).show();
        }
    }
}
