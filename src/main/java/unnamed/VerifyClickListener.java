/*
 * Each click first fetches the fragment's AuthViewModel and then acts by mode. Sending and
 * resending both show the loading state and launch their request in the view model's scope with
 * the fragment's national code. Going back only navigates.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.core.ViewIds;
import app.login.AuthViewModel;
import app.login.VerifyAuthenticateCoroutineKt;
import app.login.VerifyOtpCoroutineKt;
import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.ui.login.VerifyFragment;
import ir.lansavo.sahamedalat.ui.login.VerifyFragmentDirections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The verify screen's three controls: 0 sends the typed code, 1 goes back to the national code,
 * 2 asks for a new code once the countdown has ended.
 */
public final class VerifyClickListener implements View.OnClickListener {
    public final int mode;
    public final VerifyFragment fragment;

    public VerifyClickListener(int mode, VerifyFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up on every click rather than held by the listener.
        AuthViewModel viewModel = VerifyFragment.Companion.getViewModel(this.fragment);
        switch (this.mode) {
            case 0: {
                // The code is read at the moment of the tap and sent as typed; nothing here checks
                // for an empty field.
                String otpCode = ((EditText) this.fragment.requireView().findViewById(ViewIds.otp_ET)).getText().toString();
                this.fragment.showLoading();
                // Because it runs in the view model's scope, the request keeps running if the
                // fragment's view goes away before the reply.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> VerifyAuthenticateCoroutineKt.verifyAuthenticateCoroutine(viewModel, this.fragment.getNationalCode(), otpCode, continuation));
                return;
            }
            case 1:
                NavHostFragment.findNavController(this.fragment).navigate(VerifyFragmentDirections.Companion.actionVerifyFragmentToLoginFragment());
                return;
            case 2:
                // While the countdown runs, the text is the time left and a tap does nothing.
                if (!this.fragment.getString(R.string.send_otp_again).contentEquals(((TextView) view).getText())) {
                    return;
                }
                this.fragment.showLoading();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> VerifyOtpCoroutineKt.verifyOtpCoroutine(viewModel, this.fragment.getNationalCode(), continuation));
                return;
            default:
                // Any mode outside 0 to 2 throws a NullPointerException, because throw null throws
                // one.
                throw null;
        }
    }
}
