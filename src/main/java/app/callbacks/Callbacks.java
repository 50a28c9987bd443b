package app.callbacks;

/**
 * Holder for the nested {@link Callback} type.
 *
 * @param <T> type of response
 */
public interface Callbacks<T> {


    /**
     * Single-method listener that receives the Completion of an operation.
     */
    interface Callback<T> {
        void onResult(Completion<T> result);
    }
}
