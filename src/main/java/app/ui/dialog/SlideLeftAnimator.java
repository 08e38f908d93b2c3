/*
 * Slides the target in from 300 px to its left while fading it in; the fade takes 1.5 times as
 * long, for example a 150 ms slide and a 225 ms fade.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideLeftAnimator extends DialogAnimator {
   @Override
   public void animate(View target) {
      this.animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(target, "translationX", new float[]{-300.0F, 0.0F}).setDuration(this.duration), ObjectAnimator.ofFloat(target, "alpha", new float[]{0.0F, 1.0F}).setDuration(this.duration * 3L / 2L)});
   }
}
