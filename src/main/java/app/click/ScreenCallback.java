/*
 * Receives folder-picker results and sets tab titles; type chooses the branch and target holds
 * what that branch casts to. On a picked folder it keeps a persistent read and write grant. Type
 * 15 then starts the download in the acknowledge screen's view model, and any other type passes
 * the folder to the inventory view model. onConfigureTab ignores type and reads the titles from
 * target as a String array.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockToAcknowledgeActivity;
import com.dalvara.sfa.ui.dsr_inventory.acknowledge.ReceiveStockViewModel;
import com.dalvara.sfa.ui.dsr_inventory.inventory.InventoryViewModel;

import acknowledge.DownloadFileCoroutine;
import app.api.DataResource;
import dsr.observer.DsrInventoryFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * App callbacks that share one class (the name the callers use). 15 and 16: result of the
 * OPEN_DOCUMENT_TREE picker; the picked folder's read/write grant is persisted, then the PDF is
 * downloaded into it (15: acknowledge screen, 16: inventory tab). 19: tab titles from a String[].
 */
public final class ScreenCallback implements ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Selects the branch in onActivityResult: 15 for the acknowledge activity, and every other
     * value for the inventory fragment.
     */
    public final int type;
    public final Object target;

    public ScreenCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        Uri treeUri = data != null ? data.getData() : null;
        // A cancelled picker returns no folder: nothing is written.
        if (treeUri == null) {
            return;
        }
        // Both flags are needed so the persisted grant covers reading and writing files under the
        // folder after the app restarts.
        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        switch (this.type) {
            case 15: {
                ReceiveStockToAcknowledgeActivity activity = (ReceiveStockToAcknowledgeActivity) this.target;
                activity.getContentResolver().takePersistableUriPermission(treeUri, flags);
                ReceiveStockViewModel viewModel = (ReceiveStockViewModel) activity.getViewModel();
                // Loading is posted before the coroutine starts, so observers see progress at
                // once; postValue works from any thread.
                viewModel.getDownloadResult().postValue(DataResource.loading());
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new DownloadFileCoroutine(viewModel, treeUri, activity.getApplicationContext()));
                break;
            }
            default: {
                DsrInventoryFragment fragment = (DsrInventoryFragment) this.target;
                fragment.requireContext().getContentResolver().takePersistableUriPermission(treeUri, flags);
                ((InventoryViewModel) fragment.getViewModel()).onUriGranted(treeUri);
                break;
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes the array directly, so target must hold at least one title per tab or
        // an ArrayIndexOutOfBoundsException is thrown.
        tab.setText(((String[]) this.target)[position]);
    }
}
