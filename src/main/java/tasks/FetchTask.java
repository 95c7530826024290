package tasks;

import app.friends.AccountManager;
import app.friends.CookieJarAdapter;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import ui.ProgressHolder;
import vn.talvinix.free.Menu;
import vn.talvinix.free.ProfileCallback;

/**
 * Requests the user's name and picture with the stored access token; ProfileCallback stores the
 * answer and closes the progress dialog.
 */
public final class FetchTask implements Runnable {
    public final Menu menu;
    public final ProgressHolder progress;
    public final int kind;

    public FetchTask(Menu menu, ProgressHolder progress, int kind) {
        this.menu = menu;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        String token = new AccountManager(menu).getString("token");
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJarAdapter()).build();
        Request request = new Request.Builder().url("https://graph.facebook.com/me?fields=name,picture&access_token=" + token).build();
        client.newCall(request).enqueue(new ProfileCallback(menu, progress));
    }
}
