package y6;

/**
 * Reads and writes values of type T as JSON.
 */
public abstract class u_2<T> {
	
    /**
     * a reads one value from in; b writes one value to out.
     */
    public abstract T a(f7.a_2 in);

    public abstract void b(f7.c_2 out, T value);
   

}
