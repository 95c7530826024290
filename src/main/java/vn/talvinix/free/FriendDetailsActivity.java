/*
 * Shows the signed-in account's friends in a list, lets the user select some and hands them to the
 * Remover screen for unfriending. onCreate builds the helpers, then either parses the friend list
 * saved for the account or starts a refresh thread. Results arrive through onFriendsLoaded and
 * showProgress, which post to mainHandler so they can be called from any thread. ListUpdater swaps
 * in a new adapter for each loaded list, and FilterDialog rebuilds that adapter's contents from
 * the full friends field. EventBus strings update the log bar, and onResume shows that bar only
 * while UnfriendService is running.
 */
package vn.talvinix.free;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import app.tasks.DetailsRefreshTask;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.friends.AccountManager;
import app.friends.DelayedPostTask;
import app.friends.DetailsProgressUpdater;
import app.friends.FriendDetailItem;
import app.friends.FriendItem;
import app.friends.FriendListManager;
import app.friends.FetchProgressDialog;
import app.friends.InterstitialManager;
import app.friends.NavigateClickListener;
import app.friends.PrefsStore;
import app.friends.ProfileOpener;
import app.friends.ServiceUtils;
import app.friends.SortCallback;

import vn.talvinix.ranking.free.R;

/**
 * A list of all the friends so the user can select multiple friend at once and delete.
 * This list may be filtered by activity, name, avatar, mutual friends and gender.
 */
public class FriendDetailsActivity extends BaseActivity implements SortCallback, FriendDetailsAdapter.DetailsSelectionListener {
    //region Fields
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.avatarProfile)
    public CircleImageView dpView;
    @BindView(R.id.logview)
    public RelativeLayout logView;
    @BindView(R.id.nameTv)
    public TextView nameTv;
    @BindView(R.id.log)
    public TextView logText;
    @BindView(R.id.friendsCountTv)
    public TextView friendsCountTv;
    @BindView(R.id.actionOptionsAd)
    public View actionOptionsAd;
    @BindView(R.id.checkbox)
    public CheckBox checkbox;
    /**
     * Holds the current selection in selectedFriends. Each ListUpdater run replaces this with a
     * new instance.
     */
    public FriendDetailsAdapter adapter;
    public InterstitialManager adManager;
    public FriendListManager friendListManager;
    public AccountManager accountManager;
    public ProfileOpener profileOpener;
    /**
     * This is the full list from the last onFriendsLoaded. FilterDialog always filters from it,
     * never from the subset on screen, so filters do not stack.
     */
    public List<FriendDetailItem> friends = new ArrayList<>();
    public PrefsStore settings;
    public LinearLayout.LayoutParams logLayoutParams;
    /**
     * This is the log bar's height as inflated, captured in onCreate. onResume uses it to restore
     * the bar after collapsing it to 0.
     */
    public int logViewHeight = 0;
    public Handler mainHandler;
    public int pendingCount = 0;
    public FilterDialog filterDialog;
    public Dialog countDialog;
    public Button selectButton;
    public EditText countInput;
    public FetchProgressDialog progressDialog;
    public static final int NO_OPTIONS = 0;
    /**
     * There are three outcomes. Nothing selected gives a toast. A running UnfriendService gives
     * the "Already removing" toast. Otherwise a confirmation dialog opens, and the early return
     * skips the toast.
     */
    @OnClick
    public void onBtnUnfriend() {
        String output;
        if (adapter.selectedFriends.size() == 0) {
            output = "No one is selected";
        } else if (!ServiceUtils.isServiceRunning(this, UnfriendService.class)) {
            new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Unfriending..")
                .setMessage("Are you sure you want to delete " + adapter.selectedFriends.size() + " friends?")
                .setPositiveButton(
                    "Yes",
                    (dialog, which) -> {

                        // The ad check runs first. Yes then starts Remover with the selection and
                        // finishes this activity, so Back does not return to this list.
                        adManager.maybeShowInterstitial();

                        Intent intent = new Intent(FriendDetailsActivity.this,
                            Remover.class);
                        // Each selected friend becomes a FriendItem with its four numeric fields
                        // set to zero.
                        ArrayList<FriendItem> sList = new ArrayList<>();
                        for (FriendDetailItem friendItem : adapter.selectedFriends) {
                            sList.add(new FriendItem(
                                friendItem.name,
                                friendItem.id,
                                friendItem.urlAvatar,
                                0,
                                0,
                                0,
                                0
                            ));
                        }
                        // The ArrayList goes through the Serializable overload of putExtra, so
                        // every FriendItem in it must serialize as well.
                        intent.putExtra("sList", sList);
                        startActivity(intent);
                        finish();
                    })
                .setNegativeButton("No", null).show();
            return;
        } else {
            output = "Already removing in background";
        }
        Toast.makeText(this, output, Toast.LENGTH_SHORT).show();
    }

    //endregion

    //region Abstracts
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_friend_details);
        // Binding fills recyclerView, logView, checkbox and the other view fields, so every later
        // use of them in onCreate depends on this call coming first.
        ButterKnife.bind(this);

        adManager = new InterstitialManager();
        adManager.loadAd(this);
        adManager.startChartboost(this);

        this.friendListManager = new FriendListManager(this);
        this.accountManager = new AccountManager(this);
        this.settings = new PrefsStore(this);
        this.profileOpener = new ProfileOpener(this);
        this.mainHandler = new Handler(getMainLooper());

        // The adapter starts with a null list until onFriendsLoaded posts a ListUpdater that
        // replaces it with a filled one.
        this.adapter = new FriendDetailsAdapter(null, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);

        // The same params object is changed and reapplied later in onResume, so its original
        // height is saved now.
        logLayoutParams = (LinearLayout.LayoutParams) logView.getLayoutParams();
        logViewHeight = logLayoutParams.height;

        progressDialog = new FetchProgressDialog(this);

        // FilterDialog casts its context back to FriendDetailsActivity, so it must be given this
        // activity. It inflates and binds its own layout at once.
        filterDialog = new FilterDialog(this);
        // The saved name and photo URL fall back to "UserName" and "url" when absent, and Glide
        // loads whatever string results.
        String name = settings.getString("name", "UserName");
        String url = settings.getString("url", "url");
        nameTv.setText(name);
        Glide.with(this)
            .load(url)
            .into(dpView);
        String accountId = accountManager.getAccount().id;
        // This reads the value stored under the account id plus "list_data_details", the same key
        // that is parsed as a JSON friend list below.
        String urlAvatar = accountManager.getString(accountId + "list_data_details");
        Log.i("list_data_details",urlAvatar);
        // The text "null" or an empty JSON array counts as nothing saved. In that case a refresh
        // starts on its own thread instead of showing an empty list.
        if (urlAvatar.equals("null") || urlAvatar.equals("[]")) {
            new Thread(new DetailsRefreshTask(this,2)).start();

        } else {
            // read the friends list saved for this account
            FriendListManager listManager = friendListManager;
            // The list is read again through the list manager's session under the same key. Only
            // when that read gives "null" does reload run instead of the parse.
            String savedList = listManager.session.getString(listManager.session.getAccount().id + "list_data_details");
            ArrayList<FriendDetailItem> savedFriends = new ArrayList<>();
            if (!savedList.equals("null")) {
                listManager.callback.showProgress(50, "Getting Saved List...");
                try {
                    // Each entry needs id, name, urlAvatar, isActivate and numMutualFriends; gender
                    // may be missing (it becomes "") and so may url (null). One bad entry or malformed
                    // JSON aborts the whole parse. The exception is only printed, and
                    // onFriendsLoaded is never called.
                    JSONArray array = new JSONArray(savedList);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        String friendId = jsonObject.getString("id");
                        String friendName = jsonObject.getString("name");
                        String gender = jsonObject.has("gender") ? jsonObject.getString("gender") : "";
                        String avatarUrl = jsonObject.getString("urlAvatar");
                        String profileUrl = jsonObject.optString("url", null);
                        boolean active = jsonObject.getBoolean("isActivate");
                        int mutualFriends = jsonObject.getInt("numMutualFriends");
                        savedFriends.add(new FriendDetailItem(friendId, friendName, gender, avatarUrl, active, mutualFriends, profileUrl));
                    }
                    listManager.callback.onFriendsLoaded(savedFriends);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                listManager.reload();
            }

        }
        // From here on, onMessageEvent receives posted String events on the main thread until
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Premium users lose the ad area, and View.GONE also frees its layout space.
        if (settings.isPremium()) {
            actionOptionsAd.setVisibility(View.GONE);
        }

        this.logView.setOnClickListener(new NavigateClickListener(this,0));

        // The select-all checkbox works only for premium users; for anyone else it is forced back
        // to unchecked after the ad check. Unchecking clears the adapter's selection. Checking
        // opens countDialog, which is built below before any click can arrive.
        this.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(settings.isPremium()){
                    if(checkbox.isChecked()) {
                        countDialog.show();
                    } else {
                        FriendDetailsAdapter currentAdapter = adapter;
                        currentAdapter.selectedFriends.clear();
                        currentAdapter.notifyDataSetChanged();
                    }
                } else {
                    adManager.maybeShowInterstitial();
                    checkbox.setChecked(false);
                    Toast.makeText(FriendDetailsActivity.this, "Please upgrade to premium version (REMOVE ADS) to use this fuction", Toast.LENGTH_LONG).show();
                }
            }
        });
        countDialog = new Dialog(this);
        countDialog.setContentView(R.layout.how_many);
        selectButton = countDialog.findViewById(R.id.select);
        countInput = countDialog.findViewById(R.id.count_s);
        // For example, "150" calls selectFirst(150), "250" only shows the 200-limit toast, and
        // "abc" or an empty field throws and shows the invalid-input toast. Any exception from
        // selectFirst is caught the same way, and the dialog closes in every case.
        selectButton.setOnClickListener(view -> {
            try {
                int count = Integer.parseInt(countInput.getText().toString());
                if(count > 200) Toast.makeText(this, "You can not select more then 200 friends", Toast.LENGTH_SHORT).show();
                else adapter.selectFirst(count);
            } catch (Exception e) {
                Toast.makeText(this, "Enter a valid input", Toast.LENGTH_SHORT).show();

            }

            countDialog.dismiss();

        });

    }

    /**
     * SortCallback requires this method, but this screen does nothing with sorted removal items.
     */
    @Override
    public final void onSorted(List<FriendItem> removalItems) {
    }

    /**
     * Posting through mainHandler lets background threads report progress. The update itself runs
     * later on the main thread as a DetailsProgressUpdater.
     */
    @Override
    public final void showProgress(int progress, String msg) {
        mainHandler.post(new DetailsProgressUpdater(this, msg, progress));
    }

    /**
     * The field is set at once so FilterDialog sees the new list. The adapter swap waits for the
     * main thread through ListUpdater.
     */
    @Override
    public final void onFriendsLoaded(List<FriendDetailItem> friends) {
        this.friends = friends;
        mainHandler.post(new FriendDetailsActivity.ListUpdater(friends));
    }

    /**
     * This is the main-thread step of onFriendsLoaded. It builds a fresh adapter for the given
     * list, which discards the previous adapter together with its filtered list and selection. It
     * then updates the count label and starts a DelayedPostTask thread.
     */
    public final class ListUpdater implements Runnable {
        //region Fields
        public List<FriendDetailItem> friends;
        //endregion

        //region Lifecycle
        public ListUpdater(List<FriendDetailItem> friends) {
            this.friends = friends;
        }
        //endregion

        //region Abstracts
        @Override
        public final void run() {

            adapter = new FriendDetailsAdapter(friends, FriendDetailsActivity.this,  FriendDetailsActivity.this);
            // A new layout manager is set each time, so the list starts again from the top.
            recyclerView.setLayoutManager(new LinearLayoutManager(FriendDetailsActivity.this));
            recyclerView.setAdapter(adapter);
            // The label shows the full loaded count, for example "Friends : 312". Filtering in
            // FilterDialog does not change it.
            friendsCountTv.setText("Friends : " + friends.size());

            new Thread(new DelayedPostTask(FriendDetailsActivity.this)).start();
        }
    //endregion
    }
    //endregion

    //region Listeners
    @OnClick
    public void onBtnReload() {
        Toast.makeText(this, "Reload list friends", Toast.LENGTH_SHORT).show();
        // The progress dialog is cleared before the list manager reloads.
        progressDialog.clear();
        friendListManager.reload();
        adManager.maybeShowInterstitial();
    }

    @OnClick
    public void onClickFilter() {
        filterDialog.dialog.show();
    }

    @OnClick
    public void onProfileClick() {
        // The account id goes both into the mobile profile URL and, as a separate argument, into
        // ProfileOpener.open.
        profileOpener.open("https://m.facebook.com/profile.php?id=" + accountManager.getAccount().id,accountManager.getAccount().id);
    }
    //endregion

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str_log) {
        // Line breaks are removed so a multi-line string fits the single log line. For example,
        // "Removed\nAnna" shows as "RemovedAnna".
        logText.setText(str_log.replaceAll("\n",""));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While UnfriendService runs, the log bar gets back its original height and the list
        // manager resumes. Any exception from resume is swallowed. Otherwise the bar is collapsed
        // to height 0.
        if (ServiceUtils.isServiceRunning(this, UnfriendService.class)) {
            logLayoutParams.height = logViewHeight;
            logView.setLayoutParams(logLayoutParams);
            logText.setText("Unfriending in background");
            try {
                friendListManager.resume();
            } catch (Exception ignored) {
            }
        } else {
            logLayoutParams.height = 0;
            logView.setLayoutParams(logLayoutParams);
        }
    }

    /**
     * A filter popup over the activity's friends. Its five main criteria (inactive, special name,
     * no avatar, mutual friends, gender) are mutually exclusive, and the gender sub-boxes choose
     * which genders count.
     */
    public static class FilterDialog {
        public final FriendDetailsActivity owningActivity;

        public final Dialog dialog;

        @BindView(R.id.cbBlock)
        public CheckBox cbBlock;

        @BindView(R.id.cbSpecialName)
        public CheckBox cbSpecialName;

        @BindView(R.id.cbNoAvatar)
        public CheckBox cbNoAvatar;

        @BindView(R.id.cbGender)
        public CheckBox cbGender;

        @BindView(R.id.cbMale)
        public CheckBox cbMale;

        @BindView(R.id.cbFemale)
        public CheckBox cbFemale;

        @BindView(R.id.cbNeuter)
        public CheckBox cbNeuter;

        @BindView(R.id.cbOther)
        public CheckBox cbOther;

        @BindView(R.id.cbMutualFriend)
        public CheckBox cbMutualFriend;

        @BindView(R.id.edLessThan)
        public EditText edLessThan;

        /**
         * This holds only the five main criteria. cbMale, cbFemale, cbNeuter and cbOther are left
         * out so several genders can be ticked together.
         */
        public CheckBox[] checkBoxes;

        public FilterDialog(Context context) {
            // init
            owningActivity = (FriendDetailsActivity) context;

            dialog = new Dialog(owningActivity);
            dialog.setContentView(R.layout.dialog_filter_friends);
            // The dialog spans the full width, and its height follows its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // This must run before checkBoxes is built, or the array would hold nulls.
            ButterKnife.bind(this, dialog.getWindow().getDecorView());

            checkBoxes = new CheckBox[]{
                cbBlock, cbSpecialName, cbNoAvatar, cbGender, cbMutualFriend
            };

            for (CheckBox checkbox : checkBoxes)
                checkbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                    // Unchecking the others re-enters this listener with isChecked false, which
                    // does nothing, so there is no loop. For example, ticking cbGender while
                    // cbBlock is on clears cbBlock.
                    if (isChecked) {
                        // this checkbox checked, reset other
                        for (CheckBox cb : checkBoxes) {
                            if (cb != compoundButton)
                                cb.setChecked(false);
                        }
                    }
                });
        }

        @OnClick
        public void closeDl() {
            dialog.dismiss();
        }

        @OnClick
        public void applyDl() {
            // The dialog closes first. Filtering then runs on the main thread over
            // owningActivity.friends, the full list.
            dialog.dismiss();

            List<FriendDetailItem> setFriends = new ArrayList<>();
            Set<FriendDetailItem> childSet = new HashSet<>();

            int mutualFriendLimit = -1;

            // Empty or unreadable text leaves the limit at -1, which makes the mutual-friend filter
            // keep no one.
            if (!edLessThan.getText().toString().isEmpty()) {
                try {
                    mutualFriendLimit = Integer.parseInt(edLessThan.getText().toString());
                } catch (NumberFormatException ignored) {
                }
            }

            // With no main criterion ticked, every friend is kept, whatever the gender sub-boxes
            // or the limit field say.
            boolean isKeepAll = !cbBlock.isChecked() && !cbSpecialName.isChecked() && !cbNoAvatar.isChecked()
                && !cbMutualFriend.isChecked() && !cbGender.isChecked();

            for (FriendDetailItem friendItem : owningActivity.friends) {
                if (isKeepAll) {
                    // we keep all
                    childSet.add(friendItem);
                } else {

                    // check cbBlock
                    if (cbBlock.isChecked()) {
                        // we want friend not active, we take it on
                        // if activate not add to set
                        if (friendItem.isActivate) {
                            continue;
                        } else {
                            childSet.add(friendItem);
                        }
                    }

                    // check cbSpecialName
                    if (cbSpecialName.isChecked()) {
                        // we want names with characters other than letters and spaces
                        String utf8String = Normalizer.normalize(friendItem.name, Normalizer.Form.NFC);
                        Pattern pattern = Pattern.compile("^[\\s\\p{L}]*$");
                        Matcher matcher = pattern.matcher(utf8String);
                        if (matcher.matches()) {
                            // only letters and spaces
                            continue;
                        } else {
                            // contains other characters
                            childSet.add(friendItem);
                        }
                    }

                    // check cbNoAvatar
                    if (cbNoAvatar.isChecked()) {
                        // no avatar will have same avatarUrl
                        if (!friendItem.urlAvatar.contains("143086968_2856368904622192_1959732218791162458_n")) {
                            // it has avatar
                            continue;
                        } else {
                            // it does not have any avatar
                            childSet.add(friendItem);
                        }
                    }

                    // check cbMutalFriend
                    if (cbMutualFriend.isChecked()) {
                        // Example with a limit of 10: a friend with 9 mutual friends is kept, one
                        // with 10 or more is dropped, and a count of -1 is skipped as unknown.
                        if (friendItem.numMutualFriends == -1 || mutualFriendLimit == -1) {
                            // not care
                            continue;
                        }

                        if (friendItem.numMutualFriends < mutualFriendLimit) {
                            childSet.add(friendItem);
                        } else {
                            continue;
                        }
                    }

                    // check cbGender
                    if (cbGender.isChecked()) {

                        // The sub-boxes combine as OR. A null gender never matches, but a missing
                        // gender saved as "" matches cbOther, since it is none of the three named
                        // values. With cbGender on and no sub-box ticked, nobody is kept.
                        if (cbMale.isChecked()) {
                            String gender = friendItem.gender;
                            if(gender!=null) {
                                if (gender.equalsIgnoreCase("male")) {
                                    childSet.add(friendItem);
                                }
                            }
                        }

                        if (cbFemale.isChecked()) {
                            String gender = friendItem.gender;
                            if(gender!=null) {
                                if (gender.equalsIgnoreCase("female")) {
                                    childSet.add(friendItem);
                                }
                            }
                        }

                        if (cbNeuter.isChecked()) {
                            String gender = friendItem.gender;
                            if(gender!=null) {
                                if (gender.equalsIgnoreCase("neuter")) {
                                    childSet.add(friendItem);
                                }
                            }
                        }

                        if (cbOther.isChecked()) {
                            String gender = friendItem.gender;
                            if(gender!=null) {
                                if (!(gender.equalsIgnoreCase("male") ||
                                    gender.equalsIgnoreCase("female") ||
                                    gender.equalsIgnoreCase("neuter"))) {
                                    childSet.add(friendItem);
                                }
                            }
                        }
                    }
                }
            }

            // childSet drops duplicates according to FriendDetailItem's equals and hashCode. Its
            // iteration order, which need not match the loaded order, decides the display order.
            setFriends.addAll(childSet);

            // Only the adapter's list changes, and owningActivity.friends stays whole, so the next
            // apply starts again from every friend.
            owningActivity.adapter.friends = setFriends;
            owningActivity.adapter.notifyDataSetChanged();
        }
    }
}
