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
import cb.p_2;

import com.dalvara.sfa.ui.dsr_inventory.ReceiveStockDsrInventoryViewModel;

import java.io.File;
import java.io.OutputStream;

import mb.c0_2;
import wa.e_2;
import wa.i_2;
import xb.d0_2;

/**
 * Saves content as a PDF named fileName and reports through fileSaveResult. Both success and
 * failure are posted, and no exception escapes to the caller.
 */
@e_2(c = "com.dalvara.sfa.ui.dsr_inventory.ReceiveStockDsrInventoryViewModel$writeFileToStorage$2", f = "ReceiveStockDsrInventoryViewModel.kt", l = {}, m = "invokeSuspend")
public final class WriteFileToDownloadsContinuation extends i_2 implements p_2 {
    public final /* synthetic */ ReceiveStockDsrInventoryViewModel viewModel;
    public final /* synthetic */ String fileName;
    public final /* synthetic */ d0_2 content;

    public WriteFileToDownloadsContinuation(ReceiveStockDsrInventoryViewModel receiveStockDsrInventoryViewModel, String str, ua.d_2 continuation, d0_2 content) {
        super(2, continuation);
        this.viewModel = receiveStockDsrInventoryViewModel;
        this.fileName = str;
        this.content = content;
    }

    @Override
    public final ua.d_2<ra.i_2> create(Object obj, ua.d_2<?> continuation) {
        // Each run gets a fresh instance carrying the same captured view model, file name and
        // content.
        return (ua.d_2<ra.i_2>) (ua.d_2) new WriteFileToDownloadsContinuation(this.viewModel, this.fileName, continuation, this.content);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WriteFileToDownloadsContinuation) (Object) create((c0_2) obj, (ua.d_2) obj2)).invokeSuspend(ra.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j5.b_2.r0(obj);
        try {
            int i = Build.VERSION.SDK_INT;
            String str = this.fileName;
            Uri uri;
            // From API 29 the file goes in through MediaStore without a filesystem path. Older
            // versions write straight into public Downloads.
            if (i >= 29) {
                ContentResolver contentResolver = this.viewModel.context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // These are the MediaStore DISPLAY_NAME and MIME_TYPE column names.
                contentValues.put("_display_name", str);
                contentValues.put("mime_type", "application/pdf");
                uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), str);
                Context context = this.viewModel.context;
                // The authority must equal a FileProvider declared as packageName + ".provider",
                // or this throws and the error branch runs.
                uri = FileProvider.a(context, context.getApplicationContext().getPackageName() + ".provider").b(file);
            }
            // When insert returns null, nothing is written and success is still posted, carrying a
            // null uri.
            OutputStream openOutputStream = uri != null ? this.viewModel.context.getContentResolver().openOutputStream(uri) : null;
            if (openOutputStream != null) {
                openOutputStream.write(this.content.a());
            }
            if (openOutputStream != null) {
                openOutputStream.close();
            }
            // postValue, unlike setValue, may be called from any thread.
            this.viewModel.getFileSaveResult().postValue(DataResource.Factory.success(DataResource.Companion, uri));
        } catch (Exception e) {
            MutableLiveData<DataResource<Uri>> c = this.viewModel.getFileSaveResult();
            DataResource.Companion.getClass();
            // Only the exception's localized message is passed on, and it may be null.
            c.postValue(DataResource.Factory.errorWithData(null, null, e.getLocalizedMessage(), null));
            e.printStackTrace();
        }
        return ra.i_2.a;
    }
}
