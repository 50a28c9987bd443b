package com.dalvara.sfa.utils.definitions

/** The details screen's name for the inventory view type (DETAILS = MY_STOCK, and so on). */
typealias DsrInventoryViewType = stock.InventoryViewType
