/*
 * Click handler for the dialog's main layout that dismisses the dialog only if cancelable is true
 * when the click happens.
 */
package app.ui.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
   public final DialogBuilder dialog;

   @Override
   public void onClick(View v) {
      if (this.dialog.cancelable) {
         this.dialog.dismiss();
      }

   }

   public DismissClickListener(DialogBuilder dialog) {
      this.dialog = dialog;
   }
}
