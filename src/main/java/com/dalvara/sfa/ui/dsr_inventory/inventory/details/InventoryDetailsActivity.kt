/*
 * Shows the SIM list for one inventory item in one of three modes: current details, receive
 * history or return history. readExtras, called from initViews, fills the item name, history date
 * and view type from the intent. initData then picks the matching loader and launches it once
 * through CoroutineLauncher into the view model's detailsLiveData. initObservers attaches
 * detailsObserver to that LiveData, and the observer fills dataList, the same list the adapter was
 * given.
 */
package com.dalvara.sfa.ui.dsr_inventory.inventory.details

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.dalvara.sfa.R
import com.dalvara.sfa.databinding.ActivityInventoryDetailsBinding
import app.base.BaseWithBackActivity
import app.inventory.details.InventoryDetailsAdapter
import app.inventory.details.InventoryDetailsListLoader
import app.inventory.details.InventoryReceiveHistoryLoader
import app.inventory.details.InventoryReturnHistoryLoader
import app.util.CoroutineLauncher
import com.dalvara.sfa.utils.definitions.DsrInventoryViewType
import app.observers.ScreenStateObserver
import com.dalvara.sfa.ui.dsr_inventory.launch
import com.dalvara.sfa.ui.dsr_inventory.observe

class InventoryDetailsActivity : BaseWithBackActivity<InventoryDetailsViewModel, ActivityInventoryDetailsBinding>() {

    companion object {
        // Read by InventoryDetailsActivityCallback (a class-initialization read).
        const val defaultCode = 0
    }


    var inventoryItemName: String? = null
    private var historyDate: String? = null
    /**
     * This flag is set before any launch, so a repeated initData call on this instance starts no
     * second load, even when the first call launched nothing because an extra was null.
     */
    private var dataRequested = false
    private var viewType: DsrInventoryViewType? = null
    val dataList = ArrayList<InventoryDetailsData>()
    // Appends each loaded page to dataList and shows "name (count)" in the title.
    private val detailsObserver = ScreenStateObserver(7, this)

    override fun initData() {
        if (!dataRequested) {
            dataRequested = true

            when (viewType) {
                // Details mode needs only the item name; a null name leaves the list empty.
                DsrInventoryViewType.DETAILS -> {
                    inventoryItemName?.let {
                        getViewModel<InventoryDetailsViewModel>().apply {
                            CoroutineLauncher.launch(
                                viewModelScope,
                                detailsLiveData,
                                InventoryDetailsListLoader(inventoryItemName = it)
                            )
                        }
                    }
                }

                // Both history modes need the item name and the date; if either extra is null, no
                // loader runs.
                DsrInventoryViewType.RECEIVE_HISTORY -> {
                    inventoryItemName?.let { name ->
                        historyDate?.let { date ->
                            getViewModel<InventoryDetailsViewModel>().apply {
                                CoroutineLauncher.launch(
                                    viewModelScope,
                                    detailsLiveData,
                                    InventoryReceiveHistoryLoader(
                                        selectedDate = date,
                                        inventoryItemName = name
                                    )
                                )
                            }
                        }
                    }
                }

                // The same rule as receive history applies, but with the return-history loader.
                DsrInventoryViewType.RETURN_HISTORY -> {
                    inventoryItemName?.let { name ->
                        historyDate?.let { date ->
                            getViewModel<InventoryDetailsViewModel>().apply {
                                CoroutineLauncher.launch(
                                    viewModelScope,
                                    detailsLiveData,
                                    InventoryReturnHistoryLoader(
                                        selectedDate = date,
                                        inventoryItemName = name
                                    )
                                )
                            }
                        }
                    }
                }

                else -> return
            }
        }
    }

    override fun createBinding(): ActivityInventoryDetailsBinding {
        return ActivityInventoryDetailsBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The extras are read here because initData, which needs them, runs before initListeners.
        readExtras()
        binding.apply {
            // dataList is passed as the adapter's list, and it is the same list instance the
            // observer appends to.
            recyclerViewInventoryDetails.adapter = InventoryDetailsAdapter(dataList, ::onDataClicked)
        }
    }

    private fun onDataClicked(pos: Int) {
    }

    override fun initListeners() {
    }

    private fun readExtras() {
        intent.apply {
            // A missing string extra comes back as null, which initData treats as nothing to load.
            inventoryItemName = this.getStringExtra("INVENTORY_ITEM_NAME")
            historyDate = this.getStringExtra("INVENTORY_HISTORY_DATE")
            // The view type is keyed by the enum's qualified class name; the non-null cast throws
            // if that extra is missing or is of another type.
            viewType = this.getSerializableExtra(DsrInventoryViewType::class.qualifiedName) as DsrInventoryViewType
        }
    }

    override fun initObservers() {
        // The LiveData is observed with the activity as lifecycle owner, so updates stop once the
        // screen is destroyed.
        getViewModel<InventoryDetailsViewModel>().detailsLiveData.observe(
            this,
            detailsObserver
        )
    }

    /** The SIM list of the binding (rvInventory). */
    private val ActivityInventoryDetailsBinding.recyclerViewInventoryDetails get() = rvInventory

    /** The screen's view model, as the type asked for. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("viewModelAs")
    private fun <T> getViewModel(): T = viewModel as T

    override fun setTitle(titleText: TextView) {
        // Sets only the fixed SIM list string, with no item name or count.
        titleText.text = getString(R.string.sim_list)
    }

}
