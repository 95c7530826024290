// Stand-in for Glide's RequestBuilder, written for this project: only the members the app calls.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Downloads one image URL and shows it in an ImageView. */
public class RequestBuilder {
    private static final String TAG = "Glide";
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    private final String url;

    RequestBuilder(String url) {
        this.url = url;
    }

    /** An option of the request; it changes nothing here. */
    public RequestBuilder h() {
        return this;
    }

    /** Loads in the background, then sets the bitmap on the main thread. */
    public void into(ImageView view) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    Log.w(TAG, "Could not decode image from " + url);
                    return;
                }
                mainHandler.post(() -> view.setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.w(TAG, "Could not load image from " + url, e);
            }
        });
    }
}
