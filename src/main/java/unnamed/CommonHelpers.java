/*
 * Layout and string helpers. Each one does its steps in a fixed order on the objects passed in and
 * returns the new object where there is one.
 */
package unnamed;

/**
 * Small layout helpers that R8 had gathered into one class, written from their call sites.
 */
public class CommonHelpers {

    /**
     * The given params go on the view, and fresh params of width by height are returned for the
     * next view.
     */
    public static android.widget.LinearLayout.LayoutParams applyParamsAndCreate(android.view.View view, android.widget.LinearLayout.LayoutParams params, int width, int height) {
        view.setLayoutParams(params);
        return new android.widget.LinearLayout.LayoutParams(width, height);
    }

    /**
     * The builder is changed in place; a second call keeps appending to the same text.
     */
    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /**
     * Same steps as appendAndBuild.
     */
    public static String appendPathAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /**
     * b goes into a, then d and e into c, in that order, so d sits before e.
     */
    public static void addRowViews(android.widget.LinearLayout a, android.view.View b, android.widget.LinearLayout c, android.view.View d, android.view.View e) {
        a.addView(b);
        c.addView(d);
        c.addView(e);
    }
}
