/*
 * Dialog fragment that loads one image with the Coil library from a fixed base URL plus the
 * image_url argument. inflateBinding requires a single image view. afterViewSetup builds an
 * ImageLoader and enqueues an asynchronous request into that view. It then styles the dialog
 * window, makes the dialog cancelable and wires a tap on the root view to dismiss it.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.base.BaseBindingDialogFragment;
import app.binding.ImageBinding;

import com.dalvara.sfa.R;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import transactionhistory.listeners.ImageDialogClickListener;

import app.util.AppUtilsKt;

public final class ImageDialog extends BaseBindingDialogFragment {
    public static final int defaultRequestCode;

    static {
        defaultRequestCode = 0;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_image_dialog, null, false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imgFullScreen);
        if (appCompatImageView != null) {
            return new ImageBinding((ConstraintLayout) inflate, appCompatImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imgFullScreen)));
    }

    @Override
    public final void afterViewSetup() {
        String string;
        // Supplies the ImageLoader to the Lazy below; requireContext throws if the fragment is not
        // attached when it runs.
        final class ApiServiceProvider extends Lambda implements Function0 {
            public ApiServiceProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ImageLoader.Builder(ImageDialog.this.requireContext()).build();
            }
        }
        // getArguments is null when the dialog was created without a bundle, and then no URL
        // suffix is read.
        BaseBundle bundle = getArguments();
        Window window = null;
        if (bundle != null) {
            string = bundle.getString("image_url");
        } else {
            string = null;
        }
        // The loader is built on the first getValue call below, and every run of this method
        // creates a fresh Lazy and therefore a new loader.
        Lazy imageLoaderLazy = LazyKt.lazy(new ApiServiceProvider());
        if (string != null) {
            AppUtilsKt.checkLogArgs(string, "ImageDialogFragment");
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView appCompatImageView = ((ImageBinding) viewBinding).image;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgFullScreen");
        // With no image_url argument, string concatenation appends the four letters null, giving
        // the base path followed by "null".
        String imageUrl = "https://dms.example/sales-force-automation/" + string;
        ImageLoader imageLoader = (ImageLoader) imageLoaderLazy.getValue();
        Context context = appCompatImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
        requestBuilder.data(imageUrl);
        requestBuilder.target(appCompatImageView);
        requestBuilder.crossfade(true);
        // The same drawable is shown while the request is pending and replaces the image if the
        // load fails.
        requestBuilder.error(R.drawable.ic_placeholder_image);
        requestBuilder.placeholder(R.drawable.ic_placeholder_image);
        // enqueue returns at once, and the image view is updated later when the request completes.
        imageLoader.enqueue(requestBuilder.build());
        // getDialog can return null, so each window change is guarded on its own.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                window1.setBackgroundDrawableResource(android.R.color.white);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.addFlags(Integer.MIN_VALUE);
            }
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            window = dialog3.getWindow();
        }
        if (window != null) {
            window.setStatusBarColor(-1);
        }
        // Cancelable lets a back press close the dialog.
        setCancelable(true);
        View view = getView();
        if (view != null) {
            // Kind 1 makes DialogClickListener take its ImageDialog branch and dismiss this
            // fragment, so a tap on the backdrop closes the dialog.
            view.setOnClickListener(new DialogClickListener(this, 1));
        }
        // The image gets its own listener, so a tap on it is handled there instead of reaching the
        // root view's dismiss handler.
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ImageBinding) viewBinding2).image.setOnClickListener(new ImageDialogClickListener(1));
    }
}
