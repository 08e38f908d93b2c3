/*
 * Shows the share asset portfolio as a list with a formatted total, plus a sale button whose state
 * depends on the host DrawerActivity. onViewCreated picks the sale status, sets the header titles
 * and observes three LiveData sources: the drawer's enabled flag, the portfolio response and the
 * total. It then marks the response as LOADING and launches getPortfo. updateUI builds the
 * RecyclerView adapter from the list and the current total, and updateUITotal renders the total as
 * rials. onStop collapses the drawer's bottom sheet and its dialog if they are open.
 */
package ir.lansavo.sahamedalat.ui.shareassetreport

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ViewIds
import app.sharereport.DrawerToggleListener
import app.sharereport.ShareAssetAdapter
import app.sharereport.ShareAssetReportViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.lansavo.sahamedalat.R
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.Status
import ir.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

class ShareAssetReportFragment : Fragment() {

    private val viewModel: ShareAssetReportViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_share_asset_report, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Sale status from the drawer, or the stored one when the drawer has none
        val saleStatus = (activity as DrawerActivity).saleStatus
        // With no status from the drawer, the value stored by an earlier visit is read back and
        // converted with toInt.
        if (saleStatus == null) {
            val response = viewModel.pref.getHasRequest()
            updateSaleButton(response.toInt())
        } else {
            // A status from the drawer is applied and also saved, so a later visit without a
            // drawer status reuses it.
            updateSaleButton(saleStatus)
            viewModel.pref.setHasRequest(saleStatus.toString())
        }
        (activity as DrawerActivity).header.findViewById<TextView>(ViewIds.tv_persian).text =
            "گزارش دارایی سهام عدالت"
        (activity as DrawerActivity).header.findViewById<TextView>(ViewIds.tv_english).text =
            "Portfo"

        (activity as DrawerActivity).drawerViewModel.value.enabledLiveData.observe(
            viewLifecycleOwner
        ) { enabled ->
            if (enabled) {
                // Only a true value acts. A later false does not re-enable the button.
                disableSaleButton()
            }
        }

        viewModel.response.observe(viewLifecycleOwner, ::updateUI)

        // The total is rendered by a separate observer, independent of the list response.
        viewModel.totalResult.observe(viewLifecycleOwner, ::updateUITotal)

        viewModel.response.value = ResponseInternalModel(Status.LOADING)
        viewModel.viewModelScope.launch { viewModel.getPortfo() }

        requireView().findViewById<Button>(ViewIds.btn_sale).setOnClickListener(
            DrawerToggleListener(this)
        )

        requireView().findViewById<NestedScrollView>(ViewIds.nestedLy)
            .smoothScrollTo(0, 0)

    }

    private fun updateUI(state: ResponseInternalModel<*>) {
        when (state.status) {
            Status.SUCCESSFUL -> {
                requireView().findViewById<ProgressBar>(ViewIds.progressSh).visibility = View.GONE

                // The cast to a list of PortfoServiceModel.Data is unchecked; the element type is
                // not verified at runtime.
                val data = state.data as List<PortfoServiceModel.Data>

                requireView().findViewById<RecyclerView>(ViewIds.portfoRecycler)
                    .setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(ViewIds.portfoRecycler).layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // An empty total is passed as "0". The !! throws if totalResult has never been
                // given a value.
                requireView().findViewById<RecyclerView>(ViewIds.portfoRecycler).adapter =
                    ShareAssetAdapter(
                        data,
                        if (viewModel.totalResult.value == "") "0" else viewModel.totalResult.value!!
                    )

                // Nested scrolling is turned off so the list scrolls together with the enclosing
                // NestedScrollView instead of on its own.
                requireView().findViewById<RecyclerView>(ViewIds.portfoRecycler).isNestedScrollingEnabled =
                    false
            }
            // ERROR only hides the progress bar and shows the message, and any adapter set earlier
            // stays in place.
            Status.ERROR -> {
                requireView().findViewById<ProgressBar>(ViewIds.progressSh).visibility = View.GONE

                Toast.makeText(context, state.message, Toast.LENGTH_LONG).show()
            }

            Status.LOADING -> {
                requireView().findViewById<ProgressBar>(ViewIds.progressSh).visibility =
                    View.VISIBLE
            }
            else -> {}
        }
    }

    private fun updateUITotal(value: String) {
        // The value must parse as a Long, so an empty string throws here. "1234567" is shown as
        // "1,234,567 ریال", with separators taken from the default locale.
        val df = DecimalFormat("#,###.##")
        requireView().findViewById<TextView>(ViewIds.tv_value).text =
            df.format(value.toLong()).toString() + " ریال"

    }

    override fun onStop() {
        super.onStop()
        // Safe casts make this a no-op if the activity is not a DrawerActivity or has no bottom
        // sheet.
        if ((activity as? DrawerActivity)?.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            (activity as? DrawerActivity)?.bottomSheetBehavior?.state =
                BottomSheetBehavior.STATE_HIDDEN
            (activity as? DrawerActivity)?.dialogBuilder?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The button is greyed with an alternate background and half alpha, and is made both disabled
     * and non-clickable.
     */
    private fun disableSaleButton() {
        requireView().findViewById<Button>(ViewIds.btn_sale)
            .setBackgroundResource(R.drawable.bg_btn_positive_alt)
        requireView().findViewById<Button>(ViewIds.btn_sale).alpha = 0.5f
        requireView().findViewById<Button>(ViewIds.btn_sale).isEnabled = false
        requireView().findViewById<Button>(ViewIds.btn_sale).isClickable = false
    }

    /**
     * 0 hides the button, 1 shows it and 2 disables it. Null or any other value leaves the button
     * unchanged.
     */
    private fun updateSaleButton(integer: Int?) {
        when (integer) {
            0 -> {
                requireView().findViewById<Button>(ViewIds.btn_sale).visibility = View.GONE
            }
            1 -> {
                requireView().findViewById<Button>(ViewIds.btn_sale).visibility = View.VISIBLE
            }
            2 -> {
                disableSaleButton()
            }
        }
    }

}
