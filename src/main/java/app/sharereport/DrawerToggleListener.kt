/*
 * Toggles the hosting activity's bottom sheet on each click: any state other than expanded
 * (collapsed, hidden, dragging or settling) becomes expanded, and expanded becomes collapsed.
 */
package app.sharereport

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity
import ir.lansavo.sahamedalat.ui.shareassetreport.ShareAssetReportFragment

class DrawerToggleListener(private val fragment: ShareAssetReportFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast requires the fragment to be attached to a DrawerActivity when clicked.
        if ((fragment.activity as DrawerActivity).bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED)
            (fragment.activity as DrawerActivity).bottomSheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
        else (fragment.activity as DrawerActivity).bottomSheetBehavior.state =
            BottomSheetBehavior.STATE_COLLAPSED
    }
}
