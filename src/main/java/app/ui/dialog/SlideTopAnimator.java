/*
 * Drops the target in from 300 px above its place while fading it in over 1.5 times the slide
 * time, for example a 700 ms slide and a 1050 ms fade.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class SlideTopAnimator extends DialogAnimator {
   @Override
   public void animate(View target) {
      this.animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(target, "translationY", new float[]{-300.0F, 0.0F}).setDuration(this.duration), ObjectAnimator.ofFloat(target, "alpha", new float[]{0.0F, 1.0F}).setDuration(this.duration * 3L / 2L)});
   }
}
