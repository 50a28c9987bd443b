/*
 * Reacts to DataResource updates on the login screen, chosen by the type given at construction:
 * type 0 handles a sign-in result and any other type handles a latest-version check. On a sign-in
 * success it replaces missing fields with empty values and writes them into the AppManager
 * session. It then picks the stored brand and launches SaveAuthDataTask in the view model scope.
 * Error and loading states drive the activity's loader and toasts. On a version result it compares
 * the built-in version code with the server's numbers and may show an AppUpdateDialog whose
 * confirm action is a PlayStoreOpener.
 */
package app.login.listeners;

import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.dalvara.sfa.application.AppManager;
import com.dalvara.sfa.core.BaseApiResponse;
import com.dalvara.sfa.model.latest_version.LatestVersionData;
import com.dalvara.sfa.model.login.AuthData;
import com.dalvara.sfa.model.login.LoginResponse;
import com.dalvara.sfa.ui.auth.login.LoginActivity;
import com.dalvara.sfa.ui.auth.login.LoginViewModel;

import app.api.DataResource;
import app.util.AppUtilsKt;
import prefs.BrandPrefs;
import kotlin.jvm.internal.Intrinsics;
import dialog.AppUpdateDialog;
import app.util.ViewUtils;
import kotlin.collections.EmptyList;

import java.util.List;

public final class LoginResultObserver implements Observer {
    public final int type;
    public final LoginActivity activity;

    public LoginResultObserver(LoginActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        LoginActivity activity = this.activity;
        switch (type) {
            case 0: {
                DataResource it = (DataResource) obj;
                int defaultCode = LoginActivity.DEFAULT_CODE;
                // Status is matched by enum position: 0 handles data, 1 hides the loader and
                // toasts any message, 2 shows the loader. Other positions are ignored.
                switch (it.status.ordinal()) {
                    case 0:
                        Object data = it.data;
                        // Each unwrap step yields null on a wrong type instead of throwing, so any
                        // unexpected payload ends with signInData as null.
                        BaseApiResponse response = data instanceof BaseApiResponse ? (BaseApiResponse) data : null;
                        Parcelable result = response != null ? response.getResult() : null;
                        LoginResponse signInData = result instanceof LoginResponse ? (LoginResponse) result : null;
                        if (signInData != null) {
                            String accessToken = signInData.getAccessToken();
                            // Missing string fields become empty strings and roles become an empty
                            // list, so the session and AuthData never receive null for these
                            // values.
                            if (accessToken == null) {
                                accessToken = "";
                            }
                            String msisdn = signInData.getMsisdn();
                            if (msisdn == null) {
                                msisdn = "";
                            }
                            String userName = signInData.getName();
                            if (userName == null) {
                                userName = "";
                            }
                            List<String> role = signInData.getRole();
                            List roles = role == null ? EmptyList.INSTANCE : role;
                            String userType = signInData.getUserType();
                            if (userType == null) {
                                userType = "";
                            }
                            AppManager instance = AppManager.instance;
                            // The session is written before the brand and auth data are saved. The
                            // switch data is stored as returned, even when it is null.
                            AppManager.AppManagerAccess.getInstance().session.setAccessToken(accessToken);
                            AppManager.AppManagerAccess.getInstance().session.setMsisdn(msisdn);
                            AppManager.AppManagerAccess.getInstance().session.setName(userName);
                            AppManager.AppManagerAccess.getInstance().session.setUserType(userType);
                            AppManager.AppManagerAccess.getInstance().session.setSwitchData(signInData.getSwitch());
                            AppManager.AppManagerAccess.getInstance().session.setCurrentMsisdn(signInData.getMsisdn() == null ? "" : signInData.getMsisdn());
                            AppManager.AppManagerAccess.getInstance().session.setCurrentBrand(signInData.getBrand() == null ? "" : signInData.getBrand());
                            // The brand is chosen by successive overwrites: a getRobi() entry sets
                            // 1, a getAirtel() entry then sets 2, and a matching brand string has
                            // the last word. With both entries present and the first brand string,
                            // the calls are 1, 2, 1, leaving 1. With both entries present and an
                            // unmatched brand, the result is 2.
                            if ((signInData.getSwitch() == null ? null : signInData.getSwitch().getRobi()) != null) {
                                BrandPrefs.setBrand(1);
                            }
                            if ((signInData.getSwitch() == null ? null : signInData.getSwitch().getAirtel()) != null) {
                                BrandPrefs.setBrand(2);
                            }
                            if (Intrinsics.areEqual(signInData.getBrand(), "ROBI")) {
                                BrandPrefs.setBrand(1);
                            } else if (Intrinsics.areEqual(signInData.getBrand(), "AIRTEL")) {
                                BrandPrefs.setBrand(2);
                            }
                            LoginViewModel viewModel = (LoginViewModel) activity.getViewModel();
                            AuthData authData = new AuthData(accessToken, msisdn, userName, roles, userType);
                            // Saving runs asynchronously in the view model scope, and the loader
                            // is not dismissed on this path.
                            ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new SaveAuthDataTask(authData, viewModel, null), 3);
                        }
                        // Only a payload that is not a LoginResponse hides the loader here,
                        // because no save task was started for it.
                        if (signInData == null) {
                            activity.dismissLoader();
                            return;
                        }
                        return;
                    case 1:
                        activity.dismissLoader();
                        // A null message leaves the error silent, apart from the loader being
                        // hidden.
                        String message = it.message;
                        if (message != null) {
                            AppUtilsKt.showToast(message);
                            return;
                        }
                        return;
                    case 2:
                        activity.showLoader(true);
                        return;
                    default:
                        return;
                }
            }
            default: {
                DataResource it2 = (DataResource) obj;
                int defaultCode = LoginActivity.DEFAULT_CODE;
                // Only status position 0 is handled; every other state of the version request is
                // ignored.
                if (it2.status.ordinal() == 0) {
                    Object data = it2.data;
                    BaseApiResponse response = data instanceof BaseApiResponse ? (BaseApiResponse) data : null;
                    Parcelable result = response != null ? response.getResult() : null;
                    LatestVersionData latestVersionData = result instanceof LatestVersionData ? (LatestVersionData) result : null;
                    if (latestVersionData != null) {
                        // version code of the installed build
                        long versionCode = 1020;
                        Long minimumVersionNumber = latestVersionData.getMinimumVersionNumber();
                        // A missing minimum or latest number becomes 0, which is never above the
                        // built-in code. So a missing latest number shows no dialog, and a missing
                        // minimum never makes the update mandatory.
                        long minimumVersion = minimumVersionNumber == null ? 0L : minimumVersionNumber.longValue();
                        Long latestVersionNumber = latestVersionData.getLatestVersionNumber();
                        long latestVersion = latestVersionNumber == null ? 0L : latestVersionNumber.longValue();
                        // The update is mandatory when the build is below the minimum. With
                        // minimum 1030 and latest 1040, the code 1020 gives a dialog that cannot
                        // be cancelled. Minimum 1000 and latest 1040 give a cancellable dialog,
                        // and a latest number of 1020 shows nothing.
                        boolean isMandatory = versionCode < minimumVersion;
                        if (versionCode < latestVersion) {
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            AppUpdateDialog appUpdateDialog = new AppUpdateDialog();
                            appUpdateDialog.setCancelable(!isMandatory);
                            // The confirm action leaves a mandatory dialog open after opening the
                            // store and dismisses an optional one.
                            appUpdateDialog.onConfirm = new PlayStoreOpener(isMandatory, appUpdateDialog, activity);
                            appUpdateDialog.show(supportFragmentManager, "upDialog");
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
