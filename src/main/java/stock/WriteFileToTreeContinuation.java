package stock;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import androidx.lifecycle.MutableLiveData;

import app.api.DataResource;
import cb.p_2;

import com.dalvara.sfa.ui.dsr_inventory.ReceiveStockDsrInventoryViewModel;

import java.io.FileOutputStream;
import java.io.IOException;

import mb.c0_2;
import wa.e_2;
import wa.i_2;
import xb.d0_2;

/**
 * Creates fileName as a new document inside a user-granted tree and writes content into it. Any
 * failure, including a non-tree URI, is posted as an error.
 */
@e_2(c = "com.dalvara.sfa.ui.dsr_inventory.ReceiveStockDsrInventoryViewModel$writeFileToStorage13$2", f = "ReceiveStockDsrInventoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class WriteFileToTreeContinuation extends i_2 implements p_2 {
    public final /* synthetic */ ReceiveStockDsrInventoryViewModel viewModel;
    public final /* synthetic */ Uri treeUri;
    public final /* synthetic */ String fileName;
    public final /* synthetic */ d0_2 content;

    public WriteFileToTreeContinuation(Uri uri, ReceiveStockDsrInventoryViewModel receiveStockDsrInventoryViewModel, String str, ua.d_2 continuation, d0_2 content) {
        super(2, continuation);
        this.viewModel = receiveStockDsrInventoryViewModel;
        this.treeUri = uri;
        this.fileName = str;
        this.content = content;
    }

    @Override
    public final ua.d_2<ra.i_2> create(Object obj, ua.d_2<?> continuation) {
        ReceiveStockDsrInventoryViewModel receiveStockDsrInventoryViewModel = this.viewModel;
        return (ua.d_2<ra.i_2>) (ua.d_2) new WriteFileToTreeContinuation(this.treeUri, receiveStockDsrInventoryViewModel, this.fileName, continuation, this.content);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WriteFileToTreeContinuation) (Object) create((c0_2) obj, (ua.d_2) obj2)).invokeSuspend(ra.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j5.b_2.r0(obj);
        try {
            Context applicationContext = this.viewModel.context.getApplicationContext();
            Uri uri = this.treeUri;
            // createDocument needs a parent document URI. This builds one from the tree's root
            // document id.
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
            String str = this.fileName;
            Uri uri2 = null;
            try {
                // Failures here are swallowed. A null result turns into the IOException below, so
                // the error is still posted.
                uri2 = DocumentsContract.createDocument(applicationContext.getContentResolver(), buildDocumentUriUsingTree, "text/*", str);
            } catch (Exception unused)
            {}

            w0.b_2 documentFile = uri2 != null ? new w0.b_2(applicationContext, uri2) : null;
            if (documentFile == null) {
                // Carries no message, so the posted error message is null.
                throw new IOException();
            }

            // Mode "w" opens for writing. If this returns null, the FileOutputStream constructor
            // throws NullPointerException, which the catch reports.
            ParcelFileDescriptor openFileDescriptor = this.viewModel.context.getApplicationContext().getContentResolver().openFileDescriptor(documentFile.a, "w");
            FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor != null ? openFileDescriptor.getFileDescriptor() : null);
            fileOutputStream.write(this.content.a());
            fileOutputStream.close();
            // On success the posted URI comes from the created document, not from the tree.
            this.viewModel.getFileSaveResult().postValue(DataResource.Factory.success(DataResource.Companion, documentFile.a));

        } catch (Exception e) {
            MutableLiveData<DataResource<Uri>> c = this.viewModel.getFileSaveResult();
            DataResource.Companion.getClass();
            c.postValue(DataResource.Factory.errorWithData(null, null, e.getLocalizedMessage(), null));
            e.printStackTrace();
        }
        return ra.i_2.a;
    }
}
