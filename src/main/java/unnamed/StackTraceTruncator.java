/*
 * Cuts a stack trace longer than maxDepth down to exactly maxDepth frames, keeping the start and
 * end of the trace and dropping the middle.
 */
package unnamed;

public class StackTraceTruncator implements StackTraceFilter {
    public final int maxDepth;

    public StackTraceTruncator(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override // unnamed.StackTraceFilter
    public StackTraceElement[] truncate(StackTraceElement[] elements) {
        int length = elements.length;
        int i = this.maxDepth;
        if (length <= i) {
            return elements;
        }
        // The front gets the larger half: maxDepth 5 on 10 frames keeps frames 0 to 2 and frames 8
        // to 9.
        int halfBefore = i / 2;
        int halfAfter = i - halfBefore;
        StackTraceElement[] truncated = new StackTraceElement[i];
        System.arraycopy(elements, 0, truncated, 0, halfAfter);
        System.arraycopy(elements, elements.length - halfBefore, truncated, halfAfter, halfBefore);
        return truncated;
    }
}
