/*
 * Lists received stock awaiting acknowledgement and writes a downloaded file into a folder granted
 * through the storage access framework. One list, receivedStockList, is shared by the RecyclerView
 * adapter and the header count. initViews ties three view-model LiveData streams to observers that
 * update the screen, and initData starts the summary load only once. requestDocumentTreeAccess
 * reuses a persisted writable folder or opens the system folder picker, whose result returns
 * through the launcher registered in the constructor. A runtime permission granted under code 101
 * also starts the view model's downloadFile.
 */
package com.dalvara.sfa.ui.dsr_inventory.acknowledge;

import app.click.ScreenCallback;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dalvara.sfa.R;

import acknowledge.AcknowledgementAdapter;
import acknowledge.AcknowledgementObserver;
import acknowledge.DownloadFileCoroutine;
import acknowledge.LoadSummaryCoroutine;
import acknowledge.SubmitClickLambda;
import app.api.DataResource;
import app.base.BaseWithBackActivity;
import app.binding.InventoryToAcknowledgeBinding;
import app.click.ClickHandler;
import app.login.handlers.ScreenEventObserver;
import app.util.CoroutineLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class ReceiveStockToAcknowledgeActivity extends BaseWithBackActivity<ReceiveStockViewModel, ViewBinding> {

    public static final int INITIAL_STATE = 0;

    /**
     * Set by the first initData call, so later calls do not start another summary load on this
     * instance.
     */
    public boolean dataRequested;
    public final String receivedFragmentTag;
    /**
     * The adapter is given this same list object as its items, and updateReceivedCount reads its
     * size, so both see any change made to it.
     */
    public final ArrayList receivedStockList;
    public final AcknowledgementObserver onStockChanged;
    public final ScreenEventObserver onAcknowledgeStateChanged;
    public final AcknowledgementObserver onCurrentStockChanged;
    public final int permissionRequestCode;
    public final ActivityResultLauncher<Intent> openDocumentTreeLauncher;

    public ReceiveStockToAcknowledgeActivity() {
        this.receivedFragmentTag = "ReceivedFragment";
        this.receivedStockList = new ArrayList<>();
        // The int selects the observer's behaviour: this one, with 0, observes stockLiveData, and
        // the one with 1 observes the download result, as wired in initViews.
        this.onStockChanged = new AcknowledgementObserver(this, 0);
        this.onAcknowledgeStateChanged = new ScreenEventObserver(6, this);
        this.onCurrentStockChanged = new AcknowledgementObserver(this, 1);
        // Same value that onRequestPermissionsResult compares requestCode against.
        this.permissionRequestCode = 101;
        // Registered in the constructor because activity-result launchers must be registered
        // before the activity reaches STARTED; the picker's result is handled by ScreenCallback.
        final ActivityResultLauncher<Intent> registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(15, this));
        this.openDocumentTreeLauncher = registerForActivityResult;
    }

    @Override
    public final void initData() {
        if (!this.dataRequested) {
            this.dataRequested = true;
            final ReceiveStockViewModel receiveStockViewModel = (ReceiveStockViewModel) this.getViewModel();
            // Hands LoadSummaryCoroutine and the stock LiveData to CoroutineLauncher inside
            // viewModelScope, so the work is cancelled when the view model is cleared rather than
            // when the activity is recreated.
            CoroutineLauncher.launchInto(ViewModelKt.getViewModelScope(receiveStockViewModel), (MutableLiveData) receiveStockViewModel.stockLiveData.getValue(), new LoadSummaryCoroutine(1, null));
        }
    }

    @Override
    public final ViewBinding createBinding() {
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_inventory_to_be_acknowledge, null, false);
        // Tracks the id being looked up so the exception names the first missing view, for example
        // tvReceivedStock when the button and the list were found.
        int missingId = R.id.btnDownload;
        final MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnDownload);
        if (materialButton != null) {
            missingId = R.id.recyclerView;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.tvReceivedStock;
                final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvReceivedStock);
                if (appCompatTextView != null) {
                    return new InventoryToAcknowledgeBinding((ConstraintLayout) inflate, materialButton, recyclerView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initObservers() {
        final InventoryToAcknowledgeBinding inventoryToAcknowledgeBinding = (InventoryToAcknowledgeBinding) this.getBinding();
        final ArrayList receivedStockList = this.receivedStockList;
        // Function reference to onSubmitClicked(int)
        final SubmitClickLambda submitClickLambda = new SubmitClickLambda(1, this, ReceiveStockToAcknowledgeActivity.class, "onSubmitClicked", "onSubmitClicked(I)V", 0);
        final AcknowledgementAdapter acknowledgementAdapter = new AcknowledgementAdapter();
        acknowledgementAdapter.items = receivedStockList;
        acknowledgementAdapter.onSubmitClick = submitClickLambda;
        inventoryToAcknowledgeBinding.recyclerView.setAdapter(acknowledgementAdapter);
        // Shows the header from the list's current size, for example (0) while the list is still
        // empty.
        this.updateReceivedCount();
        ((InventoryToAcknowledgeBinding) this.getBinding()).btnDownload.setOnClickListener(new ClickHandler(8, this));
    }

    @Override
    public final void initListeners() {
    }

    /**
     * Each observer is bound to this activity's lifecycle, so it only receives values while the
     * activity is started and is removed on destroy.
     */
    @Override
    public final void initViews() {
        ((MutableLiveData) ((ReceiveStockViewModel) this.getViewModel()).stockLiveData.getValue()).observe(this, this.onStockChanged);
        ((MutableLiveData) ((ReceiveStockViewModel) this.getViewModel()).progressLiveData.getValue()).observe(this, this.onAcknowledgeStateChanged);
        ((ReceiveStockViewModel) this.getViewModel()).getDownloadResult().observe(this, this.onCurrentStockChanged);
    }

    @Override
    public final void setTitle(TextView textView) {
        textView.setText(getString(R.string.receive));
    }

    /**
     * Downloads into an already persisted writable folder, or asks the user to pick one.
     */
    @TargetApi(33)
    public final void requestDocumentTreeAccess() {
        // Looks for the first persisted grant that allows writing; read-only grants are skipped.
        final List<UriPermission> persistedUriPermissions = this.getApplicationContext().getContentResolver().getPersistedUriPermissions();
        final Iterator<UriPermission> iterator = persistedUriPermissions.iterator();
        // Stays null unless a download is launched, and a null value then selects the folder
        // picker below.
        Unit started = null;
        UriPermission uriPermission;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                // No writable grant, including an empty list, leaves uriPermission null.
                uriPermission = null;
                break;
            }
            uriPermission = iterator.next();
            if (uriPermission.isWritePermission()) {
                break;
            }
        }
        if (uriPermission != null) {
            final Uri uri = uriPermission.getUri();
            if (uri != null) {
                final ReceiveStockViewModel receiveStockViewModel = (ReceiveStockViewModel) this.getViewModel();
                final Context applicationContext = this.getApplicationContext();
                final MutableLiveData<DataResource<Uri>> mutableLiveData = receiveStockViewModel.getDownloadResult();
                // Marks the download result as loading before the IO work is launched.
                mutableLiveData.postValue(DataResource.Factory.loading());
                // The file work runs on Dispatchers.IO inside viewModelScope, with the chosen tree
                // URI and the application context rather than the activity.
                BuildersKt.launch(ViewModelKt.getViewModelScope(receiveStockViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadFileCoroutine(receiveStockViewModel, uri, applicationContext));
                started = Unit.INSTANCE;
            }
        }
        if (started == null) {
            // Opens the system folder picker; its result goes to the launcher registered in the
            // constructor.
            final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            this.openDocumentTreeLauncher.launch(intent);
        }
    }

    /**
     * Rebuilds the header as the received_stock string plus the list size in parentheses; for
     * example, three items give that text followed by " (3)".
     */
    public final void updateReceivedCount() {
        final InventoryToAcknowledgeBinding inventoryToAcknowledgeBinding = (InventoryToAcknowledgeBinding) this.getBinding();
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getString(R.string.received_stock));
        sb.append(" (");
        sb.append(this.receivedStockList.size());
        sb.append(')');
        inventoryToAcknowledgeBinding.tvReceivedStock.setText(sb.toString());
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 101, the value of permissionRequestCode, is handled here; other codes go to
        // the superclass alone.
        if (requestCode == 101) {
            // An empty result array, as when the request is interrupted, counts as denied; only
            // the first result is checked, and 0 is PackageManager.PERMISSION_GRANTED.
            if (grantResults.length != 0 && grantResults[0] == 0) {
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                ReceiveStockViewModel receiveStockViewModel = (ReceiveStockViewModel) this.getViewModel();
                Context context = this.getApplicationContext();
                // When permission is granted, the view model's downloadFile runs with the
                // application context.
                receiveStockViewModel.downloadFile(context);
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
