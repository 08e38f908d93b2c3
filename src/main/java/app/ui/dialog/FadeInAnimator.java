/*
 * Fades the target's alpha from 0 to 1 over the animator's duration, using a single animator
 * placed in the shared set; the caller starts the set.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeInAnimator extends DialogAnimator {
   @Override
   public void animate(View target) {
      AnimatorSet set = this.animatorSet;
      Animator[] animators = new Animator[]{ObjectAnimator.ofFloat(target, "alpha", new float[]{0.0F, 1.0F}).setDuration(this.duration)};
      set.playTogether(animators);
   }
}
