/*
 * Drives the splash screen through a version check. onCreate observes the view model's version
 * result, marks it as loading and launches the check. updateUI then toggles the loading indicator,
 * shows a toast, opens a force or optional update dialog, or moves on. Moving on goes through
 * openNextScreen, which picks DrawerActivity or LoginActivity from the stored token and closes the
 * splash. The dialog's buttons call back through DialogClickListener to continue or to open the
 * download link.
 */
package ir.lansavo.sahamedalat.ui.splash;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.wang.avi.AVLoadingIndicatorView;

import ir.lansavo.sahamedalat.R;
import ir.lansavo.sahamedalat.repository.model.CheckVersionModel;
import ir.lansavo.sahamedalat.repository.model.base.ResponseInternalModel;
import ir.lansavo.sahamedalat.repository.model.base.Status;
import ir.lansavo.sahamedalat.ui.drawer.DrawerActivity;
import ir.lansavo.sahamedalat.ui.login.LoginActivity;

import app.splash.viewmodel.CheckVersionContinuation;
import app.splash.viewmodel.SplashViewModel;
import app.splash.viewmodel.VersionObserver;
import app.splash.viewmodel.VersionStoreLazy;
import app.ui.dialog.DialogBuilder;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/*
 * SplashActivity displays first screen to user
 */
public final class SplashActivity extends AppCompatActivity {

    /**
     * Dispatches on the status ordinal: 0 reads the version data, 1 hides the indicator and toasts
     * the message, 2 shows the indicator, and a null or any other status is ignored. For ordinal 0
     * each field it reads must be non-null or it throws. The force check comes first: acceptable 5
     * with optional 6 shows only the force dialog, 4 with 5 shows the optional dialog, and 4 with
     * 4 moves on.
     */
    public static final void updateUI(SplashActivity activity, ResponseInternalModel response) {
        if (activity == null) {
            throw null;
        }
        Status state;
        state = response.getStatus();
        if (state == null) {
            return;
        }
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                ((AVLoadingIndicatorView) activity._$_findCachedViewById(R.id.avi)).show();
            } else {
                ((AVLoadingIndicatorView) activity._$_findCachedViewById(R.id.avi)).hide();
                Toast.makeText(activity, response.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            Object data = response.getData();
            if (data == null) {
                throw new NullPointerException();
            }
            CheckVersionModel.Version version = ((CheckVersionModel) data).getData();
            Integer opVersion;
            Integer version1;
            String updateMessage;
            version1 = version.getANDROID_ACCEPTABLE_VERSION();
            if (version1 == null) {
                throw new NullPointerException();
            }
            int intValue = version1.intValue();
            // Versions above 4 are no longer acceptable for this build
            if (intValue > 4) {
                updateMessage = version.getFORCE_UPDATE_MESSAGE();
                if (updateMessage == null) {
                    throw new NullPointerException();
                }
                String androidDownloadLink = version.getANDROID_DOWNLOAD_LINK();
                if (androidDownloadLink == null) {
                    throw new NullPointerException();
                }
                activity.showUpdateDialog("force", updateMessage, androidDownloadLink);
            } else {
                opVersion = version.getANDROID_OPTIONAL_VERSION();
                if (opVersion == null) {
                    throw new NullPointerException();
                }
                int intValue2 = opVersion.intValue();
                // Reached only when the acceptable version is at most 4; the same threshold
                // decides whether an optional update is offered.
                if (intValue2 > 4) {
                    updateMessage = version.getOPTIONAL_UPDATE_MESSAGE();
                    if (updateMessage == null) {
                        throw new NullPointerException();
                    }
                    String androidDownloadLink2 = version.getANDROID_DOWNLOAD_LINK();
                    if (androidDownloadLink2 == null) {
                        throw new NullPointerException();
                    }
                    activity.showUpdateDialog("optional", updateMessage, androidDownloadLink2);
                } else {
                    activity.openNextScreen();
                }
            }
        }
    }

    public HashMap _$_findViewCache;

    /**
     * Caches views by id so repeated lookups from updateUI skip findViewById, creating the map on
     * first use. A null result is stored but still reads back as null, so that id is searched
     * again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Resolved through ViewModelFactory with no qualifier or parameters on the first getViewModel
     * call; later calls return the same instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelFactory(this, null, null));


    /**
     * Only a token equal to the empty string leads to LoginActivity; any other token goes to
     * DrawerActivity, and a null token would throw on hashCode. finish() removes the splash so
     * Back does not return to it.
     */
    public final void openNextScreen() {
        String token = getViewModel().pref.getToken();
        if (token.hashCode() != 0 || !token.equals("")) {
            startActivity(new Intent(this, DrawerActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
        }
        LiveData versionResult = getViewModel().versionResult;
        // The observer is bound to this activity's lifecycle through VersionStoreLazy, so each new
        // versionResult value reaches updateUI.
        VersionStoreLazy lifecycleOwner = new VersionStoreLazy(() -> getLifecycle());
        versionResult.observe(lifecycleOwner, new VersionObserver(model -> {
            updateUI(this, (ResponseInternalModel) model);
            return Unit.INSTANCE;
        }));

        // Mark the version check as loading and start it in the view model's scope
        SplashViewModel viewModel = getViewModel();
        // A loading state is posted before the check is launched; setValue has to run on the main
        // thread, which onCreate does.
        viewModel.versionResult.setValue(new ResponseInternalModel(Status.LOADING, null, null));
        // The coroutine runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when this activity is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckVersionContinuation(viewModel));
    }

    public final SplashViewModel getViewModel() {
        return (SplashViewModel) this.viewModelLazy.getValue();

    }

    /**
     * Show the required dialog according to the dialogType (force or optional)
     * @param dialogType It can be optional or force
     * @param text Dialog message
     * @param androidDownloadLink Link to download latest app version
     */
    public final void showUpdateDialog(String dialogType, String text, String androidDownloadLink) {
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        // Width is 80% of the screen width in pixels, multiplied before dividing: 1080 px gives
        // 864.
        dialogBuilder.width = Resources.getSystem().getDisplayMetrics().widthPixels * 80 / 100;
        dialogBuilder.setCustomView(R.layout.custom_dialog_update, this);
        dialogBuilder.gravity = Gravity.CENTER;
        dialogBuilder.backgroundDrawable = ContextCompat.getDrawable(this, R.drawable.rounded_rectangle_white_4);
        dialogBuilder.show();
        // With cancelling off, Back and outside taps cannot close the dialog, so only its buttons
        // act.
        dialogBuilder.setCancelable(false);
        dialogBuilder.cancelable = false;
        // Any type other than "force" counts as optional and keeps both buttons. Force mode hides
        // the cancel button and line1, leaving a full-width accept button with 32 px vertical
        // padding as the only choice.
        if (dialogType.equals("force")) {
            TextView textView = (TextView) dialogBuilder.customView.findViewById(R.id.cancelBtn);
            // GONE, so the hidden views take no space.
            textView.setVisibility(View.GONE);
            LinearLayout linearLayout = (LinearLayout) dialogBuilder.customView.findViewById(R.id.line1);
            linearLayout.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            TextView textView2 = (TextView) dialogBuilder.customView.findViewById(R.id.acceptBtn);
            textView2.setLayoutParams(layoutParams);
            ((TextView) dialogBuilder.customView.findViewById(R.id.acceptBtn)).setPadding(0, 32, 0, 32);
        }
        ((TextView) dialogBuilder.customView.findViewById(R.id.cancelBtn)).setOnClickListener(new DialogClickListener(0, this, dialogBuilder));
        ((TextView) dialogBuilder.customView.findViewById(R.id.acceptBtn)).setOnClickListener(new DialogClickListener(1, this, androidDownloadLink));
        TextView textView3 = (TextView) dialogBuilder.customView.findViewById(R.id.textFServer);
        textView3.setText(text);
    }

    /**
     * Static entry point that DialogClickListener mode 0 uses to move on.
     */
    public static final void continueToNextScreen(SplashActivity activity) {
        activity.openNextScreen();
    }
}
