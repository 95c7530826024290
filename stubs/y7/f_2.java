// Stand-in for the rate library's dialog builder (y7.f_2), written for this project: only the members the app calls.
package y7;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import java.util.Date;

public class f_2 {
    public Activity d;
    public final g_2 texts;
    public final j_2 options;

    public f_2(Activity activity, g_2 texts, j_2 options) {
        this.d = activity;
        this.texts = texts;
        this.options = options;
    }

    public Dialog a() {
        AlertDialog.Builder builder = new AlertDialog.Builder(d);
        builder.setTitle(texts.c);
        builder.setMessage(texts.a);
        builder.setPositiveButton(texts.b, (dialog, which) -> {
            if (options.c != null) {
                for (Intent intent : options.c) {
                    if (Intent.ACTION_SEND.equals(intent.getAction())) {
                        d.startActivity(Intent.createChooser(intent, null));
                    } else {
                        d.startActivity(intent);
                    }
                }
            }
            i_2.e(d, false);
        });
        builder.setNeutralButton("Later", (dialog, which) -> i_2.c(d)
                .putLong("androidrate_remind_interval", new Date().getTime())
                .putInt("androidrate_remind_launches_number", i_2.b(d))
                .apply());
        builder.setNegativeButton("No, thanks", (dialog, which) -> i_2.e(d, false));
        return builder.create();
    }
}
