/*
 * Binds PremiumActivity's recycler view: the constructor looks up the view with id recyclerview,
 * casts it, and assigns it to the field, passing the field's name along for both steps.
 */
package vn.talvinix.free;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingUtils;

import butterknife.Unbinder;

import vn.talvinix.ranking.free.R;

public class PremiumActivity_ViewBinding implements Unbinder {
    public PremiumActivity_ViewBinding(PremiumActivity premiumActivity, View view) {
        premiumActivity.recyclerView = BindingUtils.castView(BindingUtils.findRequiredView(view, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // No bound references are held by this binding.
    }
}
