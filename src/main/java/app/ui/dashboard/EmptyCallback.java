package app.ui.dashboard;

import cb.Function0;

import db.Lambda;

import ra.Unit;

/**
 * Shared no-op callback. invoke has no side effect and only returns Unit.
 */
public final class EmptyCallback extends Lambda implements Function0 {
    public static final EmptyCallback INSTANCE
            = new EmptyCallback(0);

    public EmptyCallback(int i) {
        super(i);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
