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
import app.observers.ScreenStateObserver
import stock.InventoryViewType

/**
 * Shows an item's details or its receive or return history. The intent's view type picks which
 * loader fills the list.
 */
class InventoryDetailsActivity : BaseWithBackActivity<InventoryDetailsViewModel, ActivityInventoryDetailsBinding>() {

    var inventoryItemName: String? = null
    private var historyDate: String? = null
    /**
     * Set before the view type is checked, so loading is tried at most once per activity instance,
     * even if initData runs again or extras are missing.
     */
    private var dataRequested = false
    private var viewType: InventoryViewType? = null
    /**
     * The adapter holds this same list instance, so anything added here is what the RecyclerView
     * draws.
     */
    val dataList = ArrayList<InventoryDetailsData>()
    // Appends each loaded page to dataList and shows "name (count)" in the title.
    private val detailsObserver = ScreenStateObserver(7, this)

    override fun initData() {
        if (!dataRequested) {
            dataRequested = true

            // MY_STOCK (details) needs only the item name. Both history types also need a date, and if either
            // is null nothing is launched.
            when (viewType) {
                InventoryViewType.MY_STOCK -> {
                    inventoryItemName?.let {
                        viewModel.apply {
                            CoroutineLauncher.launch(
                                viewModelScope,
                                detailsLiveData.value,
                                InventoryDetailsListLoader(inventoryItemName = it)
                            )
                        }
                    }
                }

                InventoryViewType.RECEIVE_STOCK -> {
                    inventoryItemName?.let { name ->
                        historyDate?.let { date ->
                            viewModel.apply {
                                CoroutineLauncher.launch(
                                    viewModelScope,
                                    detailsLiveData.value,
                                    InventoryReceiveHistoryLoader(
                                        selectedDate = date,
                                        inventoryItemName = name
                                    )
                                )
                            }
                        }
                    }
                }

                InventoryViewType.RETURN_STOCK -> {
                    inventoryItemName?.let { name ->
                        historyDate?.let { date ->
                            viewModel.apply {
                                CoroutineLauncher.launch(
                                    viewModelScope,
                                    detailsLiveData.value,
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
            rvInventory.adapter = InventoryDetailsAdapter().also { it.items = dataList; it.onItemClick = ::onDataClicked }
        }
    }

    private fun onDataClicked(pos: Int) {
    }

    override fun initListeners() {
    }

    private fun readExtras() {
        intent.apply {
            inventoryItemName = this.getStringExtra("INVENTORY_ITEM_NAME")
            historyDate = this.getStringExtra("INVENTORY_HISTORY_DATE")
            // The view type extra must be present, because the non-null cast throws on a missing
            // value.
            viewType = this.getSerializableExtra(InventoryViewType::class.qualifiedName) as InventoryViewType
        }
    }

    override fun initObservers() {
        viewModel.detailsLiveData.value.observe(
            this,
            detailsObserver
        )
    }

    override fun setTitle(titleText: TextView) {
        titleText.text = getString(R.string.sim_list)
    }

}
