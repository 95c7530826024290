package vn.talvinix.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import app.friends.FriendDetailItem;
import app.friends.FriendItem;
import app.friends.PrefsStore;

import facebook.FacebookStandIn;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import vn.talvinix.ranking.free.R;

public class FriendDetailsActivityTest extends AppTestCase {

    static FriendDetailsActivity openDetails() throws Exception {
        FriendDetailsActivity activity = Robolectric.buildActivity(FriendDetailsActivity.class).setup().get();
        waitFor(() -> activity.adapter.getItemCount() == 10);
        return activity;
    }

    static Set<String> ids(List<FriendDetailItem> friends) {
        Set<String> ids = new TreeSet<>();
        friends.forEach(friend -> ids.add(friend.id));
        return ids;
    }

    @Test
    public void firstOpenFetchesEveryPageThenTheSavedListIsRead() throws Exception {
        signIn();
        FriendDetailsActivity first = openDetails();
        assertEquals(FacebookStandIn.friendIds(), first.adapter.friends.stream().map(friend -> friend.id).toList());
        waitFor(() -> first.recyclerView.getChildCount() == 10);
        assertEquals("Friends : 10", first.friendsCountTv.getText().toString());
        assertTrue(first.accountManager.getString("100001list_data_details").contains("\"numMutualFriends\":30"));

        FacebookStandIn.data().getJSONArray("friends").remove(0);
        FriendDetailsActivity second = openDetails();
        assertEquals(first.adapter.friends.get(0).id, second.adapter.friends.get(0).id);

        click(second.findViewById(R.id.update_btn));
        waitFor(() -> second.adapter.getItemCount() == 9);
        assertEquals(FacebookStandIn.friendIds(), second.adapter.friends.stream().map(friend -> friend.id).toList());
        click(second.findViewById(R.id.profile_layout));
        assertEquals("https://m.facebook.com/profile.php?id=100001", shadowOf(second).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachFilterKeepsExactlyTheFriendsTheDataSays() throws Exception {
        signIn();
        FriendDetailsActivity activity;
        // Holding the stand-in keeps the first fetch waiting while the filter is applied.
        synchronized (FacebookStandIn.class) {
            activity = Robolectric.buildActivity(FriendDetailsActivity.class).setup().get();
            click(activity.findViewById(R.id.tvFilter));
            click(activity.filterDialog.dialog.findViewById(R.id.btnApply));
            assertEquals(0, activity.adapter.getItemCount());
        }
        waitFor(() -> activity.adapter.getItemCount() == 10);
        FriendDetailsActivity.FilterDialog filter = activity.filterDialog;
        Object[][] cases = {
                {filter.cbBlock, null, "", Set.of("100008", "100009", "100011")},
                {filter.cbSpecialName, null, "", Set.of("100004")},
                {filter.cbNoAvatar, null, "", Set.of("100006", "100008")},
                {filter.cbMutualFriend, null, "5", Set.of("100006", "100007", "100010")},
                {filter.cbMutualFriend, null, "", Set.of()},
                {filter.cbGender, new CheckBox[]{filter.cbMale}, "", Set.of("100002", "100005", "100011")},
                {filter.cbGender, new CheckBox[]{filter.cbMale, filter.cbNeuter}, "", Set.of("100002", "100005", "100011", "100007")},
                {filter.cbGender, new CheckBox[]{filter.cbFemale, filter.cbOther}, "", Set.of("100003", "100006", "100009", "100010", "100004")},
                {null, null, "", new TreeSet<>(FacebookStandIn.friendIds())},
        };
        for (Object[] entry : cases) {
            click(activity.findViewById(R.id.tvFilter));
            assertTrue(filter.dialog.isShowing());
            for (CheckBox box : new CheckBox[]{filter.cbBlock, filter.cbSpecialName, filter.cbNoAvatar, filter.cbGender, filter.cbMutualFriend,
                    filter.cbMale, filter.cbFemale, filter.cbNeuter, filter.cbOther}) {
                box.setChecked(false);
            }
            if (entry[0] != null) {
                ((CheckBox) entry[0]).setChecked(true);
            }
            for (CheckBox gender : entry[1] == null ? new CheckBox[0] : (CheckBox[]) entry[1]) {
                gender.setChecked(true);
            }
            filter.edLessThan.setText((String) entry[2]);
            click(filter.dialog.findViewById(R.id.btnApply));
            waitFor(() -> true);
            assertEquals(new TreeSet<>((Set<String>) entry[3]), ids(activity.adapter.friends));
        }
        // The filter always starts again from the whole list.
        assertEquals(10, activity.friends.size());
    }

    @Test
    public void selectAllIsForPremiumUsersOnly() throws Exception {
        signIn();
        FriendDetailsActivity activity = openDetails();
        click(activity.checkbox);
        assertEquals(false, activity.checkbox.isChecked());
        assertEquals("Please upgrade to premium version (REMOVE ADS) to use this fuction", ShadowToast.getTextOfLatestToast());

        new PrefsStore(activity).setPremium();
        click(activity.checkbox);
        assertTrue(activity.countDialog.isShowing());
        activity.countInput.setText("4");
        click(activity.selectButton);
        assertEquals(4, activity.adapter.selectedFriends.size());
    }

    @Test
    public void twoSelectedFriendsGoToTheUnfriendRunAfterConfirmation() throws Exception {
        signIn();
        FriendDetailsActivity activity = openDetails();
        waitFor(() -> activity.recyclerView.getChildCount() == 10);
        click(activity.recyclerView.getChildAt(3).findViewById(R.id.checkbox));
        click(activity.recyclerView.getChildAt(5).findViewById(R.id.checkbox));
        List<FriendItem> selected = confirmRemoval(activity, activity.findViewById(R.id.unfriend_btn));
        assertEquals(List.of(activity.adapter.friends.get(3).id, activity.adapter.friends.get(5).id), selected.stream().map(f -> f.id).toList());
        assertEquals(activity.adapter.friends.get(3).name, selected.get(0).name);
    }
}
