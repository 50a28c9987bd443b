package y6;

public interface q_2<T> {
	/**
	 * Returns an l_2; T is not used by this method.
	 */
	l_2 a();
}
