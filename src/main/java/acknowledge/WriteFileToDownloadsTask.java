/*
 * Coroutine body that saves a downloaded response body as a PDF under the given file name and
 * reports the outcome on the view model's download result live data. On API 29 and above it
 * inserts a MediaStore entry; below that it builds a FileProvider URI for a file in the public
 * Downloads folder. It then writes the whole body through the content resolver. On success it
 * posts the URI; on any exception it posts an error carrying the exception's message. It can run
 * as a coroutine through invoke and create, or directly through write().
 */
package acknowledge;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import app.api.DataResource;

import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockViewModel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;

public final class WriteFileToDownloadsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileName;
    public final ResponseBody content;
    public final ReceiveStockViewModel viewModel;

    public WriteFileToDownloadsTask(
            Context context,
            ReceiveStockViewModel viewModel,
            String fileName,
            Continuation continuation,
            ResponseBody content
    ) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
        this.content = content;
        this.viewModel = viewModel;
    }

    /** The form the Kotlin callers use: no continuation; they run it with write(). */
    public WriteFileToDownloadsTask(Context context, ReceiveStockViewModel viewModel, String fileName, ResponseBody content) {
        this(context, viewModel, fileName, null, content);
    }

    /** Runs the write at once, on the caller's thread (callers do it in an IO context). */
    public final void write() {
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every field into an instance tied to the given continuation; the scope argument
        // is not used.
        return new WriteFileToDownloadsTask(
                this.context,
                this.viewModel,
                this.fileName,
                continuation,
                this.content);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this call and runs its body at once; the body has no
        // suspension point, so it completes within this call.
        return ((WriteFileToDownloadsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Uri uri;
        ReceiveStockViewModel viewModel = this.viewModel;
        // The usual check on the resumed value; with Unit passed in, it passes through.
        ResultKt.throwOnFailure(obj);
        Throwable th = null;

        try {
            OutputStream outputStream2 = null;
            // Android 10+ goes through MediaStore, older versions through the public Downloads folder
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver contentResolver = this.context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // MediaStore keys for display name and MIME type; the entry is typed
                // application/pdf whatever extension the name has.
                contentValues.put("_display_name", this.fileName);
                contentValues.put("mime_type", "application/pdf");
                // insert can return null, which leaves no stream to open.
                uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
            } else {
                Context context2 = this.context;
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), this.fileName);
                StringBuilder sb = new StringBuilder();
                sb.append(context2.getApplicationContext().getPackageName());
                sb.append(".provider");
                // The authority is the package name plus ".provider". A FileProvider with that
                // authority must be declared; otherwise getUriForFile throws and the error branch
                // runs.
                uri = FileProvider.getUriForFile(context2, sb.toString(), file);
            }
            if (uri != null) {
                outputStream2 = this.context.getContentResolver().openOutputStream(uri);
            }
            // No stream could be opened, so the error branch runs instead of posting success.
            if (outputStream2 == null) {
                throw new IOException("Could not open an output stream for " + this.fileName);
            }
            try {
                // bytes() reads the whole body into memory at once; the stream is closed even if
                // the write throws.
                outputStream2.write(this.content.bytes());
            } finally {
                outputStream2.close();
            }
            // postValue is used because this may run off the main thread; success carries the same
            // URI that was written to.
            viewModel.getDownloadResult().postValue(DataResource.Factory.success(DataResource.Companion, uri));
        } catch (Exception e) {
            th = e;
        }
        // th stays null only when every step before it succeeded.
        if (th == null) {
            return Unit.INSTANCE;
        }
        MutableLiveData<DataResource<Uri>> downloadResult = viewModel.getDownloadResult();
        String localizedMessage = th.getLocalizedMessage();

        // The error carries only the message, which is null for exceptions created without one.
        downloadResult.postValue(DataResource.Factory.errorWithData(null, null, localizedMessage, null));

        th.printStackTrace();
        return Unit.INSTANCE;
    }

}
