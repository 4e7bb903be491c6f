package widget.input;

public final class CacheSlot {
    public Object data;
    public int index;
    public int count;

    // Kind 3 holds a table of child slots; any other kind holds an int table
    public CacheSlot(int kind) {
        if (kind != 3) {
            this.data = new int[256];
            return;
        }
        this.data = new CacheSlot[256];
        this.index = 0;
        this.count = 0;
    }

    /**
     * Leaves data null and index and count at zero.
     */
    public CacheSlot() {
    }
}
