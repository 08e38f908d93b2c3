/*
 * Adds a dragEnabled switch to BottomSheetBehavior. While it is true, each overridden touch and
 * nested-scroll callback defers to the superclass. While it is false, they return false or do
 * nothing, so user drags, scrolls and flings do not move the sheet.
 */
package ir.lansavo.sahamedalat.utils.viewhelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class LockableBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {


    /**
     * Starts true, so the sheet drags normally until it is set false; a change takes effect at the
     * next touch or nested-scroll callback.
     */
    public boolean dragEnabled = true;

    public LockableBottomSheetBehavior() {
    }

    /**
     * Used when the behavior is declared in a layout, passing its XML attributes to the
     * superclass.
     */
    public LockableBottomSheetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        if (this.dragEnabled) {
            return super.onInterceptTouchEvent(coordinatorLayout, v, motionEvent);
        }
        // Returning false leaves the touch to the child views instead of starting a sheet drag.
        return false;
    }


    @Override
    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        if (this.dragEnabled) {
            return super.onTouchEvent(coordinatorLayout, v, motionEvent);
        }
        return false;
    }


    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V v, View view, float velocityX, float velocityY) {
        if (this.dragEnabled) {
            return super.onNestedPreFling(coordinatorLayout, v, view, velocityX, velocityY);
        }
        return false;
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V v, View view, int dx, int dy, int[] consumed, int type) {
        if (this.dragEnabled) {
            // Skipping super leaves consumed untouched, so the scrolling child keeps the full dx
            // and dy.
            super.onNestedPreScroll(coordinatorLayout, v, view, dx, dy, consumed, type);
        }
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V v, View view, View view2, int axes, int type) {
        if (this.dragEnabled) {
            // Reset the nested scroll state before accepting a vertical scroll
            // 2 is the vertical scroll axis flag, so only vertical nested scrolls are accepted.
            return super.onStartNestedScroll(coordinatorLayout, v, view, view2, axes, type);
        }
        // Declining here means the later nested-scroll callbacks for that gesture are not sent to
        // this behavior.
        return false;
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V v, View view, int type) {
        if (this.dragEnabled) {
            super.onStopNestedScroll(coordinatorLayout, v, view, type);
        }
    }
}
