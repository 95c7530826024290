package app.friends;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * The signed-in Facebook session: the login cookies, the account id, fb_dtsg and the access token,
 * kept in the "session" preferences file. Values that were never saved read as the text "null".
 */
public class AccountManager {
    public final SharedPreferences preferences;
    public final String userAgent;

    public AccountManager(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        userAgent = WebSettings.getDefaultUserAgent(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "null");
    }

    public void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public Account getAccount() {
        return new Account(getString("id"));
    }

    public boolean isLoggedIn() {
        return !getCookies().equals("null");
    }

    public String getCookies() {
        return getString("cookie");
    }

    public String getDtsg() {
        return getString("fb_dtsg");
    }

    /**
     * Reads the home page with the stored cookies. A locked account gives the page, which contains
     * "Account locked"; a page without fb_dtsg (cookies no longer valid) or no answer gives null.
     * Otherwise fb_dtsg and the access token found there are stored and the page is returned.
     */
    public String checkAccount() {
        String page;
        try {
            page = Jsoup.connect("https://m.facebook.com/").userAgent(userAgent).header("cookie", getCookies()).execute().body();
        } catch (IOException e) {
            return null;
        }
        if (page.contains("Account locked")) {
            return page;
        }
        Matcher dtsg = Pattern.compile("name=\"fb_dtsg\" value=\"([^\"]+)\"").matcher(page);
        if (!dtsg.find()) {
            return null;
        }
        save("fb_dtsg", dtsg.group(1));
        Matcher token = Pattern.compile("\"accessToken\":\"([^\"]+)\"").matcher(page);
        if (token.find()) {
            save("token", token.group(1));
        }
        return page;
    }

    public static final class Account {
        public final String id;

        public Account(String id) {
            this.id = id;
        }
    }

    /**
     * The user's message threads with their message counts, as JSON.
     */
    public final class MessageThreadsQuery implements Callable<String> {
        @Override
        public String call() throws IOException {
            return Jsoup.connect("https://www.facebook.com/api/graphql/").userAgent(userAgent).header("cookie", getCookies())
                    .data("fb_dtsg", getDtsg())
                    .data("q", "viewer(){message_threads{count,nodes{customization_info{emoji,outgoing_bubble_color,participant_customizations{participant_id,nickname}},all_participants{nodes{messaging_actor{name,id,profile_picture}}},thread_type,name,messages_count,image,id}}}")
                    .method(Connection.Method.POST).ignoreContentType(true).execute().body();
        }
    }
}
