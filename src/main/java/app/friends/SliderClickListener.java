package app.friends;

import android.view.View;

import vn.talvinix.free.MainActivity;

public final class SliderClickListener implements View.OnClickListener {
  public final MainActivity activity;

  public SliderClickListener (MainActivity mainActivity) {
    super ();
    activity = mainActivity;
  }

  @Override
  public final void onClick (View view) {
    MainActivity mainActivity = activity;
    mainActivity.adManager.maybeShowInterstitial () ;
    FriendListManager listManager = mainActivity.friendLoader;
    // sortType packs both choices into one number: orderIndex 1 with interactIndex 1 gives 3.
    listManager.sortType = mainActivity.orderIndex * 2 + mainActivity.interactIndex;
    listManager.load () ;

  }
}
