/*
 * Holds four flag bits; combine ORs a set of them together, e.g. FLAGS gives 15, and null gives 0.
 */
package unnamed;

public final class Flags
{
    public static final int[] FLAGS = new int[]{2, 1, 4, 8};

    public static int combine(int[] flags) 
    {
        if (flags == null) return 0;
        
        int result = 0;
        for (int flag : flags) 
        {
            result |= flag;
        }
        
        return result;
    }
}
