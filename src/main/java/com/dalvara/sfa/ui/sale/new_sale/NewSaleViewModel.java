/*
 * Supplies data for the new-sale screen through the live data holder inherited from
 * RouteViewModel. loadData logs a tagged message and calls loadRetailList, which posts a loading
 * state. It then launches a coroutine on the IO dispatcher that posts a success carrying "New
 * Sale". The coroutine runs in the view model's scope, so it is cancelled when the view model is
 * cleared.
 */
package com.dalvara.sfa.ui.sale.new_sale;

import androidx.lifecycle.ViewModelKt;

import app.api.DataResource;
import app.util.AppUtilsKt;

import com.dalvara.sfa.ui.sale.route.RouteViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NewSaleViewModel extends RouteViewModel {
    @Override
    public final void loadData() {
        AppUtilsKt.logErrorTagged("Load New Sale Data", "RetailDataLoad");
        loadRetailList();
    }


    public void loadRetailList() {
        // postValue is needed because the success comes from an IO thread. postValue delivers only
        // the latest value pending on the main thread, so an observer may see success without ever
        // seeing loading.
        getLiveData().postValue(DataResource.Companion.loading());
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new LoadRetailListBlock(null)
        );
    }

    /**
     * The coroutine body as a two-argument suspend lambda: invoke builds a fresh instance through
     * create and runs it, so each launch starts from its own state.
     */
    @DebugMetadata(c = "com.dalvara.sfa.ui.sale.new_sale.NewSaleViewModel$loadRetailList$1", f = "NewSaleViewModel.kt", l = {}, m = "invokeSuspend")
    final class LoadRetailListBlock extends SuspendLambda implements Function2<Object, Object, Object> {
        public LoadRetailListBlock(Continuation<? super LoadRetailListBlock> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((LoadRetailListBlock) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadRetailListBlock((Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object value) {
            // Rethrows if the value handed in is a failure result, so a failed resume never posts
            // success.
            ResultKt.throwOnFailure(value);
            // Replaces the loading state on the same holder that loadRetailList wrote.
            getLiveData().postValue(DataResource.Companion.success(DataResource.Companion, "New Sale"));
            return Unit.INSTANCE;
        }
    }

}
