package y6;

public interface q_2<T> {
	/**
	 * Returns a JsonElement; T is not used by this method.
	 */
	com.google.gson.JsonElement a();
}
