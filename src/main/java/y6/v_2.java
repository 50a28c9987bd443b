package y6;

/**
 * Returns an adapter for the given type.
 */
public interface v_2 {
   <T> u_2<T> b(h_2 converter, e7.a_2<T> type);
}
