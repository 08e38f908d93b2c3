/*
 * Shows the signed-in user's profile, fetched through ProfileViewModel and delivered to the screen
 * only through its response LiveData. onViewCreated sets the drawer header titles, registers
 * updateUI on the view lifecycle, marks the response as LOADING and then launches getProfile.
 * updateUI swaps the progress bar and the main layout: LOADING hides the content, while both
 * SUCCESSFUL and ERROR restore it through showContent. The host activity must be a DrawerActivity,
 * since the header is reached through an unchecked cast.
 */
package ir.lansavo.sahamedalat.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.core.ViewIds
import app.profile.ProfileViewModel
import ir.lansavo.sahamedalat.R
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.Status
import ir.lansavo.sahamedalat.repository.model.userData.ProfileModel
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : Fragment() {

    private val viewModel: ProfileViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as DrawerActivity).header.findViewById<TextView>(ViewIds.tv_persian).text =
            "پروفایل"
        (activity as DrawerActivity).header.findViewById<TextView>(ViewIds.tv_english).text =
            "Profile"

        // Observed with the view's lifecycle
        viewModel.response.observe(viewLifecycleOwner, ::updateUI)

        // LOADING is set before the fetch starts, so the progress bar shows and the content stays
        // hidden until getProfile posts SUCCESSFUL or ERROR.
        viewModel.response.value = ResponseInternalModel(Status.LOADING)
        // Runs in the view model's scope. The result reaches the screen only through
        // response, not as a return value here.
        viewModel.viewModelScope.launch { viewModel.getProfile() }

    }

    private fun updateUI(model: ResponseInternalModel<*>) {
        when (model.status) {
            Status.SUCCESSFUL -> {
                showContent()
                // The cast is unchecked, so a SUCCESSFUL response whose data is not a
                // ProfileModel.Profile throws ClassCastException here.
                val data = model.data as ProfileModel.Profile

                requireView().findViewById<TextView>(ViewIds.txt_id_value).text = data.NIN
                requireView().findViewById<TextView>(ViewIds.txt_name_value).text = data.FIRSTNAME
                requireView().findViewById<TextView>(ViewIds.txt_family_value).text =
                    data.LASTNAME
                requireView().findViewById<TextView>(ViewIds.txt_father_value).text =
                    data.FATHERNAME
                // The IBAN is displayed with "IR" prepended to whatever the model holds.
                requireView().findViewById<TextView>(ViewIds.txt_sheba_value).text =
                    "IR" + data.IBAN
                requireView().findViewById<TextView>(ViewIds.txt_bank_value).text =
                    data.BANK_CODE
                requireView().findViewById<TextView>(ViewIds.txt_mobile_value).text =
                    data.CELLPHONE
                requireView().findViewById<TextView>(ViewIds.txt_state_value).text =
                    data.OSTAN

                requireView().findViewById<TextView>(ViewIds.txt_city_value).text =
                    data.CITY
            }
            // The content is restored before the toast, so a failed load does not leave the screen
            // stuck on the progress bar.
            Status.ERROR -> {
                showContent()
                Toast.makeText(context, model.message, Toast.LENGTH_LONG).show()
            }

            // The main layout is set to GONE rather than INVISIBLE, so it takes no space while
            // loading.
            Status.LOADING -> {
                requireView().findViewById<ProgressBar>(ViewIds.progress).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(ViewIds.mainLy).visibility = View.GONE
            }
            else -> {}
        }
    }


    /**
     * Reverses exactly the two visibility changes made in the LOADING branch.
     */
    private fun showContent() {
        requireView().findViewById<ProgressBar>(ViewIds.progress).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(ViewIds.mainLy).visibility = View.VISIBLE
    }

}
