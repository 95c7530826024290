/*
 * Confirms unfriending: it gives the interstitial manager a chance to show an ad, starts Remover
 * with the adapter's selected friends as the "sList" extra, and finishes MainActivity.
 */
package vn.talvinix.free;

import android.content.DialogInterface;
import android.content.Intent;

public final class UnfriendConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public UnfriendConfirmListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.adManager.maybeShowInterstitial();
        Intent intent = new Intent(this.activity, Remover.class);
        intent.putExtra("sList", this.activity.friendAdapter.selectedFriends);
        this.activity.startActivity(intent);
        // Finishing takes MainActivity off the back stack, so Back from Remover does not return to
        // it.
        this.activity.finish();
    }
}
