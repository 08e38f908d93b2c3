/*
 * Click handler that dismisses the given dialog and then clears the login activity's loading state
 * through LoginActivity.hideLoading.
 */
package app.login;

import android.view.View;

import app.ui.dialog.DialogBuilder;
import ir.lansavo.sahamedalat.ui.login.LoginActivity;

public final class LoginRetryListener implements View.OnClickListener {
   public final LoginActivity activity;
   public final DialogBuilder dialog;

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
      LoginActivity.hideLoading(this.activity);
   }

   public LoginRetryListener(LoginActivity activity, DialogBuilder dialog) {
      super();
      this.activity = activity;
      this.dialog = dialog;
   }
}
