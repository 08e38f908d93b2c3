/*
 * On each show, makes the parent panel visible and creates a fresh animator for the dialog's
 * AnimationType by reflection. It applies the dialog's duration and centres the root view's pivot.
 * It then starts the animation and attaches DialogAnimatorListener to the animator set.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.nineoldandroids.view.ViewHelper;

public class DialogShowListener implements DialogInterface.OnShowListener {
   public final DialogBuilder dialog;

   @Override
   public void onShow(DialogInterface dialog) {
      this.dialog.parentPanel.setVisibility(View.VISIBLE);
      DialogBuilder builder = this.dialog;
      // The constructor default is Fadein, so this Slidetop fallback applies only when a caller
      // set animation to null.
      if (builder.animation == null) {
         builder.animation = AnimationType.Slidetop;
      }

      DialogBuilder current = this.dialog;
      AnimationType type = current.animation;
      if (type == null) {
         throw null;
      }
      DialogAnimator animator;
      try {
         // newInstance needs an accessible no-argument constructor; any failure becomes an Error,
         // which crashes the show.
         animator = type.animatorClass.newInstance();
      } catch (ClassCastException e) {
         throw new Error("Can not init animatorClazz instance");
      } catch (InstantiationException e) {
         throw new Error("Can not init animatorClazz instance");
      } catch (IllegalAccessException e) {
         throw new Error("Can not init animatorClazz instance");
      }

      int animationDuration = current.animationDuration;
      // For example, 150 gives a 150 ms duration, -200 gives 200 ms, and -1 keeps the animator's
      // 700 ms.
      if (animationDuration != -1) {
         animator.duration = Math.abs(animationDuration);
      }

      View rootView = current.rootView;
      if (animator == null) {
         throw null;
      }
      // center the pivot; older platforms go through the animation proxy
      float pivotX = rootView.getMeasuredWidth() / 2.0F;
      ViewHelper.setPivotX(rootView, pivotX);
      // Uses the last measured size; a root measured at 600×400 pivots at (300, 200).
      float pivotY = rootView.getMeasuredHeight() / 2.0F;
      ViewHelper.setPivotY(rootView, pivotY);
      animator.animate(rootView);
      animator.animatorSet.start();

      DialogAnimatorListener listener = new DialogAnimatorListener(current);
      animator.animatorSet.addListener(listener);
   }

   public DialogShowListener(DialogBuilder dialog) {
      this.dialog = dialog;
   }
}
