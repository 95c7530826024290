package app.friends;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import vn.talvinix.free.MainActivity;
import vn.talvinix.free.UnfriendConfirmListener;
import vn.talvinix.free.UnfriendService;

public final class RemoveClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RemoveClickListener (MainActivity mainActivity) {
        super ();
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        String str ;
        MainActivity mainActivity = activity;

        // With nothing selected, only a toast is shown.
        if (mainActivity.friendAdapter.selectedFriends.size() == 0) {
            str = "No one is selected";
        } else {
            // Only one unfriend run at a time: while UnfriendService runs, a toast replaces the
            // dialog.
            if (! ServiceUtils.isServiceRunning(mainActivity, UnfriendService.class)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.setTitle("Unfriending..");
                builder.setMessage("Are you sure you want to delete " + mainActivity.friendAdapter.selectedFriends.size() + " friends?");
                // Work starts only from Yes. No just closes the dialog.
                builder.setPositiveButton("Yes", new UnfriendConfirmListener(mainActivity));
                builder.setNegativeButton("No", null);
                builder.show();
                // Returns so the toast below is skipped once the dialog is shown.
                return;
            }
            str = "Already removing in background";
        }
        Toast.makeText(mainActivity, str, Toast.LENGTH_SHORT).show();

    }
}
