package y6;

public interface s_2 {
    /**
     * Reads one Number from the given reader.
     */
    Number g(f7.a_2 reader);
}
