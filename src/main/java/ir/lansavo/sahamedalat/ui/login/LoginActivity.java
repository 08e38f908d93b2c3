package ir.lansavo.sahamedalat.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ViewIds;
import app.login.LoginRetryListener;
import app.ui.dialog.DialogBuilder;
import ir.lansavo.sahamedalat.R;

/**
 * Hosts the login graph (national code, then the one-time code) and owns the login screen's
 * loading state and its error dialog.
 */
public final class LoginActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    /**
     * Shows the error in a dialog whose button closes it and ends the loading state.
     */
    public static void showError(LoginActivity activity, String message) {
        DialogBuilder dialog = new DialogBuilder(activity);
        ((TextView) dialog.rootView.findViewById(R.id.message)).setText(message);
        dialog.rootView.findViewById(R.id.contentPanel).setVisibility(View.VISIBLE);
        dialog.positiveButton.setText(R.string.retry);
        dialog.positiveButton.setVisibility(View.VISIBLE);
        // The listener gets the dialog as well as the activity so a single tap can act on both.
        dialog.positiveButton.setOnClickListener(new LoginRetryListener(activity, dialog));
        dialog.show();
    }

    /**
     * Puts the send button back in place of the progress view.
     */
    public static void hideLoading(LoginActivity activity) {
        // Both ids must be in the current layout; otherwise findViewById returns null and this
        // throws.
        activity.findViewById(ViewIds.dLoadingView).setVisibility(View.GONE);
        activity.findViewById(ViewIds.btn_send_otp).setVisibility(View.VISIBLE);
    }
}
