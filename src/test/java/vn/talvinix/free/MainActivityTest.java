package vn.talvinix.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.friends.AccountManager;
import app.friends.FriendItem;
import app.friends.PrefsStore;

import facebook.FacebookStandIn;

import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import vn.talvinix.ranking.free.R;

public class MainActivityTest extends AppTestCase {

    static MainActivity openRanking() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String saved = account().getString("id") + "list_data";
        waitFor(() -> activity.friendAdapter.getItemCount() == 10 && !activity.session.getString(saved).equals("null"));
        return activity;
    }

    @Test
    public void firstOpenFetchesRanksShowsAndSavesEveryFriend() throws Exception {
        AccountManager session = signIn();
        MainActivity activity = openRanking();
        Map<String, int[]> expected = expectedCounts();
        for (FriendItem friend : activity.friendAdapter.friends) {
            int[] counts = expected.get(friend.id);
            assertEquals(friend.name, counts[0], friend.messageCount);
            assertEquals(friend.name, counts[1], friend.reactCount);
            assertEquals(friend.name, counts[2], friend.commentCount);
        }
        waitFor(() -> activity.friendsRecycler.getChildCount() == 10);
        View top = activity.friendsRecycler.getChildAt(0);
        FriendItem first = activity.friendAdapter.friends.get(0);
        assertEquals(first.name, ((TextView) top.findViewById(R.id.nameTv)).getText().toString());
        assertEquals(" " + first.messageCount, ((TextView) top.findViewById(R.id.messageTv)).getText().toString());
        assertEquals(" " + first.getScore(), ((TextView) top.findViewById(R.id.sumTv)).getText().toString());
        assertEquals("Friends : 10", activity.friendsCount.getText().toString());
        assertTrue(session.getString("100001list_data").contains(first.id));

        List<ToIntFunction<FriendItem>> keys = List.of(FriendItem::getScore, f -> f.commentCount, f -> f.reactCount, f -> f.messageCount);
        for (int order = 0; order < 4; order++) {
            for (int interact = 0; interact < 2; interact++) {
                activity.orderSpinner.setSelection(order);
                activity.interactSpinner.setSelection(interact);
                waitFor(() -> true);
                List<FriendItem> shown = activity.friendAdapter.friends;
                assertEquals(10, shown.size());
                for (int i = 1; i < shown.size(); i++) {
                    int before = keys.get(order).applyAsInt(shown.get(i - 1));
                    int after = keys.get(order).applyAsInt(shown.get(i));
                    assertTrue("order " + order + " interact " + interact, interact == 0 ? before >= after : before <= after);
                }
            }
        }
    }

    @Test
    public void secondOpenShowsTheSavedListAndSendsTwoSelectedToTheUnfriendRun() throws Exception {
        signIn();
        openRanking();
        FacebookStandIn.data().getJSONArray("friends").remove(0);
        MainActivity activity = openRanking();
        waitFor(() -> activity.friendsRecycler.getChildCount() == 10);

        click(activity.friendsRecycler.getChildAt(4).findViewById(R.id.card));
        assertEquals("https://m.facebook.com/profile.php?id=" + activity.friendAdapter.friends.get(4).id, shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity.profileLayout);
        assertEquals("https://m.facebook.com/profile.php?id=100001", shadowOf(activity).getNextStartedActivity().getDataString());

        for (int row = 0; row < 2; row++) {
            click(activity.friendsRecycler.getChildAt(row).findViewById(R.id.checkbox));
        }
        List<FriendItem> selected = confirmRemoval(activity, activity.unfriendButton);
        assertEquals(activity.friendAdapter.friends.subList(0, 2).stream().map(f -> f.id).toList(), selected.stream().map(f -> f.id).toList());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateFetchesAgainInTheChosenOrder() throws Exception {
        AccountManager session = signIn();
        MainActivity activity = openRanking();
        FacebookStandIn.data().getJSONArray("posts").getJSONObject(0).getJSONArray("reactions").put("100011").put("100008");
        activity.orderSpinner.setSelection(2);
        activity.interactSpinner.setSelection(1);
        waitFor(() -> true);
        click(activity.updateBtn);
        waitFor(() -> activity.friendAdapter.friends.stream().anyMatch(f -> f.id.equals("100008") && f.reactCount == 1));
        assertEquals(5, activity.friendLoader.sortType);
        List<FriendItem> shown = activity.friendAdapter.friends;
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.get(i - 1).reactCount <= shown.get(i).reactCount);
        }
        waitFor(() -> session.getString("100001list_data").contains("\"react\":1,\"comment\":0,\"mutual\":-1"));
    }

    @Test
    public void selectAllIsRefusedToAFreeUser() throws Exception {
        signIn();
        MainActivity activity = openRanking();
        click(activity.selectAllBox);
        assertFalse(activity.selectAllBox.isChecked());
        assertFalse(activity.howManyDialog.isShowing());
        assertEquals("Please upgrade to premium version (REMOVE ADS) to use this fuction", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countDialogRefusesOver200AndNonNumbersAndSelectsTheFirstN() throws Exception {
        signIn();
        MainActivity activity = openRanking();
        new PrefsStore(activity).setPremium();
        String[][] cases = {{"201", "You can not select more then 200 friends", "0"}, {"many", "Enter a valid input", "0"},
                {"3", "First 3 friends are selected", "3"}};
        for (String[] entry : cases) {
            activity.selectAllBox.setChecked(false);
            click(activity.selectAllBox);
            assertTrue(activity.howManyDialog.isShowing());
            activity.countInput.setText(entry[0]);
            click(activity.selectButton);
            assertEquals(entry[1], ShadowToast.getTextOfLatestToast());
            assertEquals(Integer.parseInt(entry[2]), activity.friendAdapter.selectedFriends.size());
            assertFalse(activity.howManyDialog.isShowing());
        }
    }
}
