/*
 * Confirm action for the app update dialog: it dismisses the dialog unless the update is
 * mandatory, then opens this app's store listing using the installed package name. It first tries
 * a market URI handled by a store app. When no activity can handle that, it falls back to the
 * store's web page. It returns Unit, as a Kotlin no-argument function must.
 */
package app.login.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalvara.sfa.ui.auth.login.LoginActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import dialog.AppUpdateDialog;
import kotlin.Unit;

public final class PlayStoreOpener extends Lambda implements Function0 {
    public final boolean mandatory;
    public final AppUpdateDialog dialog;
    public final LoginActivity activity;

    public PlayStoreOpener(boolean mandatory, AppUpdateDialog appUpdateDialog, LoginActivity loginActivity) {
        // super(0) declares the lambda's arity as zero arguments, matching Function0.
        super(0);
        this.mandatory = mandatory;
        this.dialog = appUpdateDialog;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke() {
        // A mandatory dialog is left showing, so it still covers the login screen when the user
        // returns from the store.
        if (!this.mandatory) {
            this.dialog.dismiss();
        }
        Context context = this.activity;
        // The application context's package name is the id placed in both store URIs.
        String packageName = context.getApplicationContext().getPackageName();
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the store page in a browser
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))));
        }
        return Unit.INSTANCE;
    }
}
