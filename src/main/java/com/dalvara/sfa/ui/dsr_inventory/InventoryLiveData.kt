package com.dalvara.sfa.ui.dsr_inventory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

/*
 * InventoryViewModel keeps its live data in lazy holders; the inventory view models hand a holder
 * to the launcher, or post to it, as if it were the live data itself.
 */
internal fun CoroutineLauncher.launch(viewModelScope: CoroutineScope, liveData: Lazy<MutableLiveData<*>>, call: suspend () -> Any?) =
    launch(viewModelScope, liveData.value, call)

internal fun <T> Lazy<MutableLiveData<T>>.postValue(value: T) = this.value.postValue(value)

@Suppress("UNCHECKED_CAST")
internal fun Lazy<MutableLiveData<*>>.observe(owner: LifecycleOwner, observer: Observer<Any?>) =
    (this.value as MutableLiveData<Any?>).observe(owner, observer)
