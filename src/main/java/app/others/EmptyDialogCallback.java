/*
 * Shared callback that takes no arguments, does nothing and returns Unit; it is the first callback
 * handed to the logout confirmation dialog.
 */
package app.others;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class EmptyDialogCallback extends Lambda implements Function0 {

    public static final EmptyDialogCallback INSTANCE = new EmptyDialogCallback(0);

    public EmptyDialogCallback(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
