/*
 * Builds argument-free navigation actions from the share asset report screen to the request
 * status, profile and bottom sheet destinations.
 */
package ir.lansavo.sahamedalat.ui.shareassetreport

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ir.lansavo.sahamedalat.R

/**
 * Nothing creates an instance of this class; callers use the companion functions, each of which
 * returns a new action for its id.
 */
class ShareAssetReportFragmentDirections private constructor() {
    companion object {
        fun actionNavShareAssetReportToNavRequestStatus(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_share_asset_report_to_nav_request_status)

        fun actionNavShareAssetReportToNavProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_share_asset_report_to_nav_profile)

        fun actionNavShareAssetReportToBottomSheetDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_share_asset_report_to_bottomSheetDialog)
    }
}
