package app.others;

import cb.a_2;

import db.l_2;

import ra.i_2;

/**
 * Stateless no-op callback, so one shared INSTANCE serves every caller.
 */
public final class EmptyDialogCallback extends l_2 implements a_2 {

    public static final EmptyDialogCallback INSTANCE = new EmptyDialogCallback(0);

    public EmptyDialogCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return i_2.a;
    }
}
