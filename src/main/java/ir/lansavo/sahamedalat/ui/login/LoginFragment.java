/*
 * When its view is created, the fragment subscribes to two LiveData streams of its
 * VerifyViewModel, wires the send button and starts loading the rules in the view model's scope. A
 * rules reply fills the info text or shows a toast. An OTP reply either hands the typed national
 * code to the verify screen or opens the activity's retry dialog. Views are found through a cache
 * that onDestroyView clears.
 */
package ir.lansavo.sahamedalat.ui.login;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import app.core.ViewIds;
import app.login.LoginObserver;
import app.login.LoginRulesCoroutineKt;
import app.login.LoginLifecycleOwner;
import app.login.NationalCodeSubmitListener;
import app.login.RulesObserver;
import app.login.RulesLifecycleOwner;
import app.login.VerifyViewModel;
import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.repository.model.RulesModel;
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * First login screen: shows the rules and takes the national code; NationalCodeSubmitListener
 * requests a one-time code for it, and a code sent moves on to VerifyFragment.
 */
public final class LoginFragment extends Fragment {
    /**
     * Maps view ids to views of the current layout; it is null until the first lookup and again
     * after onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Created through Koin on first use, with this fragment as its owner.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this,
            Reflection.getOrCreateKotlinClass(VerifyViewModel.class), null, null));

    /**
     * Views of the current layout by id; the cache is dropped with the view.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        // A miss, including a null cached for an id the layout lacks, searches the view again;
        // requireView throws when there is no view.
        if (view == null) {
            view = requireView().findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        VerifyViewModel viewModel = (VerifyViewModel) this.viewModel$delegate.getValue();
        // Each observer's owner is given the fragment's own lifecycle, not the view's.
        viewModel.rulesLiveData.observe(new RulesLifecycleOwner(() -> getLifecycle()), new RulesObserver(model -> {
            showRules(this, (ResponseInternalModel) model);
            return Unit.INSTANCE;
        }));
        viewModel.otpLiveData.observe(new LoginLifecycleOwner(() -> getLifecycle()), new LoginObserver(model -> {
            onOtpState(this, (ResponseInternalModel) model);
            return Unit.INSTANCE;
        }));
        getCachedView(ViewIds.btn_send_otp).setOnClickListener(new NationalCodeSubmitListener(this));
        // Runs in the view model's scope, so it outlives this view and is cancelled only when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoginRulesCoroutineKt.loginRulesCoroutine(viewModel, continuation));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops views of a destroyed layout from being returned after a
        // new one is inflated.
        this.viewCache = null;
    }

    /**
     * LoginActivity.hideLoading undoes this swap.
     */
    public final void showLoading() {
        getCachedView(ViewIds.btn_send_otp).setVisibility(View.GONE);
        getCachedView(ViewIds.dLoadingView).setVisibility(View.VISIBLE);
    }

    public static void showRules(LoginFragment fragment, ResponseInternalModel model) {
        switch (model.getStatus()) {
            // The data is cast to RulesModel and its HTML is rendered into the info text.
            case SUCCESSFUL:
                ((TextView) fragment.getCachedView(ViewIds.textView_info))
                        .setText(Html.fromHtml(((RulesModel) model.getData()).getData().getHtml()));
                break;
            case ERROR:
                Toast.makeText(fragment.getContext(), model.getMessage(), Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }

    /**
     * A code sent moves on to VerifyFragment with the national code; an error shows the
     * activity's retry dialog.
     */
    public static void onOtpState(LoginFragment fragment, ResponseInternalModel model) {
        switch (model.getStatus()) {
            case SUCCESSFUL:
                // Loading ends before navigation, and the national code is read from the field
                // only once the reply has arrived.
                LoginActivity.hideLoading((LoginActivity) fragment.requireActivity());
                String nationalCode = ((EditText) fragment.getCachedView(ViewIds.edt_national_id)).getText().toString();
                NavHostFragment.findNavController(fragment)
                        .navigate(LoginFragmentDirections.Companion.actionLoginFragmentToVerifyFragment(nationalCode));
                break;
            case ERROR:
                LoginActivity.showError((LoginActivity) fragment.requireActivity(), model.getMessage());
                break;
            default:
                break;
        }
    }
}
