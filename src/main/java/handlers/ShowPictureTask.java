package handlers;

import com.bumptech.glide.Glide;

import vn.talvinix.free.FriendDetailsAdapter;

/**
 * Kind 1: loads the picture url found by PictureFetchTask into a details row.
 */
public final class ShowPictureTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public ShowPictureTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FriendDetailsAdapter adapter = (FriendDetailsAdapter) first;
        FriendDetailsAdapter.DetailsViewHolder holder = (FriendDetailsAdapter.DetailsViewHolder) second;
        Glide.with(adapter.context).load(adapter.pictureUrl).into(holder.avatarView);
    }
}
