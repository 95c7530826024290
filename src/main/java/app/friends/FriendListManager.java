package app.friends;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * Fetches the user's friends and their interactions from Facebook, keeps the lists saved per
 * account, and reports to the SortCallback given as context.
 */
public class FriendListManager {
    public final Context context;
    public final AccountManager session;
    public final SortCallback callback;
    public final String userAgent;
    public final SharedPreferences preferences;
    public final LinkedHashMap<String, FriendItem> friendMap = new LinkedHashMap<>();
    public final ArrayList<FriendItem> friendList = new ArrayList<>();
    public volatile boolean loading = false;
    public volatile boolean postsLoaded = false;
    public int sortType = 0;

    public FriendListManager(Context context) {
        this(context, (SortCallback) context);
    }

    /**
     * For callers that only edit the saved lists (UnfriendService) and take no reports.
     */
    public FriendListManager(Context context, int unused) {
        this(context, null);
    }

    private FriendListManager(Context context, SortCallback callback) {
        this.context = context;
        this.callback = callback;
        session = new AccountManager(context);
        userAgent = session.userAgent;
        preferences = session.preferences;
    }

    /**
     * Fetches everything again on a worker thread: the friends pages, then message counts, posts,
     * sorting and saving (MessageFetchTask).
     */
    public void load() {
        loading = true;
        callback.showProgress(10, "Fetching friends list...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<FriendDetailItem> details = new ArrayList<>();
                new FriendFetchTask(FriendListManager.this, session.getAccount().id, session.getDtsg(), details).run();
                friendMap.clear();
                friendList.clear();
                for (FriendDetailItem detail : details) {
                    friendMap.put(detail.id, new FriendItem(detail.name, detail.id, detail.urlAvatar, 0, 0, 0, detail.numMutualFriends));
                }
                postsLoaded = false;
                new MessageFetchTask(FriendListManager.this).run();
            }
        }).start();
    }

    /**
     * Sorts and reports the saved ranking list; with none saved it fetches one.
     */
    public void refresh() {
        String saved = session.getString(session.getAccount().id + "list_data");
        if (saved.equals("null") || saved.equals("[]")) {
            load();
            return;
        }
        try {
            JSONArray array = new JSONArray(saved);
            friendList.clear();
            for (int i = 0; i < array.length(); i++) {
                JSONObject friend = array.getJSONObject(i);
                friendList.add(new FriendItem(friend.getString("MediationMetaData.KEY_NAME"), friend.getString("id"), friend.optString("dp", null),
                        friend.getInt("message"), friend.getInt("react"), friend.getInt("comment"), friend.getInt("mutual")));
            }
        } catch (JSONException e) {
            load();
            return;
        }
        new FriendSorter(friendList, context).sortBy(sortType);
    }

    /**
     * Fetches the detailed friends list again on a worker thread (FriendFetchTask).
     */
    public void reload() {
        loading = true;
        callback.showProgress(10, "Fetching friends list...");
        new Thread(new FriendFetchTask(this, session.getAccount().id, session.getDtsg(), new ArrayList())).start();
    }

    /**
     * Reports the saved detailed friends list again.
     */
    public void resume() throws JSONException {
        JSONArray array = new JSONArray(session.getString(session.getAccount().id + "list_data_details"));
        ArrayList<FriendDetailItem> friends = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject friend = array.getJSONObject(i);
            friends.add(new FriendDetailItem(friend.getString("id"), friend.getString("name"), friend.optString("gender", ""), friend.getString("urlAvatar"),
                    friend.getBoolean("isActivate"), friend.getInt("numMutualFriends"), friend.optString("url", null)));
        }
        callback.onFriendsLoaded(friends);
    }

    /**
     * Drops a friend from both saved lists of this account.
     */
    public void removeFriend(String id) throws JSONException {
        for (String list : new String[]{"list_data", "list_data_details"}) {
            String key = session.getAccount().id + list;
            String saved = session.getString(key);
            if (saved.equals("null")) {
                continue;
            }
            JSONArray array = new JSONArray(saved);
            JSONArray kept = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                if (!array.getJSONObject(i).getString("id").equals(id)) {
                    kept.put(array.getJSONObject(i));
                }
            }
            session.save(key, kept.toString());
        }
    }

    /**
     * The page_info object of a friends page, as JSON text, or null when the page has none.
     */
    public static String extractPageInfo(String body) {
        try {
            return new JSONObject(body).getJSONObject("data").getJSONObject("node").getJSONObject("pageItems").getJSONObject("page_info").toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Counts the reactions and comments each friend left on the user's posts, page by page from
     * url, then marks the posts as loaded.
     */
    public void fetchPosts(String url) {
        try {
            while (url != null) {
                JSONObject page = new JSONObject(Jsoup.connect(url).userAgent(userAgent).header("cookie", session.getCookies())
                        .ignoreContentType(true).execute().body());
                JSONArray posts = page.getJSONArray("data");
                for (int i = 0; i < posts.length(); i++) {
                    JSONObject post = posts.getJSONObject(i);
                    JSONArray reactions = post.has("reactions") ? post.getJSONObject("reactions").getJSONArray("data") : new JSONArray();
                    for (int j = 0; j < reactions.length(); j++) {
                        FriendItem friend = friendMap.get(reactions.getJSONObject(j).getString("id"));
                        if (friend != null) {
                            friend.reactCount++;
                        }
                    }
                    JSONArray comments = post.has("comments") ? post.getJSONObject("comments").getJSONArray("data") : new JSONArray();
                    for (int j = 0; j < comments.length(); j++) {
                        FriendItem friend = friendMap.get(comments.getJSONObject(j).getJSONObject("from").getString("id"));
                        if (friend != null) {
                            friend.commentCount++;
                        }
                    }
                }
                JSONObject paging = page.optJSONObject("paging");
                url = paging == null ? null : paging.optString("next", null);
            }
        } catch (IOException | JSONException e) {
            Log.e("fetchPosts", e.toString());
        }
        postsLoaded = true;
    }

    /**
     * The same posts, authorised by the session cookies instead of a token.
     */
    public void fetchPostsWithoutToken() {
        fetchPosts("https://graph.facebook.com/v16.0/me/posts?fields=id,reactions.limit(1000){id},comments.limit(1000){from{id}},created_time&limit=100");
    }
}
