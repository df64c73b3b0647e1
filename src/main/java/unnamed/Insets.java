/*
 * Immutable four-edge integer offsets compared by value. of returns the shared ZERO when all four
 * values are 0 and a new object otherwise; equals compares fields, so a zero Insets built with the
 * constructor still equals ZERO.
 */
package unnamed;

/// <summary>
/// Insets — immutable set of left/top/right/bottom offsets.
/// </summary>
public final class Insets {
    public static final Insets ZERO = new Insets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets of(int left, int top, int right, int bottom) {
        return ((left != 0) || (top != 0) || (right != 0) || (bottom != 0))
                ? new Insets(left, top, right, bottom)
                : ZERO;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact class match; since the class is final, this behaves like an instanceof check.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        Insets that = ((Insets) (other));
        return (this.bottom) == (that.bottom)
                && (this.left) == (that.left)
                && (this.right) == (that.right)
                && (this.top) == (that.top);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in left, top, right, bottom order; e.g. (1,2,3,4)
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = this.left;
        result = 31 * result + this.top;
        result = 31 * result + this.right;
        result = 31 * result + this.bottom;
        return result;
    }

    @Override
    public String toString() {
        return StringUtils.newBuilder("Insets{left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom=").append(this.bottom).append('}').toString();
    }
}
