package ir.lansavo.sahamedalat.ui.drawer;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import k.b.a.c.g0.o_2;

/**
 * A stateless shared listener for the floating action button. It shows a snackbar with placeholder
 * text and hides its action view.
 */
public final class SnackbarClickListener implements View.OnClickListener {
    public static final SnackbarClickListener INSTANCE = new SnackbarClickListener();

    @Override
    public final void onClick(View view) {
        Snackbar snackbar = Snackbar.a(view, "Replace with your own action", 0);
        // Hides the action view and hands the snackbar to the manager.
        TextView actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
        TextUtils.isEmpty("Action");
        actionView.setVisibility(8);
        actionView.setOnClickListener(null);
        snackbar.t = false;
        o_2 manager = o_2.b();
        int duration = snackbar.e;
        int timeout = -2;
        // A duration of -2 stays -2. From API 29 the accessibility manager may adjust the timeout.
        // Below that, t was set false just above, so the duration passes through unchanged.
        if (duration != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                int touchFlags = snackbar.t ? 4 : 0;
                timeout = snackbar.s.getRecommendedTimeoutMillis(duration, touchFlags | 1 | 2);
            } else {
                timeout = snackbar.t && snackbar.s.isTouchExplorationEnabled() ? -2 : duration;
            }
        }
        manager.a(timeout, snackbar.n);
    }
}
