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
    public Object a(f7.a_2 reader) {
        // Nulls are handled here in both directions, so the wrapped adapter never receives one.
        if (reader.F0() == f7.b_2.NULL) {
            reader.A0();
            return null;
        }
        return a.a(reader);
    }

    @Override
    public void b(f7.c_2 writer, Object object) {
        if (object == null) {
            writer.K();
        } else {
            a.b(writer, object);
        }
    }
}
