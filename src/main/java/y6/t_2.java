/*
 * Null-handling wrapper around a u_2 adapter. JSON null reads as Java null and Java null writes as
 * JSON null, so the delegate only sees non-null values.
 */
package y6;

/**
 * Wraps another adapter and handles null values itself.
 */
public final class t_2 extends u_2<Object> {

    public final u_2 a;

    public t_2(u_2 delegate) {
        this.a = delegate;
    }

    @Override
    public Object a(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            // Consumes the null token so the reader moves past it.
            reader.nextNull();
            return null;
        }
        return a.a(reader);
    }

    @Override
    public void b(com.google.gson.stream.JsonWriter writer, Object object) throws java.io.IOException {
        if (object == null) {
            writer.nullValue();
        } else {
            a.b(writer, object);
        }
    }
}
