package app.friends;

import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds message counts, waits for post data, then builds, sorts, reports and saves the friend list.
 */
public final class MessageFetchTask implements Runnable {

    public final FriendListManager fetcher;

    public MessageFetchTask(FriendListManager fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    final public void run() {

        fetcher.callback.showProgress(60, "Fetching all messages count...");
        AccountManager session = fetcher.session;
        String message;
        try {
            // A failed query leaves message empty. Parsing then throws and no message counts are
            // set.
            message = Executors.newSingleThreadExecutor().submit(session.new MessageThreadsQuery()).get();
        } catch (Exception e) {
            e.printStackTrace();
            message = "";
        }

        Log.i("ImagesContract.URL", "viewer(){message_threads{count,nodes{customization_info{emoji,outgoing_bubble_color,participant_customizations{participant_id,nickname}},all_participants{nodes{messaging_actor{name,id,profile_picture}}},thread_type,name,messages_count,image,id}}}");
        Log.i("getMsgCount", message);
        JSONObject jsonObject;
        JSONArray array;

        try {
            jsonObject = new JSONObject(message).getJSONObject("viewer").getJSONObject("message_threads");
            array = jsonObject.getJSONArray("nodes");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String type = object.getString("thread_type");
                // Only one-to-one threads count, keyed by the first participant's id.
                if (type.equals("ONE_TO_ONE")) {
                    String id = object.getJSONObject("all_participants").getJSONArray("nodes").getJSONObject(0)
                            .getJSONObject("messaging_actor")
                            .getString("id");
                    int count = object.getInt("messages_count");
                    // An id missing from friendMap throws inside requireNonNull and is ignored, so
                    // only known friends get a count.
                    try {
                        FriendItem item = fetcher.friendMap.get(id);
                        Objects.requireNonNull(item).messageCount = count;
                        fetcher.friendMap.put(id, item);
                    } catch (Exception e) {
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        fetcher.callback.showProgress(60, "Fetching all posts data");

        // With a saved token, posts come from the Graph API. Otherwise the token-free path is
        // used.
        String token = fetcher.preferences.getString("token", "");
        if (!token.isEmpty()) {
            String s = "https://graph.facebook.com/v16.0/me/posts?fields=id,reactions.limit(1000){id},comments.limit(1000){from{id}},created_time&limit=100&access_token=" + token;
            fetcher.fetchPosts(s);
        } else {
            fetcher.fetchPostsWithoutToken();
        }
        // Wait until the post data has been loaded
        while (true) {
            if (fetcher.postsLoaded) {
                break;
            }
        }
        // Entries are appended, and friendList is not cleared here.
        for (Map.Entry<String, FriendItem> map : fetcher.friendMap.entrySet()) {
            fetcher.friendList.add(map.getValue());
        }
        // Presorts ascending by score. Collections.sort is stable, so friends tied under the
        // chosen sort keep this score order.
        Collections.sort(fetcher.friendList, new FriendScoreComparator());
        new FriendSorter(fetcher.friendList, fetcher.context).sortBy(fetcher.sortType);
        // sortBy has already called onSorted, so the callback receives the list twice.
        fetcher.callback.onSorted(fetcher.friendList);
        List<FriendItem> friends = this.fetcher.friendList;
        JSONArray data = new JSONArray();


        for (Object friend : friends) {
            try {
                FriendItem items = (FriendItem) friend;
                JSONObject jsonData = new JSONObject();
                jsonData.put("id", items.id);
                jsonData.put("MediationMetaData.KEY_NAME", items.name);
                jsonData.put("dp", items.dp);
                jsonData.put("message", items.messageCount);
                jsonData.put("react", items.reactCount);
                jsonData.put("comment", items.commentCount);
                jsonData.put("mutual", items.mutualCount);
                data.put(jsonData);
            } catch (Exception ignored) {
            }
        }
        // Saved under the account id followed by "list_data".
        fetcher.session.save(fetcher.session.getAccount().id + "list_data", data.toString());


    }
}
