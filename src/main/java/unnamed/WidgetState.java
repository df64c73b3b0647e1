/*
 * Holds one widget's position and size at a point in a motion and builds intermediate states
 * between a start state and an end state. Instances sort by position, so a list of them can be
 * ordered along the path. loadFrom copies curve, mode, pathRotate, visibility and non-string
 * custom attributes from a constraint entry. The five-argument constructor derives bounds from a
 * ConstraintDelta using one of three placement rules chosen by its type. getCenter and interpolate
 * read attribute codes 1 to 4 against parallel data arrays.
 */
package unnamed;

import java.util.LinkedHashMap;

public class WidgetState implements Comparable {
    /**
     * The index in this array lines up with the codes used by getCenter: 1 is x, 2 is y, 3 is
     * width and 4 is height.
     */
    public static String[] attributeNames = {"position", "x", "y", "width", "height", "pathRotate"};
    public timestampList keyFrame;
    public float left;
    public float top;
    public float width;
    public float height;
    public float pathRotate = Float.NaN;
    public float position;
    public float alpha;
    public int visibility = 0;
    public int mode = -1;
    public LinkedHashMap<String, SplineSet> customAttributes = new LinkedHashMap<>();
    public int positionType = 0;
    public double[] values = new double[18];
    public double[] times = new double[18];

    public WidgetState() {
    }

    @Override
    public int compareTo(Object o) {
        // Orders by position alone, so two states at the same position compare equal. A
        // non-WidgetState argument makes the cast throw ClassCastException.
        return Float.compare(this.position, ((WidgetState) o).position);
    }

    public void loadFrom(ConstraintSetData.ConstraintEntry c) {
        this.keyFrame = timestampList.create(c.layout.curve);
        ConstraintSetData.LayoutSpec motion = c.layout;
        this.mode = motion.mode;
        this.pathRotate = motion.pathRotate;
        this.visibility = motion.visibility;
        float alpha = c.motion.alpha;
        // Custom attributes of string type are skipped, and the rest are stored as the same
        // SplineSet objects. Keys already in the map are replaced, and the map is not cleared
        // first.
        for (String s : c.customAttributes.keySet()) {
            SplineSet custom = c.customAttributes.get(s);
            if (custom.type != SplineSet.Type.STRING_TYPE) {
                this.customAttributes.put(s, custom);
            }
        }
    }

    // Returns true when the two values differ (NaN only matches NaN).
    public final boolean floatsEqual(float a, float b) {
        if (Float.isNaN(a) || Float.isNaN(b)) {
            return Float.isNaN(a) != Float.isNaN(b);
        }
        // Example: 1.0f and 1.0000005f differ by about 5e-7, within the 1e-6 tolerance, so the
        // result is false; 1.0f and 1.00001f give true.
        return Math.abs(a - b) > 1.0E-6f;
    }

    /**
     * Starts from the stored bounds and lets each code in toInt replace one of them with the value
     * at the same index in data, ignoring codes outside 1 to 4. The centre x and y go to
     * point[offset] and point[offset + 1]. Example: left 10, width 20 and code 3 with value 40
     * give x = 10 + 40 / 2 = 30.
     */
    public void getCenter(int[] toInt, double[] data, float[] point, int offset) {
        float left = this.left;
        float top = this.top;
        float width = this.width;
        float h = this.height;
        for (int i = 0; i < toInt.length; i++) {
            float val = (float) data[i];
            switch (toInt[i]) {
                case 1:
                    left = val;
                    break;
                case 2:
                    top = val;
                    break;
                case 3:
                    width = val;
                    break;
                case 4:
                    h = val;
                    break;
            }
        }
        float cx = 0.0f;
        float cy = 0.0f;
        point[offset] = cx + left + (width / 2.0f);
        point[offset + 1] = cy + top + (h / 2.0f);
    }

    public void setBounds(float left, float top, float w, float h) {
        this.left = left;
        this.top = top;
        this.width = w;
        this.height = h;
    }

    /**
     * attrMap codes 1 to 4 pick left, top, right and bottom from attrString. The centre terms
     * multiply by zero, so the output reduces to left + right * width and top + bottom * height.
     * Example: left 10, right 20 and width 0.5 give (20 + 10) * 0.5 + 0.5 * 10 = 20.
     */
    public void interpolate(float width, float height, float[] attrList, int[] attrMap, double[] attrString, double[] attrFloat) {
        float left = 0.0f;
        float top = 0.0f;
        float right = 0.0f;
        float bottom = 0.0f;
        for (int i = 0; i < attrMap.length; i++) {
            float v = (float) attrString[i];
            double data = attrFloat[i];
            switch (attrMap[i]) {
                case 1:
                    left = v;
                    break;
                case 2:
                    top = v;
                    break;
                case 3:
                    right = v;
                    break;
                case 4:
                    bottom = v;
                    break;
            }
        }
        float centerX = left - ((0.0f * right) / 2.0f);
        float centerY = top - ((0.0f * bottom) / 2.0f);
        attrList[0] = (right * 1.0f + centerX) * width + (1.0f - width) * centerX + 0.0f;
        attrList[1] = (bottom * 1.0f + centerY) * height + (1.0f - height) * centerY + 0.0f;
    }

    /**
     * Type 1 moves the widget along the line between the two centres with a perpendicular offset.
     * Type 2 places it as a fraction of the free layout space, and any other type maps the centre
     * delta through four coefficients. Every branch sets alpha and position to percent / 100 and
     * copies visibility, curve and mode. The size change is scaled by pivotX and pivotY, each
     * defaulting to that fraction when NaN.
     */
    public WidgetState(int layoutWidth, int layoutHeight, ConstraintDelta motion, WidgetState start,
            WidgetState end) {
        int layoutWidth2 = motion.type;
        if (layoutWidth2 != 1) {
            if (layoutWidth2 != 2) {
                float f = motion.percent / 100.0f;
                this.alpha = f;
                this.visibility = motion.visibility;
                float jumpY = Float.isNaN(motion.pivotX)
                        ? f
                        : motion.pivotX;
                float startWidth3 = Float.isNaN(motion.pivotY)
                        ? f
                        : motion.pivotY;
                float endWidth = end.width;
                float startWidth4 = start.width;
                float endHeight = end.height;
                float startHeight = start.height;
                this.position = this.alpha;
                float startLeft = start.left;
                float startTop = start.top;
                float startCenterX = startLeft + (startWidth4 / 2.0f);
                float startCenterY = startTop + (startHeight / 2.0f);
                float endCenterX = end.left + (endWidth / 2.0f);
                float endCenterY = end.top + (endHeight / 2.0f);
                float f2 = endCenterX - startCenterX;
                float f3 = endCenterY - startCenterY;
                float startWidth5 = (endWidth - startWidth4) * jumpY;
                // The int casts truncate toward zero, so 12.7 becomes 12 and -3.5 becomes -3. left
                // and top are assigned again below in the coefficient form.
                this.left =
                        (int) ((startLeft + ((endCenterX - startCenterX) * f)) - (startWidth5 / 2.0f));
                this.top = (int) ((startTop + ((endCenterY - startCenterY) * f))
                        - ((endHeight - startHeight) * startWidth3 / 2.0f));
                this.width = (int) (startWidth4 + startWidth5);
                this.height = (int) (startHeight + ((endHeight - startHeight) * startWidth3));
                float endAlpha = Float.isNaN(motion.rotation) ? f : motion.rotation;
                float path = Float.isNaN(motion.rotationY) ? 0.0f : motion.rotationY;
                float endAlpha2 = Float.isNaN(motion.rotationX) ? f : motion.rotationX;
                float attr = Float.isNaN(motion.rotationZ) ? 0.0f : motion.rotationZ;
                this.positionType = 2;
                // x moves by rotation * dx + rotationZ * dy and y by rotationY * dx + rotationX *
                // dy. rotation and rotationX default to the fraction and the other two to 0.
                // Example: centres 100 apart on x, equal sizes, percent 50 and all four NaN give
                // left = start.left + 50, with top unchanged.
                this.left = (int) ((start.left + (endAlpha * f2) + (attr * f3)) - (startWidth5 / 2.0f));
                this.top = (int) ((startTop + (path * f2) + (endAlpha2 * f3))
                        - ((endHeight - startHeight) * startWidth3 / 2.0f));
                this.keyFrame = timestampList.create(motion.curve);
                this.mode = motion.mode;
                return;
            }
            float f4 = motion.percent / 100.0f;
            this.alpha = f4;
            this.visibility = motion.visibility;
            float f5 = Float.isNaN(motion.pivotX) ? f4 : motion.pivotX;
            float f6 = Float.isNaN(motion.pivotY) ? f4 : motion.pivotY;
            float w2 = end.width;
            float w1 = start.width;
            float h2 = end.height;
            float h1 = start.height;
            this.position = this.alpha;
            float left = start.left;
            float top = start.top;
            float cx1 = left + (w1 / 2.0f);
            float cy1 = top + (h1 / 2.0f);
            float f7 = (end.left + (w2 / 2.0f)) - cx1;
            float f8 = (end.top + (h2 / 2.0f)) - cy1;
            float f9 = (w2 - w1) * f5;
            float f10 = (h2 - h1) * f6;
            this.left = (int) ((left + (f7 * f4)) - (f9 / 2.0f));
            this.top = (int) ((top + (f8 * f4)) - (f10 / 2.0f));
            this.width = (int) (w1 + f9);
            this.height = (int) (h1 + f10);
            this.positionType = 3;
            // When set, rotation and rotationX replace the interpolated left or top with a
            // fraction of the space left after the widget's size. Example: layoutWidth 500, width
            // 100 and rotation 0.25 give left = 0.25 * 400 = 100.
            if (!Float.isNaN(motion.rotation)) {
                this.left = (int) (motion.rotation *
                    ((int) (layoutWidth - ((float) ((int) this.width)))));
            }
            if (!Float.isNaN(motion.rotationX)) {
                this.top = (int) (motion.rotationX *
                    ((int) (layoutHeight - ((float) ((int) this.height)))));
            }
            this.keyFrame = timestampList.create(motion.curve);
            this.mode = motion.mode;
            return;
        }
        float f11 = motion.percent / 100.0f;
        this.alpha = f11;
        this.visibility = motion.visibility;
        float jumpX = Float.isNaN(motion.pivotX)
                ? f11
                : motion.pivotX;
        float jumpY2 = Float.isNaN(motion.pivotY)
                ? f11
                : motion.pivotY;
        float startWidth6 = end.width;
        float startWidth7 = start.width;
        float endHeight2 = end.height;
        float startHeight2 = start.height;
        this.position = this.alpha;
        // The fraction of the way along the centre line, which defaults to percent / 100 when NaN.
        float rotation = Float.isNaN(motion.rotation) ? f11 : motion.rotation;
        float startLeft2 = start.left;
        float startWidth8 = start.width;
        float startTop2 = start.top;
        float startHeight3 = start.height;
        float endWidth2 = end.left;
        float startCenterX2 = startLeft2 + (startWidth8 / 2.0f);
        float startCenterY2 = startTop2 + (startHeight3 / 2.0f);
        float f12 = (endWidth2 + (end.width / 2.0f)) - startCenterX2;
        float endCenterY2 = end.top;
        float f13 = (endCenterY2 + (end.height / 2.0f)) - startCenterY2;
        float moveX = f12 * rotation;
        float moveY = rotation * f13;
        float dWidth = (startWidth6 - startWidth7) * jumpX;
        this.left = (int) ((startLeft2 + moveX) - (dWidth / 2.0f));
        float dHeight = (endHeight2 - startHeight2) * jumpY2;
        this.top = (int) ((startTop2 + moveY) - (dHeight / 2.0f));
        this.width = (int) (startWidth8 + dWidth);
        this.height = (int) (startHeight3 + dHeight);
        float perpendicular;
        if (Float.isNaN(motion.rotationX)) {
            perpendicular = 0.0f;
        } else {
            perpendicular = motion.rotationX;
        }
        // offset perpendicular to the line between the two centers
        float offsetX = -f13 * perpendicular;
        float offsetY = f12 * perpendicular;
        this.positionType = 1;
        float baseLeft = this.left = (int) ((start.left + moveX) - (dWidth / 2.0f));
        float baseTop = this.top = (int) ((start.top + moveY) - (dHeight / 2.0f));
        // Example: centres 100 apart on x only with rotationX 0.1 give offsetX 0 and offsetY 10.
        // The base is truncated to int before the offset is added, so left and top may keep a
        // fraction.
        this.left = baseLeft + offsetX;
        this.top = baseTop + offsetY;
        this.keyFrame = timestampList.create(motion.curve);
        this.mode = motion.mode;
    }
}
