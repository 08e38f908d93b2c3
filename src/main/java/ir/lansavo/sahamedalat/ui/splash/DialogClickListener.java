/*
 * Routes clicks on the update dialog's buttons back to SplashActivity, picking the action by mode;
 * what target and payload hold depends on that mode.
 */
package ir.lansavo.sahamedalat.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.dialog.DialogBuilder;

/**
 * Handles the dialog buttons click events
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object payload;
    public final int mode;
    public final Object target;

    public DialogClickListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0 expects payload to be the DialogBuilder and target the activity, and closes
            // the dialog before moving on.
            case 0:
                ((DialogBuilder) this.payload).dismiss();
                SplashActivity.continueToNextScreen((SplashActivity) this.target);
                return;
            // Mode 1 expects payload to be the download URL string; the dialog is not dismissed,
            // so it is still showing when the user comes back.
            case 1:

                // Creating an implicit intent to open the download link
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse((String) payload));
                ((SplashActivity) target).startActivity(intent);
                return;
            default:
                // Any other mode fails, since throwing null raises a NullPointerException.
                throw null;
        }
    }
}
