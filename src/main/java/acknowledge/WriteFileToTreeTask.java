package acknowledge;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import androidx.lifecycle.MutableLiveData;

import app.api.DataResource;

import cb.Function2;

import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockViewModel;

import java.io.FileOutputStream;
import java.io.IOException;

import j5.b_2;

import mb.CoroutineScope;

import ra.Unit;

import ua.Continuation;

import w0.TreeDocumentFile;

import wa.SuspendLambda;

import xb.d0_2;

/**
 * Writes content as a new document inside a document tree the user picked, then reports the new
 * document's Uri or an error to downloadResult.
 */
public final class WriteFileToTreeTask extends SuspendLambda implements Function2 {
    public final Context context;
    public final Uri uri;
    public final String fileName;

    public final d0_2 content;
    public final ReceiveStockViewModel viewModel;

    public WriteFileToTreeTask(
            Context context, Uri uri,
            ReceiveStockViewModel viewModel,
            String fileName,
            Continuation continuation,
            d0_2 content
    ) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.fileName = fileName;
        this.content = content;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
        return ((WriteFileToTreeTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ReceiveStockViewModel receiveStockViewModel = this.viewModel;
        Context context = this.context;
        // Rethrows if the coroutine was resumed with a failure, before touching the tree.
        b_2.throwOnFailure(obj);
        try {
            Context applicationContext = context.getApplicationContext();
            String str = this.fileName;
            Uri uri = this.uri;
            // Create the new document inside the tree the user picked
            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
            Uri uri2 = null;
            try {
                // Failures here are swallowed. The null check below turns them into an
                // IOException, so they still reach the error branch.
                Uri fromSingleUri = DocumentsContract.createDocument(applicationContext.getContentResolver(), documentUri, "text/*", str);
                if (fromSingleUri != null) {
                    uri2 = fromSingleUri;
                }

            } catch (Exception unused) {
            }
            TreeDocumentFile documentFile = uri2 != null ? new TreeDocumentFile(applicationContext, uri2) : null;

            // This IOException has no message, so the posted error message is null in this case.
            if (documentFile == null) {
                throw new IOException();
            }
            // Opened in "w" mode. A null descriptor makes the FileOutputStream constructor throw,
            // and the catch below reports that.
            ParcelFileDescriptor openFileDescriptor = context.getApplicationContext().getContentResolver().openFileDescriptor(documentFile.mUri, "w");
            FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor != null ? openFileDescriptor.getFileDescriptor() : null);
            fileOutputStream.write(this.content.a());
            fileOutputStream.close();
            // Success is posted only after the stream is closed. postValue can be called from any
            // thread.
            receiveStockViewModel.getDownloadResult().postValue(DataResource.Factory.success(DataResource.Companion, documentFile.mUri));
        } catch (Exception e) {
            MutableLiveData<DataResource<Uri>> downloadResult = receiveStockViewModel.getDownloadResult();

            String localizedMessage = e.getLocalizedMessage();

            downloadResult.postValue(DataResource.Factory.errorWithData(null, null, localizedMessage, null));

            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
