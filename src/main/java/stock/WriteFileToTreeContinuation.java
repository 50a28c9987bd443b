/*
 * Writes a downloaded response body as a new PDF document inside a folder the user granted as a
 * document tree, then reports the document URI or the error on the view model's file-save
 * LiveData. The tree URI is turned into the URI of its root document, and a child with the given
 * name is created there. The bytes are then written through a file descriptor opened for writing.
 */
package stock;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import androidx.lifecycle.MutableLiveData;

import app.api.DataResource;

import com.dalvara.sfa.ui.dsr_inventory.ReceiveStockDsrInventoryViewModel;

import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;

@DebugMetadata(c = "com.dalvara.sfa.ui.dsr_inventory.ReceiveStockDsrInventoryViewModel$writeFileToStorage13$2", f = "ReceiveStockDsrInventoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class WriteFileToTreeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ReceiveStockDsrInventoryViewModel viewModel;
    public final /* synthetic */ Uri treeUri;
    public final /* synthetic */ String fileName;
    public final /* synthetic */ ResponseBody content;

    public WriteFileToTreeContinuation(Uri uri, ReceiveStockDsrInventoryViewModel receiveStockDsrInventoryViewModel, String str, Continuation continuation, ResponseBody content) {
        super(2, continuation);
        this.viewModel = receiveStockDsrInventoryViewModel;
        this.treeUri = uri;
        this.fileName = str;
        this.content = content;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ReceiveStockDsrInventoryViewModel receiveStockDsrInventoryViewModel = this.viewModel;
        // Copies every captured value, in the constructor's argument order, into the new instance.
        return (Continuation<Unit>) (Continuation) new WriteFileToTreeContinuation(this.treeUri, receiveStockDsrInventoryViewModel, this.fileName, continuation, this.content);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the whole body at once, with no suspension point.
        return ((WriteFileToTreeContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /** Runs the write at once, on the caller's thread (the view model calls it in its IO context). */
    public final void write() {
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failed result; write passes Unit.
        ResultKt.throwOnFailure(obj);
        try {
            Context applicationContext = this.viewModel.context.getApplicationContext();
            Uri uri = this.treeUri;
            // Creating a child needs a document URI, not the tree URI, so the root document ID of
            // the tree is resolved first.
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
            String str = this.fileName;
            Uri uri2 = null;
            Exception createError = null;
            try {
                // Failures here are kept as the cause of the IOException below, so the error is
                // still posted.
                uri2 = DocumentsContract.createDocument(applicationContext.getContentResolver(), buildDocumentUriUsingTree, "application/pdf", str);
            } catch (Exception createFailure)
            {
                createError = createFailure;
            }

            Uri documentFile = uri2;
            if (documentFile == null) {
                // Carries a message and the creation failure as its cause.
                throw new IOException("Could not create document " + str, createError);
            }

            // Resources close in reverse order, the stream first and then the descriptor, even
            // when the write throws. A null descriptor makes the FileOutputStream constructor
            // throw, and that failure is posted as an error like any other.
            try (ParcelFileDescriptor openFileDescriptor = this.viewModel.context.getApplicationContext().getContentResolver().openFileDescriptor(documentFile, "w");
                 FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor != null ? openFileDescriptor.getFileDescriptor() : null)) {
                fileOutputStream.write(this.content.bytes());
            }
            // Posts the created document's URI only after the bytes are written and both resources
            // are closed.
            this.viewModel.getFileSaveResult().postValue(DataResource.success(documentFile));

        } catch (Exception e) {
            MutableLiveData<DataResource<Uri>> c = this.viewModel.getFileSaveResult();
            DataResource.Companion.getClass();
            // Any failure, whether in creating or in writing, posts an error with the exception's
            // localized message and no data. A document already created before a write failure is
            // left in place.
            c.postValue(DataResource.Factory.errorWithData(null, null, e.getLocalizedMessage(), null));
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
