/*
 * Abstract base for the app's view models: the constructor creates a Kotlin lazy value for the
 * concrete class's simple name, and onCleared only delegates to the framework.
 */
package com.dalvara.sfa.core;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public abstract class BaseViewModel extends ViewModel {
    public BaseViewModel() {
        // Supplies the simple class name of the concrete view model.
        final class SimpleNameLambda extends Lambda<String> implements Function0<String> {
            SimpleNameLambda() {
                // The Kotlin Lambda base takes the function's arity, and 0 matches Function0's
                // no-argument invoke.
                super(0);
            }

            @Override
            public final String invoke() {
                // getClass() is resolved on the runtime instance, so a subclass named FooViewModel
                // yields "FooViewModel", not "BaseViewModel".
                return BaseViewModel.this.getClass().getSimpleName();
            }
        }
        LazyKt.lazy(new SimpleNameLambda());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
