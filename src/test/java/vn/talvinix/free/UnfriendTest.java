package vn.talvinix.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.friends.AccountManager;
import app.friends.FriendItem;

import facebook.FacebookStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class UnfriendTest extends AppTestCase {

    static ArrayList<FriendItem> selection(String... ids) {
        ArrayList<FriendItem> friends = new ArrayList<>();
        for (String id : ids) {
            friends.add(new FriendItem("Friend " + id, id, null, 0, 0, 0, 0));
        }
        return friends;
    }

    static Intent removalIntent(ArrayList<FriendItem> friends) {
        return new Intent(RuntimeEnvironment.getApplication(), Remover.class).putExtra("sList", friends);
    }

    /** The service's foreground notification, which its updates replace; its id may not be 0. */
    static Notification lastNotification(UnfriendService service) {
        int id = shadowOf(service).getLastForegroundNotificationId();
        assertNotEquals(0, id);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(id);
    }

    /** Runs the service the Remover screen started, as the system would. */
    static UnfriendService runService(Remover remover) {
        Intent started = shadowOf(remover).getNextStartedService();
        assertEquals(UnfriendService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(UnfriendService.class, started).create().startCommand(0, 1).get();
    }

    @Test
    public void twoSelectedFriendsAreRemovedFromFacebookAndTheSavedLists() throws Exception {
        AccountManager session = signIn();
        session.save("100001list_data", "[{\"id\":\"100002\"},{\"id\":\"100003\"},{\"id\":\"100004\"}]");
        session.save("100001list_data_details", "[{\"id\":\"100003\"},{\"id\":\"100005\"}]");
        Remover remover = Robolectric.buildActivity(Remover.class, removalIntent(selection("100002", "100003"))).setup().get();
        assertTrue(remover.logView.getText().toString().startsWith("You selected 2 friends"));
        UnfriendService service = runService(remover);
        waitFor(() -> remover.stopButton.getText().toString().equals("Go To Home"));

        List<String> left = FacebookStandIn.friendIds();
        assertFalse(left.contains("100002") || left.contains("100003"));
        assertEquals(8, left.size());
        assertEquals("[{\"id\":\"100004\"}]", session.getString("100001list_data"));
        assertEquals("[{\"id\":\"100005\"}]", session.getString("100001list_data_details"));
        assertTrue(remover.logView.getText().toString().startsWith("Well done! All selected friends are removed"));
        assertEquals("Unfriend completed", lastNotification(service).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void stopEndsTheRunAndLeavesTheRest() throws Exception {
        signIn();
        Remover remover = Robolectric.buildActivity(Remover.class, removalIntent(selection("100005", "100006", "100007"))).setup().get();
        UnfriendService service = runService(remover);
        // A second start while the run goes on, as when the removal screen is opened again.
        service.onStartCommand(new Intent(service, UnfriendService.class).putExtra("sList", selection("100005", "100006", "100007")), 0, 2);
        waitFor(() -> remover.logView.getText().toString().contains("Removed successfully Friend 100005"));
        click(remover.stopButton);
        waitFor(() -> !service.running);
        Thread.sleep(9000);
        waitFor(() -> true);

        List<String> left = FacebookStandIn.friendIds();
        assertFalse(left.contains("100005"));
        assertTrue(left.contains("100006") && left.contains("100007"));
        assertEquals("Unfriend process is stopped", lastNotification(service).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("2 friends were left to unfriend", lastNotification(service).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Menu.class.getName(), shadowOf(remover).getNextStartedActivity().getComponent().getClassName());
    }
}
