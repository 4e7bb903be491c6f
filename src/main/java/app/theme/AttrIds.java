/*
 * Holds two constant int arrays, of four and six entries, built once when the class initializes.
 */
package app.theme;

public abstract class AttrIds {
    public static final int[] attrSetA;
    public static final int[] attrSetB;

    static {
        attrSetA = new int[]{2130903991, 2130903992, 2130903993, 2130903994};
        attrSetB = new int[]{2130903958, 2130903970, 2130903976, 2130903977, 2130903978, 2130903979};
    }
}
