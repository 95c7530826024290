package app.friends;

import android.view.View;

import vn.talvinix.free.PremiumActivity;

public final class PremiumClickListener implements View.OnClickListener {
    public final ProductAdapter adapter;
    public final int position;
    public final c8.e_2 product;

    public PremiumClickListener(ProductAdapter adapter, int p, c8.e_2 product) {
        this.adapter = adapter;
        position = p;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        PremiumView view = adapter.listener;
        // The id is read for every row but used only for rows after the first.
        String productId = product.c;
        // Any PremiumView that is not a PremiumActivity makes this cast throw ClassCastException
        // on click.
        PremiumActivity activity = (PremiumActivity) view;
        // The first entry always buys the fixed premium product
        if (position == 0) {
            activity.billing.launchPurchase(activity, "vn.talvinix.ranking.free.premium");
        } else {
            activity.billing.launchPurchase(activity, productId);
        }

    }
}
