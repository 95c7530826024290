/*
 * Binds the filter dialog's views by hand. The constructor finds each required child of the given
 * root, casts it to CheckBox or EditText and stores it in the FilterDialog's fields, then attaches
 * the apply and close listeners. The class name matches the lookup ButterKnife.bind makes for
 * FilterDialog, so that call creates it. unbind detaches both button listeners and drops the held
 * buttons, but it leaves the dialog's fields set.
 */
package vn.talvinix.free;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import binding.BindingUtils;

import butterknife.Unbinder;

import vn.talvinix.ranking.free.R;

public class FriendDetailsActivity$FilterDialog_ViewBinding implements Unbinder {

  public View applyView;

  public View closeView;

  public FriendDetailsActivity$FilterDialog_ViewBinding(FriendDetailsActivity.FilterDialog filterDialog, View view) {
    // Every field binding pairs findRequiredView with castView to the field's type. The gender
    // sub-boxes cbMale through cbOther are bound here too, although FilterDialog keeps them out of
    // its exclusive group.
    filterDialog.cbBlock = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.cbBlock, "field \'cbBlock\'"), R.id.cbBlock, "field \'cbBlock\'", CheckBox.class);
    filterDialog.cbSpecialName = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.cbSpecialName, "field \'cbSpecialName\'"), R.id.cbSpecialName, "field \'cbSpecialName\'", CheckBox.class);
    filterDialog.cbNoAvatar = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.cbNoAvatar, "field \'cbNoAvatar\'"), R.id.cbNoAvatar, "field \'cbNoAvatar\'", CheckBox.class);
    filterDialog.cbGender = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.cbGender, "field \'cbGender\'"), R.id.cbGender, "field \'cbGender\'", CheckBox.class);
    filterDialog.cbMale = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.cbMale, "field \'cbMale\'"), R.id.cbMale, "field \'cbMale\'", CheckBox.class);
    filterDialog.cbFemale = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.cbFemale, "field \'cbFemale\'"), R.id.cbFemale, "field \'cbFemale\'", CheckBox.class);
    filterDialog.cbNeuter = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.cbNeuter, "field \'cbNeuter\'"), R.id.cbNeuter, "field \'cbNeuter\'", CheckBox.class);
    filterDialog.cbOther = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.cbOther, "field \'cbOther\'"), R.id.cbOther, "field \'cbOther\'", CheckBox.class);
    filterDialog.cbMutualFriend = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.cbMutualFriend, "field \'cbMutualFriend\'"), R.id.cbMutualFriend, "field \'cbMutualFriend\'", CheckBox.class);
    filterDialog.edLessThan = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.edLessThan, "field \'edLessThan\'"), R.id.edLessThan, "field \'edLessThan\'", EditText.class);
    // The two buttons are kept in fields only so unbind can remove their listeners. The
    // description names the dialog method each one triggers.
    applyView = BindingUtils.findRequiredView(view, R.id.btnApply, "method \'applyDl\'");
    applyView.setOnClickListener(new ApplyClickListener(filterDialog));
    closeView = BindingUtils.findRequiredView(view, R.id.btnClose, "method \'closeDl\'");
    closeView.setOnClickListener(new CloseClickListener(filterDialog));
  }

  @Override
  public void unbind() {
    // Each listener is cleared before its reference is dropped. unbind must run at most once,
    // because a second call would find both fields already null.
    applyView.setOnClickListener(null);
    applyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
