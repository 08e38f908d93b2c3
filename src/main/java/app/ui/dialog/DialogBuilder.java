/*
 * A Dialog that inflates dialog_layout once in its constructor and keeps references to its panels
 * and two buttons. Callers can swap their own layout into customPanel. Window size, gravity and
 * background are applied in onCreate from the public fields, so those fields must be set before
 * the dialog is first shown. Showing it runs DialogShowListener's entrance animation, and a tap on
 * the main layout dismisses it when cancelable is true.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.lansavo.sahamedalat.R;

public class DialogBuilder extends Dialog implements DialogInterface {
   /**
    * Width and height are in pixels; 0 means default, where width matches the parent and height
    * wraps the content.
    */
   public int width;
   public int height;
   public Drawable backgroundDrawable;
   public AnimationType animation = AnimationType.Fadein;
   /**
    * Copied into the animator on show; -1 keeps the animator's own 700 ms, and other negative
    * values are used as their absolute value.
    */
   public int animationDuration;
   public boolean cancelable;
   public View customView = null;
   public int gravity;
   public Context context;
   public View rootView;
   public LinearLayout parentPanel;
   public RelativeLayout mainLayout;
   public FrameLayout customPanel;
   public Button positiveButton;
   public Button negativeButton;

   /**
    * Replaces any earlier custom content with the inflated layout; customPanel is visible only
    * while it holds a view. Returns this so calls can chain.
    */
   public DialogBuilder setCustomView(int i, Context context) {
      this.customView = View.inflate(context, i, null);
      if (this.customView == null) {
         this.customPanel.removeAllViews();
         this.customPanel.setVisibility(View.GONE);
      } else {
         if (this.customPanel.getChildCount() > 0) {
            this.customPanel.removeAllViews();
         }

         this.customPanel.addView(this.customView);
         this.customPanel.setVisibility(View.VISIBLE);
      }

      return this;
   }

   @Override
   public void dismiss() {
      super.dismiss();
      this.positiveButton.setVisibility(View.GONE);
      this.negativeButton.setVisibility(View.GONE);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
      int heightValue;
      // -2 is WRAP_CONTENT and -1 is MATCH_PARENT; for example, height 0 becomes -2, while height
      // 400 stays 400 px.
      if (this.height == 0) {
         heightValue = -2;
      } else {
         heightValue = this.height;
      }

      attributes.height = heightValue;
      int widthValue;
      if (this.width == 0) {
         widthValue = -1;
      } else {
         widthValue = this.width;
      }

      attributes.width = widthValue;
      attributes.gravity = this.gravity;
      // Zeroing the offsets leaves gravity alone to place the window.
      attributes.x = 0;
      attributes.y = 0;
      if (this.backgroundDrawable != null) {
         this.getWindow().setBackgroundDrawable(this.backgroundDrawable);
      } else {
         // Color 0 is fully transparent, so only the layout's own background shows.
         this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      }

      this.getWindow().setAttributes(attributes);
   }

   @Override
   public void show() {
      // The context must be an Activity, or the cast throws ClassCastException; while the activity
      // is finishing, show does nothing.
      if (!((Activity) this.context).isFinishing()) {
         super.show();
      }

   }

   public DialogBuilder(Context context) {
      super(context);
      // Defaults are a 150 ms animation, tap-to-dismiss enabled and centred placement.
      this.animationDuration = 150;
      this.cancelable = true;
      this.gravity = Gravity.CENTER;
      this.context = context;
      this.rootView = View.inflate(context, R.layout.dialog_layout, null);
      this.parentPanel = (LinearLayout) this.rootView.findViewById(R.id.parentPanel);
      this.mainLayout = (RelativeLayout) this.rootView.findViewById(R.id.main);
      RelativeLayout titleLayout = (RelativeLayout) this.rootView.findViewById(R.id.title_template);
      LinearLayout topPanel = (LinearLayout) this.rootView.findViewById(R.id.topPanel);
      LinearLayout buttonPanel = (LinearLayout) this.rootView.findViewById(R.id.mParentButton);
      LinearLayout contentPanel = (LinearLayout) this.rootView.findViewById(R.id.contentPanel);
      LinearLayout commentPanel = (LinearLayout) this.rootView.findViewById(R.id.commentPanel);
      this.customPanel = (FrameLayout) this.rootView.findViewById(R.id.customPanel);
      TextView titleView = (TextView) this.rootView.findViewById(R.id.alertTitle);
      TextView messageView = (TextView) this.rootView.findViewById(R.id.message);
      ImageView imageView = (ImageView) this.rootView.findViewById(R.id.img);
      TextView commentView = (TextView) this.rootView.findViewById(R.id.comment);
      ImageView iconView = (ImageView) this.rootView.findViewById(R.id.icon);
      this.rootView.findViewById(R.id.titleDivider);
      this.positiveButton = (Button) this.rootView.findViewById(R.id.button1);
      this.negativeButton = (Button) this.rootView.findViewById(R.id.button2);
      // Feature 1 is FEATURE_NO_TITLE; it must be requested before setContentView.
      this.requestWindowFeature(1);
      this.setContentView(this.rootView);
      DialogShowListener showListener = new DialogShowListener(this);
      this.setOnShowListener(showListener);
      DismissClickListener clickListener = new DismissClickListener(this);
      // A tap anywhere on the main layout goes through DismissClickListener, which checks
      // cancelable.
      this.mainLayout.setOnClickListener(clickListener);
   }
}
