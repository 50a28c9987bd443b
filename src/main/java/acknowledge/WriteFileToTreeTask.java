/*
 * Coroutine body that saves a downloaded response body as a PDF inside a document tree the user
 * granted, under the given file name. It reports the result on the view model's download result
 * live data. It resolves the tree's root document, creates a new PDF document there, opens it for
 * writing through a file descriptor and writes the whole body. Success posts the new document's
 * URI; any exception posts an error with its message. It can run as a coroutine through invoke and
 * create, or directly through write().
 */
package acknowledge;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import androidx.lifecycle.MutableLiveData;

import app.api.DataResource;

import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockViewModel;

import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;

public final class WriteFileToTreeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final String fileName;

    public final ResponseBody content;
    public final ReceiveStockViewModel viewModel;

    public WriteFileToTreeTask(
            Context context, Uri uri,
            ReceiveStockViewModel viewModel,
            String fileName,
            Continuation continuation,
            ResponseBody content
    ) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.fileName = fileName;
        this.content = content;
        this.viewModel = viewModel;
    }

    /** The form the Kotlin callers use: no continuation; they run it with write(). */
    public WriteFileToTreeTask(Context context, Uri uri, ReceiveStockViewModel viewModel, String fileName, ResponseBody content) {
        this(context, uri, viewModel, fileName, null, content);
    }

    /** Runs the write at once, on the caller's thread (callers do it in an IO context). */
    public final void write() {
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all fields into an instance tied to the new continuation.
        return new WriteFileToTreeTask(
                this.context,
                this.uri,
                this.viewModel,
                this.fileName,
                continuation,
                this.content
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body straight away; it never suspends.
        return ((WriteFileToTreeTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ReceiveStockViewModel receiveStockViewModel = this.viewModel;
        Context context = this.context;
        ResultKt.throwOnFailure(obj);
        try {
            Context applicationContext = context.getApplicationContext();
            String str = this.fileName;
            // uri must be a tree URI, such as one from a document-tree picker; for any other URI
            // getTreeDocumentId throws and the catch below posts the error.
            Uri uri = this.uri;
            // Create the new document inside the tree the user picked
            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
            // Failures here go to the error branch. A null result is turned into an IOException by
            // the check below.
            Uri documentFile = DocumentsContract.createDocument(applicationContext.getContentResolver(), documentUri, "application/pdf", str);

            if (documentFile == null) {
                throw new IOException();
            }
            // Mode "w" opens the document for writing, and try-with-resources closes both the
            // descriptor and the stream. A null descriptor makes the FileOutputStream constructor
            // throw NullPointerException, which the catch handles.
            try (ParcelFileDescriptor openFileDescriptor = context.getApplicationContext().getContentResolver().openFileDescriptor(documentFile, "w");
                 FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor != null ? openFileDescriptor.getFileDescriptor() : null)) {
                // bytes() loads the whole body into memory before the single write.
                fileOutputStream.write(this.content.bytes());
            }
            // Success carries the created document's URI, not the tree URI.
            receiveStockViewModel.getDownloadResult().postValue(DataResource.success(documentFile));
        } catch (Exception e) {
            MutableLiveData<DataResource<Uri>> downloadResult = receiveStockViewModel.getDownloadResult();

            String localizedMessage = e.getLocalizedMessage();

            // Only the message is passed on; it is null for exceptions created without one, as
            // with the bare IOException above.
            downloadResult.postValue(DataResource.Factory.errorWithData(null, null, localizedMessage, null));

            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
