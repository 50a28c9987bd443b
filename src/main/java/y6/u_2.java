package y6;

/**
 * Reads and writes values of type T as JSON.
 */
public abstract class u_2<T> {
	
    /**
     * a reads one value from in; b writes one value to out.
     */
    public abstract T a(com.google.gson.stream.JsonReader in) throws java.io.IOException;

    public abstract void b(com.google.gson.stream.JsonWriter out, T value) throws java.io.IOException;
   

}
