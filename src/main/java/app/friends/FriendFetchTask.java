package app.friends;

import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * Pages through the friends collection eight at a time, appending FriendDetailItem entries to
 * results, then saves them and reports back. It makes blocking network calls, so it must not run
 * on the main thread.
 */
public final class FriendFetchTask implements Runnable {
    public final FriendListManager fetcher;
    public final String userId;
    public final String dtsg;
    public final ArrayList results;

    public FriendFetchTask(FriendListManager fetcher, String userId, String dtsg, ArrayList results) {
        this.fetcher = fetcher;
        this.userId = userId;
        this.dtsg = dtsg;
        this.results = results;
    }

    @Override
    public final void run() {

        FriendListManager fetcher = this.fetcher;
        String thisUser = userId;
        String dtsg = this.dtsg;
        ArrayList results = this.results;
        {
            String cursor = null;
            boolean hasNextPage;

            // Repeats while the last page reported a next page. cursor is null for the first
            // request.
            do {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
                headers.put("accept-language", "en-IN,en-US;q=0.9,en;q=0.8");
                headers.put("cache-control", "max-age=0");
                headers.put("content-type", "application/x-www-form-urlencoded");
                headers.put("origin", "https://www.facebook.com");
                headers.put("sec-fetch-dest", "document");
                headers.put("sec-fetch-mode", "navigate");
                headers.put("sec-fetch-site", "same-origin");
                headers.put("sec-fetch-user", "?1");
                headers.put("upgrade-insecure-requests", "1");
                headers.put("user-agent", fetcher.userAgent);
                headers.put("cookie", fetcher.session.getCookies());
                HashMap<String, String> formData = new HashMap<>();
                formData.put("av", "" + thisUser);
                formData.put("doc_id", "4000236333353471");
                formData.put("dpr", "1");
                formData.put("fb_api_caller_class", "RelayModern");
                formData.put("fb_api_req_friendly_name", "ProfileCometAppCollectionListRendererPaginationQuery");
                formData.put("fb_dtsg", dtsg);
                formData.put("server_timestamps", "true");
                // Base64 flag 0 is DEFAULT, which inserts line breaks into the output. They are
                // stripped before the id is placed inside the JSON string.
                String id = Base64.encodeToString(("app_collection:" + thisUser + ":" + "2356318349" + ":2").getBytes(), 0);
                String idBase64Decoded = (new String(id)).replace("\n", "");
                StringBuilder stringBuilder = new StringBuilder();
                // A null cursor is written as JSON null, otherwise as a quoted string. count 8 is
                // the page size.
                stringBuilder.append(cursor == null ? "{\"count\":8,\"cursor\":null,\"scale\":1,\"search\":null,\"id\":\"" : "{\"count\":8,\"cursor\":\"" + cursor + "\",\"scale\":1,\"search\":null,\"id\":\"");
                stringBuilder.append(idBase64Decoded);
                stringBuilder.append("\"}");
                String friendsRequestURL = stringBuilder.toString();
                formData.put("variables", friendsRequestURL);
                String responseBody;
                // Reset before the request, so a failure or a page without pagination data ends
                // the loop.
                cursor = null;
                hasNextPage = false;
                try {
                    Connection request = Jsoup.connect("https://www.facebook.com/api/graphql/");
                    request.userAgent(fetcher.userAgent);
                    request.data(formData);
                    request.headers(headers);
                    request.method(Connection.Method.POST);
                    request.ignoreContentType(true);
                    Connection.Response b = request.execute();
                    responseBody = b.body();
                    String pageInfo = FriendListManager.extractPageInfo(responseBody);
                    // A missing key anywhere on this path throws and ends paging. Items added from
                    // earlier pages stay in results.
                    JSONArray items = (new JSONObject(responseBody)).getJSONObject("data").getJSONObject("node").getJSONObject("pageItems").getJSONArray("edges");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject object = items.getJSONObject(i).getJSONObject("node");
                        String friendId = object.getJSONObject("node").getString("id");
                        String friendName = object.getJSONObject("title").getString("text");
                        JSONObject restrictableProfileOwner = object.getJSONObject("actions_renderer").getJSONObject("action").getJSONObject("client_handler").getJSONObject("profile_action").getJSONObject("restrictable_profile_owner");
                        // gender and url may be absent and then become null.
                        String gender = restrictableProfileOwner.has("gender") ? restrictableProfileOwner.getString("gender") : null;
                        String profileUrl = object.has("url") ? object.getString("url") : null;
                        String profileDP = object.getJSONObject("image").getString("uri");
                        JSONObject mutualObject = (object.has("subtitle_text") && !object.isNull("subtitle_text")) ? object.getJSONObject("subtitle_text") : null;
                        // A friend counts as active only when both a subtitle and a profile url
                        // are present.
                        boolean isActivate = (mutualObject != null) && (profileUrl != null);
                        JSONArray mutualArray = (mutualObject != null && mutualObject.has("aggregated_ranges")) ? mutualObject.getJSONArray("aggregated_ranges") : null;
                        // -1 means no mutual-friend count was found. Otherwise the count of the
                        // first range is used.
                        int mutual = (mutualArray != null) && (mutualArray.length() > 0) ? mutualArray.getJSONObject(0).getInt("count") : -1;
                        FriendDetailItem frdInfo = new FriendDetailItem(friendId, friendName, gender, profileDP, isActivate, mutual, profileUrl);
                        results.add(frdInfo);
                        fetcher.callback.showProgress(60, "Found " + friendName);
                    }
                    if (pageInfo != null) {
                        JSONObject nextpage = new JSONObject(pageInfo);
                        // Paging continues only when has_next_page is true and end_cursor exists.
                        if (nextpage.has("has_next_page") && nextpage.getBoolean("has_next_page")
                                && nextpage.has("end_cursor")) {
                            cursor = nextpage.getString("end_cursor");
                            hasNextPage = true;
                        }
                    }
                } catch (Exception e) {
                    // Any failure stops paging for good. results keeps what earlier pages
                    // returned.
                    Log.e("getFriendDetails error", e.toString());
                    break;
                }
            } while (hasNextPage);
        }

        JSONArray details = new JSONArray();


        // Entries that fail to serialise are skipped. org.json drops a key put with a null value,
        // so a missing gender or url is left out.
        for (Object item : results) {

            try {
                FriendDetailItem frdInfo = (FriendDetailItem) item;
                JSONObject data = new JSONObject();
                data.put("id", frdInfo.id);
                data.put("name", frdInfo.name);
                data.put("gender", frdInfo.gender);
                data.put("url", frdInfo.url);
                data.put("urlAvatar", frdInfo.urlAvatar);
                data.put("isActivate", frdInfo.isActivate);
                data.put("numMutualFriends", frdInfo.numMutualFriends);
                details.put(data);
            } catch (Exception ignored) {
            }
        }
        // The key is the account id followed by "list_data_details", so each account keeps its own
        // list.
        fetcher.session.save(fetcher.session.getAccount().id + "list_data_details", details.toString());
        fetcher.callback.onFriendsLoaded(results);
        // loading is cleared only after the callback returns.
        fetcher.loading = false;


    }
}
