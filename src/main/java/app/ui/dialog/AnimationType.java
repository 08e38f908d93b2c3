/*
 * Maps each dialog entrance animation to the DialogAnimator subclass that DialogShowListener
 * creates through its no-argument constructor.
 */
package app.ui.dialog;

public enum AnimationType {
   Fadein(FadeInAnimator.class),
   Slideleft(SlideLeftAnimator.class),
   Slidetop(SlideTopAnimator.class);

   public Class<? extends DialogAnimator> animatorClass;

   AnimationType(Class<? extends DialogAnimator> animatorClass) {
      this.animatorClass = animatorClass;
   }
}
