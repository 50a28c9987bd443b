/*
 * Turns an input into a launch Intent and turns a returned result code and Intent into an output.
 * It also offers an optional way to return a result at once, without launching anything.
 */
package activity.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.io.Serializable;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(ComponentActivity context, I input);

    /**
     * Returns null unless a subclass overrides it; a null return means there is no immediate
     * result.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity context, I input) {
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);

    public static final class SynchronousResult<T> {

        public final T value;

        public SynchronousResult(Serializable value) {
            this.value = (T) value;
        }
    }
}
