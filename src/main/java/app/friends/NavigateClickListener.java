package app.friends;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import vn.talvinix.free.FriendDetailsActivity;
import vn.talvinix.free.MainActivity;
import vn.talvinix.free.Remover;

/**
 * kind 0 needs a FriendDetailsActivity target and any other kind needs MainActivity. A mismatch
 * throws ClassCastException. Both open Remover.
 */
public final class NavigateClickListener implements View.OnClickListener {
  public final AppCompatActivity target;
  public final int kind ;

  public NavigateClickListener (AppCompatActivity t, int k) {
    super ();
    kind = k ;
    target = t;

  }

  @Override
  public final void onClick (View view) {
    Intent i ;
    switch (kind) {
      case 0 :
        FriendDetailsActivity activity = (FriendDetailsActivity) target ;
        int q = FriendDetailsActivity.NO_OPTIONS;
        i = new Intent (activity,Remover.class);
        activity.startActivity(i) ;
        break ;
      default :
        MainActivity act = (MainActivity) target ;
        int DEFAULT_INDEX = MainActivity.DEFAULT_CODE;
        i = new Intent (act,Remover.class);
        act.startActivity(i) ;
    }
  }
}
