package vn.talvinix.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ContextWrapper;

import app.friends.FriendDetailItem;
import app.friends.FriendItem;
import app.friends.FriendSorter;
import app.friends.SortCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FriendSorterTest extends AppTestCase {

    static final class Screen extends ContextWrapper implements SortCallback {
        List<FriendItem> sorted;

        Screen() {
            super(RuntimeEnvironment.getApplication());
        }

        public void onSorted(List<FriendItem> friends) { sorted = friends; }
        public void showProgress(int progress, String status) { }
        public void onFriendsLoaded(List<FriendDetailItem> friends) { }
    }

    @Test
    public void eachCodeSortsByItsCountAndAnUnknownCodeKeepsTheOrder() {
        FriendItem a = new FriendItem("a", "1", null, 5, 0, 1, 0);
        FriendItem b = new FriendItem("b", "2", null, 0, 7, 0, 0);
        FriendItem c = new FriendItem("c", "3", null, 1, 1, 3, 0);
        String[] expected = {"bac", "cab", "cab", "bac", "bca", "acb", "acb", "bca", "acb"};
        for (int code = 0; code <= 8; code++) {
            List<FriendItem> friends = new ArrayList<>(List.of(a, c, b));
            Screen screen = new Screen();
            new FriendSorter(friends, screen).sortBy(code);
            assertSame(friends, screen.sorted);
            StringBuilder order = new StringBuilder();
            friends.forEach(friend -> order.append(friend.name));
            assertEquals("code " + code, expected[code], order.toString());
        }
    }
}
