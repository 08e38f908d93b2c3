/*
 * Runs the one-time-code verification screen: it shows the national code passed in, counts down a
 * two-minute resend window, and swaps the enter button and a progress bar as requests load and
 * finish. onViewCreated wires three click listeners and observers on the AuthViewModel's otp and
 * auth LiveData. The static companion handlers take a ResponseInternalModel: onVerifyState
 * restarts the countdown when a code is sent successfully, while navigateToDrawer stops the timer
 * and opens the drawer activity with the sale status. countDownTimer is shared state that
 * startTimer sets and that navigateToDrawer and onDestroyView cancel, because its callbacks call
 * requireView() and need a live view.
 */
package ir.lansavo.sahamedalat.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.core.ViewIds
import app.login.AuthObserver
import app.login.AuthUpdateRef
import app.login.AuthViewModel
import app.login.OtpObserver
import app.login.OtpLifecycleOwner
import app.login.UpdateUiRef
import app.login.VerifyLifecycleGetter
import app.login.VerifyLifecycleRef
import app.login.VerifyLifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ir.lansavo.sahamedalat.R
import ir.lansavo.sahamedalat.repository.model.authenticate.AuthenticateResponseModel
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import ir.lansavo.sahamedalat.repository.model.base.Status
import java.util.concurrent.TimeUnit
import unnamed.VerifyClickListener

class VerifyFragment : Fragment() {
    private val viewModel: AuthViewModel by lazy { getViewModel(AuthViewModel::class, null, null) }
    lateinit var nationalCode: String
    var countDownTimer: CountDownTimer? = null

    companion object {
        @JvmStatic
        fun onVerifyState(fragment: VerifyFragment, data: ResponseInternalModel<*>) {
            when (data.status) {
                Status.SUCCESSFUL -> {
                    fragment.showEnterButton()
                    // A successful send starts a fresh two-minute countdown, as after the first
                    // send in onViewCreated.
                    fragment.startTimer()
                }
                Status.ERROR -> {
                    fragment.showEnterButton()
                    Toast.makeText(fragment.context, data.message, Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> {
                    fragment.showLoading()
                }
                else -> {}
            }
        }


        @JvmStatic
        fun navigateToDrawer(
            fragment: VerifyFragment,
            data: ResponseInternalModel<*>
        ) {
            when (data.status) {
                Status.SUCCESSFUL -> {
                    // The timer is stopped before the activity is finished, so no tick touches the
                    // view after it goes.
                    fragment.countDownTimer?.cancel()
                    fragment.countDownTimer = null
                    val bundle = Bundle()
                    // A successful response must carry data.currentState.saleStatus; if any link
                    // is null, the !! throws NullPointerException.
                    bundle.putInt(
                        "sale_status", (data.data as AuthenticateResponseModel?)?.data
                            ?.currentState?.saleStatus!!
                    )
                    val navController = NavHostFragment.findNavController(fragment)
                    navController.navigate(
                        R.id.action_verifyFragment_to_drawerActivity, bundle, null
                    )
                    // The login host activity is closed, leaving the drawer activity on its own.
                    fragment.activity?.finish()
                }
                Status.ERROR -> {
                    fragment.showEnterButton()
                    Toast.makeText(fragment.context, data.message, Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> {
                    fragment.showLoading()
                }
                else -> {}
            }
        }


        /**
         * Gives code outside the class access to the private view model; the first call creates it
         * through Koin.
         */
        fun getViewModel(fragment: VerifyFragment): AuthViewModel {
            return fragment.viewModel
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments bundle must be present, or the !! throws; a bundle without "code_melli"
        // yields "0".
        nationalCode = arguments?.getString("code_melli", "0")!!
        requireView().findViewById<TextView>(ViewIds.text_id).text = nationalCode
        // The countdown starts as soon as the screen appears.
        startTimer()
        // The integer tells VerifyClickListener which of the three views was clicked: 0 enter, 1
        // back row, 2 timer text.
        requireView().findViewById<Button>(ViewIds.enter).setOnClickListener(VerifyClickListener(0, this))
        requireView().findViewById<LinearLayout>(ViewIds.ll_back).setOnClickListener(
            VerifyClickListener(1, this)
        )
        requireView().findViewById<TextView>(ViewIds.timer_txt)
            .setOnClickListener(VerifyClickListener(2, this))
        // Observation is tied to the custom lifecycle owners, not to viewLifecycleOwner.
        viewModel.otpLiveData.observe(OtpLifecycleOwner(VerifyLifecycleGetter(this)), OtpObserver(UpdateUiRef(this)))
        viewModel.authLiveData.observe(VerifyLifecycleOwner(VerifyLifecycleRef(this)), AuthObserver(AuthUpdateRef(this)))
    }

    /**
     * Cancelling here keeps ticks from calling requireView() on a destroyed view; while the screen
     * is only paused or stopped the countdown goes on.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    fun startTimer() {
        // Totals 120,000 ms with a tick each 1,000 ms. The reference is kept so onDestroyView and
        // navigateToDrawer can cancel it.
        countDownTimer = object : CountDownTimer(1000 * 120, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                // Minutes come from the remaining milliseconds, and seconds are what is left after
                // whole minutes. For example, 75,000 ms gives 1 minute and 75 − 60 = 15 seconds,
                // shown as "01 : 15".
                val time: String = String.format(
                    "%02d : %02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                val time1 = String.format("" + time)
                (requireView().findViewById<TextView>(ViewIds.timer_txt)).text = time1
            }

            // When time runs out, the label turns into the resend prompt in light gray; activity!!
            // requires the fragment to still be attached.
            override fun onFinish() {
                (requireView().findViewById<TextView>(ViewIds.timer_txt)).text =
                    getString(R.string.send_otp_again)
                (requireView().findViewById<TextView>(ViewIds.timer_txt)).setTextColor(
                    activity!!.resources.getColor(
                        R.color.lightGray
                    )
                )
            }
        }.start()
    }

    /**
     * Called when a request ends so the user can submit again.
     */
    fun showEnterButton() {
        requireView().findViewById<Button>(ViewIds.enter).visibility = View.VISIBLE
        requireView().findViewById<ContentLoadingProgressBar>(ViewIds.dLoading).visibility =
            View.GONE
    }

    /**
     * Hides the button while a request is in flight, so it cannot be pressed twice.
     */
    fun showLoading() {
        requireView().findViewById<Button>(ViewIds.enter).visibility = View.GONE
        requireView().findViewById<ContentLoadingProgressBar>(ViewIds.dLoading).visibility =
            View.VISIBLE
    }
}
