/*
 * A no-op Function0 that returns Unit; its shared INSTANCE fills a callback slot that needs no
 * action, such as the logout dialog's left button.
 */
package app.ui.dashboard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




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
