/*
 * Runs the login screen: it asks for ad-consent information, resets the ad-removal preference, and
 * then checks any stored session off the UI thread. LoginTask's doInBackground calls checkAccount
 * only when a network is available and a session is stored. Its onPostExecute then either shows
 * the login button (null result), shows the button and opens the browser login at once (result
 * contains "Account locked"), or moves on to Menu through onLoginSuccess. login() builds a
 * full-screen dialog holding a WebView that loads the mobile Facebook site, and it starts a
 * WebLoginPoller thread that shares the same WebViewDialog.
 */
package vn.talvinix.free;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.consent.ConsentParameters;
import app.consent.DebugSettings;
import app.friends.AccountManager;
import app.friends.LoginCallback;
import app.friends.WebChromeListener;
import app.friends.WebLoginPoller;
import app.friends.WebViewDialog;
import app.tasks.LoginErrorTask;
import listeners.ConsentErrorListener;
import setup.ConsentOptions;
import tasks.ConsentSuccessListener;
import vn.talvinix.ranking.free.R;

/**
 * progressBar and loginBtn are filled by ButterKnife.bind in onCreate, so they are null until that
 * call has run.
 */
public class LoginActivity extends BaseActivity implements LoginCallback {

    @BindView(R.id.progress_circular)
    public ProgressBar progressBar;
    @BindView(R.id.login_btn)
    public CardView loginBtn;
    public AccountManager session;
    public static final int DEFAULT_CODE = 0;
    /**
     * Created on the first login() call and reused afterwards; each call still gives it a fresh
     * Handler, Dialog and WebView.
     */
    public WebViewDialog browserLogin;

    @Override
    public void onLoginSuccess() {
        // Hides the button and shows the spinner so the screen does not offer login again while
        // Menu starts.
        loginBtn.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        ((App) getApplication()).appState.showingAd = false;
        // This also clears the showingAd flag raised in onCreate. finish() removes this screen,
        // so Back from Menu does not return here.
        Intent intent = new Intent(getApplicationContext(), Menu.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Log.d("jdoe42" , "initGoogleConsent");
        ConsentManager consentManager = ConsentManager.getInstance(getApplicationContext());
        ConsentOptions consentOptions = ConsentOptions.DEFAULT;
        // debug settings are built but not passed to the request
        DebugSettings.Builder debugBuilder = new DebugSettings.Builder(this);
        debugBuilder.debugGeography = 1;
        debugBuilder.testDeviceIds.add("A83F0AACAD4F50BF982918AD4D7DB59A");
        debugBuilder.testDeviceIds.add("9CAEDD23673CF06C03FC371DB3D5ADD4");
        debugBuilder.build();
        ConsentParameters.Builder paramsBuilder = new ConsentParameters.Builder();
        paramsBuilder.isTaggedForUnderAge = false;
        ConsentParameters params = new ConsentParameters(paramsBuilder);
        // The consent update runs asynchronously and reports to ConsentSuccessListener (with
        // DEFAULT options) or ConsentErrorListener; the rest of onCreate does not wait for it.
        consentManager.consentInformation.requestUpdate(this, params,
                new ConsentSuccessListener(this, consentOptions), new ConsentErrorListener());
        ((App) getApplication()).appState.showingAd = true;
        // Every creation of this screen stores isRemoveAd=false in the preferences file named
        // after the app name string; apply() writes it asynchronously.
        SharedPreferences.Editor editor = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).edit();
        editor.putBoolean("isRemoveAd", false);
        editor.apply();
        //butterknife
        ButterKnife.bind(this);
        session = new AccountManager(this);
        // A new task is made each time, since an AsyncTask instance can be executed only once.
        LoginTask loginTask = new LoginTask();
        loginTask.execute();

    }

    /**
     * The result is whatever checkAccount returns; null stands for no stored session or no
     * network.
     */
    public final class LoginTask extends AsyncTask<Void, Void, String> {
        public final LoginActivity activity = LoginActivity.this;

        @Override
        public final void onPostExecute(String res) {
            // The button is enabled again in all three branches below.
            loginBtn.setEnabled(true);
            if (res == null) {
                progressBar.setVisibility(View.GONE);
                loginBtn.setVisibility(View.VISIBLE);

            } else if (res.contains("Account locked")) {
                progressBar.setVisibility(View.GONE);
                loginBtn.setVisibility(View.VISIBLE);
                // A locked-account result opens the browser login right away instead of waiting
                // for a tap.
                login();

            } else {
                // Any other non-null result, even an empty string, is treated as a valid session.
                onLoginSuccess();
            }
        }

        @Override
        public final String doInBackground(Void... voids) {
            // checkAccount runs only when a session is stored; without one the null result brings
            // back the login button. Without a connection LoginErrorTask with code 3 is posted to
            // the UI thread.
            if (((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
                if (session.isLoggedIn()) {
                    return session.checkAccount();
                }
                return null;
            }
            runOnUiThread(new LoginErrorTask(this, 3));
            return null;
        }
    }


    @OnClick(R.id.login_btn)
    public void login() {
        // Repeated taps share one WebViewDialog, whose handler, dialog and webView fields are
        // overwritten below.
        if (browserLogin == null) {
            browserLogin = new WebViewDialog(this);
        }
        WebViewDialog browser = browserLogin;
        browser.handler = new Handler(Looper.getMainLooper());
        final Dialog dialog = new Dialog(browser.context);
        browser.dialog = dialog;
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.login_browser);
        // The WebView can be found only after setContentView has been called on the dialog; before
        // that, findViewById returns null.
        WebView webView = (WebView) browser.dialog.findViewById(R.id.webview);
        browser.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        browser.webView.setWebViewClient(new WebViewDialog.UrlOverrideClient());
        browser.webView.loadUrl("https://m.facebook.com");
        // The poller thread starts before the dialog is shown and gets the same WebViewDialog, so
        // it sees the fields set above.
        new Thread(new WebLoginPoller(browser)).start();
        browser.webView.setWebChromeClient(new WebChromeListener(browser));
        browser.dialog.show();
        // The attributes are copied and changed after show(); -1 is MATCH_PARENT, so the dialog
        // fills the screen in both directions.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = -1;
        lp.height = -1;
        dialog.getWindow().setAttributes(lp);
    }
}
