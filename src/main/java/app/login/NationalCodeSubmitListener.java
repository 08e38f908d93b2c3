/*
 * Click handler for submitting a national code on the login fragment. If the input is exactly 10
 * characters long, it sets the fragment's VerifyViewModel OTP LiveData to LOADING. It then
 * launches an OTP request coroutine with the entered code in the view model's scope and shows the
 * fragment's loading view. Any other length only shows a short toast.
 */
package app.login;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.core.ViewIds;
import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import ir.lansavo.sahamedalat.repository.model.base.Status;
import ir.lansavo.sahamedalat.ui.login.LoginFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NationalCodeSubmitListener implements View.OnClickListener {
   public final LoginFragment fragment;

   @Override
   public final void onClick(View view) {
      EditText nationalIdInput = (EditText) this.fragment.getCachedView(ViewIds.edt_national_id);
      // Only the length is checked. For example, "12345" shows the toast, while any 10-character
      // string, digits or not, is submitted.
      if (nationalIdInput.getText().toString().length() == 10) {
         VerifyViewModel viewModel = (VerifyViewModel) this.fragment.viewModel$delegate.getValue();
         EditText nationalIdField = (EditText) this.fragment.getCachedView(ViewIds.edt_national_id);
         String nationalCode = nationalIdField.getText().toString();

         // Set before the launch, so observers switch to LOADING before any result from the
         // request.
         viewModel.otpLiveData.setValue(new ResponseInternalModel(Status.LOADING, null, null));
         // Request an OTP for the entered national code in the view model's scope
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoginOtpCoroutineKt.loginOtpCoroutine(viewModel, nationalCode, continuation));
         this.fragment.showLoading();
      } else {
         Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.melli_code_not_valid), Toast.LENGTH_SHORT).show();
      }

   }

   public NationalCodeSubmitListener(LoginFragment fragment) {
      super();
      this.fragment = fragment;
   }
}
