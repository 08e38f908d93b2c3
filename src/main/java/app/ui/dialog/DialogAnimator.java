/*
 * Base for dialog entrance animations: subclasses add animators to the shared set, timed by
 * duration.
 */
package app.ui.dialog;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class DialogAnimator {
   public long duration = 700L;
   public AnimatorSet animatorSet = new AnimatorSet();

   public abstract void animate(View view);
}
