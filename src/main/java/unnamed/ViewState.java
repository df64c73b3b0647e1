/*
 * Row and column cell state, registered with ClassRegistry on class load, where the flag constants
 * 1, 2 and 4 are also set. New states start enabled, unselected and not dirty.
 */
package unnamed;

public class ViewState {
    public static int FLAG_ONE;
    public static int FLAG_TWO;
    public static int FLAG_FOUR;
    public int column;
    public int row;
    public boolean selected;
    public boolean dirty;
    public boolean enabled;

    static {
        ClassRegistry.register(ViewState.class);
        FLAG_ONE = 1;
        FLAG_TWO = 2;
        FLAG_FOUR = 4;
    }

    public ViewState(int row, int column) {
        this.row = row;
        this.column = column;
        this.enabled = true;
    }
}
