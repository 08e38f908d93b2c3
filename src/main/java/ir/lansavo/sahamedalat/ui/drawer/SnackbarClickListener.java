/*
 * A stateless click handler shared through INSTANCE; it shows a long Snackbar on the clicked view
 * with an "Action" label and a null action listener.
 */
package ir.lansavo.sahamedalat.ui.drawer;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarClickListener implements View.OnClickListener {
    public static final SnackbarClickListener INSTANCE = new SnackbarClickListener();

    @Override
    public final void onClick(View view) {
        Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG).setAction("Action", null).show();
    }
}
