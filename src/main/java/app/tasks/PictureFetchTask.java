package app.tasks;

import android.util.Log;

import app.friends.FriendDetailItem;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.b_2;

import common.FailureTask;

import java.util.Objects;

import handlers.ShowPictureTask;

import vn.talvinix.free.FriendDetailsAdapter;

/**
 * Same kind-based dispatch with three arguments: kind 0 passes all three to b_2.a, and any other
 * kind fetches a friend's picture URL.
 */
public final class PictureFetchTask implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public PictureFetchTask(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            b_2.a((AdCallback)this.first, (String)this.second, (Ad)this.third);
            break;
         default:
            FriendDetailsAdapter adapter = (FriendDetailsAdapter)this.first;
            FriendDetailItem friend = (FriendDetailItem)this.second;
            FriendDetailsAdapter.DetailsViewHolder holder = (FriendDetailsAdapter.DetailsViewHolder)this.third;
            Objects.requireNonNull(adapter);

            // Does network I/O inside run, so it must run off the main thread; results go back
            // through adapter.mainHandler.
            try {
               String response = org.jsoup.Jsoup.connect("https://graph.facebook.com/" + friend.id + "?fields=picture&access_token=" + adapter.token)
                     .ignoreContentType(true).execute().body();
               // the picture URL is cut out of the response text by hand
               int start = response.indexOf("\"url\": \"");
               // A response without the "url": " marker has no picture URL, so FailureTask is posted.
               if (start < 0) throw new IllegalStateException("no picture url in " + response);
               // The +8 skips the eight characters of the marker, so start points at the URL's
               // first character; every ';' becomes '&' before the URL is stored and logged.
               start += 8;
               Log.i("dp_url", adapter.pictureUrl = response.substring(start, response.indexOf("\"", start)).replaceAll(";", "&"));
               adapter.mainHandler.post(new ShowPictureTask(adapter, holder, 1));
            } catch (Exception e) {
               // Any failure, network or parsing, posts FailureTask with kind 2 instead of
               // ShowPictureTask.
               adapter.mainHandler.post(new FailureTask(adapter, holder, 2));
            }
      }

   }
}
