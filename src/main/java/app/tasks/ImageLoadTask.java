package app.tasks;

import app.billing.BillingManager;

import app.billing.model.BillingResponse;

import com.android.billingclient.api.BillingResult;
import com.bumptech.glide.Glide;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.impl.h3_2;

import java.util.Objects;

import vn.talvinix.free.FriendListAdapter;

/**
 * Kinds 0 and 1 either pass an h3_2 through or report a billing error; any other kind loads an
 * image into a friend row's avatar view.
 */
public final class ImageLoadTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public ImageLoadTask(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            h3_2.a((h3_2)this.first, (Interstitial)this.second);
            break;
         case 1:
            BillingManager manager = (BillingManager)this.first;
            BillingResult result = (BillingResult)this.second;
            manager.listener.onError(new BillingResponse(15, result.b, result.a));
            break;
         default:
            FriendListAdapter adapter = (FriendListAdapter)this.first;
            FriendListAdapter.FriendViewHolder holder = (FriendListAdapter.FriendViewHolder)this.second;
            Objects.requireNonNull(adapter);

            // Any exception thrown while building or starting the load is ignored.
            try {
               Glide.with(adapter.context).load(adapter.pictureUrl).h().into(holder.avatarView);
            } catch (Exception e) {
               ;
            }
      }

   }
}
