/*
 * Holds eleven fixed int values in one public array; the reference is final, but any code that
 * reads the array can still overwrite its elements.
 */
package app.attrs;

public final class AttrIds {
    public static final int[] attrIds =
            new int[]{
                    2130968749,
                    2130968750,
                    2130968751,
                    2130968752,
                    2130968753,
                    2130968754,
                    2130968755,
                    2130968756,
                    2130968757,
                    2130968758,
                    2130968759
            };
}
