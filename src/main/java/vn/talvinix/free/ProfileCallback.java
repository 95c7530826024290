/*
 * Handles the profile HTTP call. On success it stores the name and the picture URL from the JSON
 * in Menu's prefs; in every case it posts work back to Menu's UI thread.
 */
package vn.talvinix.free;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ui.ProgressHolder;

/**
 * Callback for the profile request. onFailure handles an I/O failure and onResponse any response.
 */
public final class ProfileCallback implements okhttp3.Callback {
    public final ProgressHolder progress;
    public final Menu menu;

    public ProfileCallback(Menu menu, ProgressHolder progress) {
        this.menu = menu;
        this.progress = progress;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // An I/O failure stores nothing and posts MenuReloadRunnable instead of a refresh.
        menu.runOnUiThread(new MenuReloadRunnable(this));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        JSONObject jsonObject;
        int code = response.code();
        // Only codes 200 to 299 have their body parsed.
        if (200 <= code && code < 300) {
            String body = response.body().string();
            try {
                jsonObject = new JSONObject(body);
                String name = jsonObject.getString("name");
                jsonObject = jsonObject.getJSONObject("picture");
                jsonObject = jsonObject.getJSONObject("data");
                String pictureUrl = jsonObject.getString("url");
                // Both values are stored only after name and picture.data.url have all parsed, so
                // a missing key stores neither.
                menu.prefs.putString("name", name);
                menu.prefs.putString("url", pictureUrl);
            } catch (JSONException ignored) {
            }
        } else {
            // Other bodies are not read, so the response is closed here.
            response.close();
        }
        // Posted for every response, including non-2xx ones and bodies that failed to parse.
        menu.runOnUiThread(new MenuRefreshRunnable(this));
    }
}
