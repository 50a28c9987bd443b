/*
 * Saves a downloaded response body as a PDF in shared storage and reports the outcome on the view
 * model's file-save LiveData. On API 29 and up it inserts a MediaStore entry and writes through
 * the returned URI. Below that it writes to a file in the public Downloads directory through a
 * FileProvider URI. Success posts the URI, and any exception posts an error carrying its localized
 * message.
 */
package stock;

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

import com.dalvara.sfa.ui.dsr_inventory.ReceiveStockDsrInventoryViewModel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;

@DebugMetadata(c = "com.dalvara.sfa.ui.dsr_inventory.ReceiveStockDsrInventoryViewModel$writeFileToStorage$2", f = "ReceiveStockDsrInventoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class WriteFileToDownloadsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ReceiveStockDsrInventoryViewModel viewModel;
    public final /* synthetic */ String fileName;
    public final /* synthetic */ ResponseBody content;

    public WriteFileToDownloadsContinuation(ReceiveStockDsrInventoryViewModel receiveStockDsrInventoryViewModel, String str, Continuation continuation, ResponseBody content) {
        super(2, continuation);
        this.viewModel = receiveStockDsrInventoryViewModel;
        this.fileName = str;
        this.content = content;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each coroutine start gets a fresh instance carrying the same view model, name and body.
        return (Continuation<Unit>) (Continuation) new WriteFileToDownloadsContinuation(this.viewModel, this.fileName, continuation, this.content);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a new instance to the given continuation and runs its body straight away, with no
        // suspension point.
        return ((WriteFileToDownloadsContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /** Runs the write at once, on the caller's thread (the view model calls it in its IO context). */
    public final void write() {
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed result; write passes Unit, so that path runs
        // normally.
        ResultKt.throwOnFailure(obj);
        try {
            int i = Build.VERSION.SDK_INT;
            String str = this.fileName;
            Uri uri;
            if (i >= 29) {
                ContentResolver contentResolver = this.viewModel.context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The entry gets the file name as its display name and a PDF MIME type. The insert
                // may return null, which leads to the IOException below.
                contentValues.put("_display_name", str);
                contentValues.put("mime_type", "application/pdf");
                uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), str);
                Context context = this.viewModel.context;
                // The authority is the package name plus .provider, so a matching FileProvider
                // must be declared to cover this path.
                uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            }
            OutputStream openOutputStream = uri != null ? this.viewModel.context.getContentResolver().openOutputStream(uri) : null;
            // No stream could be opened, so the error branch runs instead of posting success.
            if (openOutputStream == null) {
                throw new IOException("Could not open an output stream for " + str);
            }
            try {
                // The whole body is read into memory at once, and the stream is closed even if the
                // write fails.
                openOutputStream.write(this.content.bytes());
            } finally {
                openOutputStream.close();
            }
            this.viewModel.getFileSaveResult().postValue(DataResource.Factory.success(DataResource.Companion, uri));
        } catch (Exception e) {
            MutableLiveData<DataResource<Uri>> c = this.viewModel.getFileSaveResult();
            DataResource.Companion.getClass();
            // The error holds no data, only the exception message, and the stack trace is printed
            // after posting.
            c.postValue(DataResource.Factory.errorWithData(null, null, e.getLocalizedMessage(), null));
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
