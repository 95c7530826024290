package vn.talvinix.free;

import android.content.DialogInterface;

/* dismisses the dialog */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
