/*
 * Plain data holder pairing a float weight with an int index; it has no behaviour.
 */
package viewpager;

public final class LayoutItemInfo {
    public float weight;
    public int index;
}
