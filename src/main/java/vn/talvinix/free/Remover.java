package vn.talvinix.free;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.base.BaseActivity;
import app.friends.FriendItem;
import app.friends.InterstitialManager;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.talvinix.ranking.free.R;

public class Remover extends BaseActivity {

    public Button stopButton;
    public TextView logView;
    public String logText = "";
    public InterstitialManager adManager;

    public List<FriendItem> selectedFriends;


    // on creating..
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unfriend_main);

        adManager = new InterstitialManager();
        adManager.loadAd(this);

        EventBus.getDefault().register(this);
        Intent dataIntent = getIntent();

        try {
            selectedFriends = (List<FriendItem>) dataIntent.getSerializableExtra("sList");

        } catch (Exception e) {
        }

        // starting listener
        UnfriendCallback listener = UnfriendCallback.from(this);
        listener.start();

        SharedPreferences prefs = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        View adOptionsView = findViewById(R.id.actionOptionsAd);
        if (prefs.getBoolean("isRemoveAd", false))
            adOptionsView.setVisibility(View.GONE);
        stopButton = findViewById(R.id.stop);

        logView = findViewById(R.id.log);

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // show the interstitial ad unless the user is premium
                InterstitialManager manager = Remover.this.adManager;
                if (!manager.adPolicy.isPremium()) {
                    InterstitialAd ad = manager.interstitial;
                    if (ad != null) {
                        ad.show(manager.activity);
                    }
                }
                EventBus.getDefault().post("stop");
                Remover.this.startActivity(new Intent(Remover.this.getApplicationContext(), Menu.class));
                Remover.this.finish();
            }
        });


        // dialog to understand
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Please understand!");
        builder.setMessage("If we make this process so fast then facebook will lock your account for suspicious activity! So we had to make this process slow.");
        builder.setCancelable(false);
        // dismiss button
        DialogDismissListener dialogDismissListener = new DialogDismissListener();
        builder.setPositiveButton("I understood", dialogDismissListener);
        builder.show();


        // if any friend is selected
        if (selectedFriends != null) {

            // append logs
            appendLog("You selected " + selectedFriends.size() + " friends");


            // start task if any friend is selected
            Intent serviceIntent = new Intent(this, UnfriendService.class);

            serviceIntent.putExtra("sList", (Serializable) selectedFriends);
            serviceIntent.putExtra("isNew", false);


            this.startService(serviceIntent);
        }
    }


    // appending logs
    public final void appendLog(String message) {
        logText = message + "\n" + logText;
        try {
            logView.setText(logText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // go back to menu
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Menu.class));
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {

        appendLog(message);
        if (message.startsWith("Well"))
            stopButton.setText("Go To Home");

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
