package app.friends;

import android.util.Log;

import app.tasks.ImageLoadTask;
import vn.talvinix.free.FriendListAdapter;

/**
 * Runs off the main thread. It looks up one friend's picture URL and posts the outcome back
 * through mainHandler.
 */
public final class FetchPictureTask implements Runnable {
    public final FriendItem friend;
        public final FriendListAdapter adapter;
        public final FriendListAdapter.FriendViewHolder holder;

        public FetchPictureTask (FriendListAdapter friendListAdapter, FriendItem friendObj, FriendListAdapter.FriendViewHolder friendViewHolder) {
            super ();
            adapter = friendListAdapter;
            friend = friendObj;
            holder = friendViewHolder;
        }

    @Override
    public final void run() {
        FriendListAdapter adapter = this.adapter;
        FriendItem friend = this.friend;
        FriendListAdapter.FriendViewHolder holder = this.holder;

        try {
            StringBuilder query = new StringBuilder("https://graph.facebook.com/").append(friend.id) .append ("?fields=picture&access_token=") .append (adapter.token);
            String response = org.jsoup.Jsoup.connect(query.toString()).ignoreContentType(true).execute().body();
            // cut the picture url out of the JSON response
            int n = response.indexOf("\"url\": \"") ;
            // without the "url": " marker there is no picture url, so PictureFailureTask is posted
            if (n < 0) throw new IllegalStateException("no picture url in " + response) ;
            n += 8 ;
            String substring = response.substring(n, response.indexOf("\"", n)) ;
            // Semicolons in the URL become ampersands. The result is left in adapter.pictureUrl
            // before the load task is posted.
            adapter.pictureUrl = substring.replaceAll(";", "&") ;
            Log.i("dp_url", adapter.pictureUrl) ;
            adapter.mainHandler.post(new ImageLoadTask(adapter, holder, 2));
        } catch (Exception e) {
            // Any failure, network or parsing, posts PictureFailureTask for the same holder instead.
            adapter.mainHandler.post( new PictureFailureTask( adapter, holder, 2)) ;
        }
    }
}
