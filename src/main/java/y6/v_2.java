/*
 * Factory that supplies a u_2 adapter for a Gson instance and type token.
 */
package y6;

public interface v_2 {
   <T> u_2<T> b(com.google.gson.Gson converter, com.google.gson.reflect.TypeToken<T> type);
}
