/*
 * Zero-argument Kotlin function that serves as CartVM's Lazy initializer. Every invocation returns
 * a fresh, empty MutableLiveData, even though all callers share INSTANCE.
 */
package com.dalvara.sfa.ui.retail_new_sale.cart;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

    public final class CartVMLiveDataProvider extends Lambda implements Function0 {
        public static final CartVMLiveDataProvider INSTANCE = new CartVMLiveDataProvider(0);

        @Override
        public final Object invoke() {
            return new MutableLiveData<>();
        }

        public CartVMLiveDataProvider(int arity) {
            super(arity);
        }
    }
