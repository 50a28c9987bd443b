/*
 * Strategy that reads one Number from a Gson JsonReader.
 */
package y6;

public interface s_2 {
    Number g(com.google.gson.stream.JsonReader reader);
}
