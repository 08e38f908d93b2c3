package app.ui.dialog;

import android.animation.Animator;

/**
 * Listens to a dialog's entry animation; the dialog needs nothing done at any of its steps.
 */
public class DialogAnimatorListener implements Animator.AnimatorListener {
   public final DialogBuilder dialog;

   /**
    * The dialog stays reachable for as long as the animator keeps this listener.
    */
   public DialogAnimatorListener(DialogBuilder dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onAnimationStart(Animator animation) {
   }

   @Override
   public void onAnimationEnd(Animator animation) {
   }

   @Override
   public void onAnimationCancel(Animator animation) {
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
   }
}
