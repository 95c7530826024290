/*
 * Binds FriendDetailsActivity's views by hand. The constructor finds each required child of the
 * given root, casts it to the field's type and stores it on the activity. It then wires four
 * buttons to listeners that call onBtnUnfriend, onClickFilter, onBtnReload and onProfileClick. The
 * buttons are kept in fields so unbind can detach their listeners, while the activity's view
 * fields stay set after unbind.
 */
package vn.talvinix.free;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingUtils;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.talvinix.ranking.free.R;

public class FriendDetailsActivity_ViewBinding implements Unbinder {

  public View unfriendView;

  public View filterView;

  public View reloadView;

  public View profileView;

  public FriendDetailsActivity_ViewBinding(FriendDetailsActivity activity, View window$decorView) {
    // Every field binding pairs findRequiredView with castView to the field's declared type. Ids
    // and field names differ in places: R.id.log fills logText and R.id.avatarProfile fills
    // dpView.
    activity.recyclerView = BindingUtils.castView(BindingUtils.findRequiredView(window$decorView, R.id.recyclerView,
        "field \'recyclerView\'"), R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
    activity.nameTv = BindingUtils.castView(BindingUtils.findRequiredView(window$decorView, R.id.nameTv, "field \'nameTv\'"), R.id.nameTv, "field \'nameTv\'", TextView.class);
    activity.logText = BindingUtils.castView(BindingUtils.findRequiredView(window$decorView, R.id.log, "field \'logText\'"), R.id.log, "field \'logText\'", TextView.class);
    activity.friendsCountTv = BindingUtils.castView(BindingUtils.findRequiredView(window$decorView, R.id.friendsCountTv, "field \'friendsCountTv\'"), R.id.friendsCountTv, "field \'friendsCountTv\'", TextView.class);
    // actionOptionsAd is declared as a plain View, so it is only looked up, with no cast.
    activity.actionOptionsAd = BindingUtils.findRequiredView(window$decorView, R.id.actionOptionsAd, "field \'actionOptionsAd\'");
    activity.checkbox = BindingUtils.castView(BindingUtils.findRequiredView(window$decorView, R.id.checkbox, "field \'checkbox\'"), R.id.checkbox, "field \'checkbox\'", CheckBox.class);
    activity.logView = BindingUtils.castView(BindingUtils.findRequiredView(window$decorView, R.id.logview, "field \'logView\'"), R.id.logview, "field \'logView\'", RelativeLayout.class);
    activity.dpView = BindingUtils.castView(BindingUtils.findRequiredView(window$decorView, R.id.avatarProfile, "field \'dpView\'"), R.id.avatarProfile, "field \'dpView\'", CircleImageView.class);
    // The description names the activity method each button triggers, and the listener classes
    // call those methods directly.
    unfriendView = BindingUtils.findRequiredView(window$decorView, R.id.unfriend_btn, "method \'onBtnUnfriend\'");
    unfriendView.setOnClickListener(new UnfriendClickListener(activity));
    filterView = BindingUtils.findRequiredView(window$decorView, R.id.tvFilter, "method \'onClickFilter\'");
    filterView.setOnClickListener(new FilterClickListener(activity));
    reloadView = BindingUtils.findRequiredView(window$decorView, R.id.update_btn, "method \'onBtnReload\'");
    reloadView.setOnClickListener(new ReloadClickListener(activity));
    profileView = BindingUtils.findRequiredView(window$decorView, R.id.profile_layout, "method \'onProfileClick\'");
    profileView.setOnClickListener(new ProfileClickListener(activity));
  }

  @Override
  public void unbind() {
    // Each listener is cleared before its reference is dropped. unbind must run at most once,
    // because a second call would find these fields already null.
    unfriendView.setOnClickListener(null);
    unfriendView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    profileView.setOnClickListener(null);
    profileView = null;
  }
}
