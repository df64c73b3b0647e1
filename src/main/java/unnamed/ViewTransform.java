/*
 * Holds scale, translation and rotation values filled from curve objects at a position, and
 * applies them to a point in place. The set and apply methods must run before transformPoint,
 * which reads all six fields; a null argument leaves its field unchanged.
 */
package unnamed;

public class ViewTransform {

    public float scaleX, scaleY;

    public float translateX, translateY;

    public float rotationRate;

    public float rotation;

    /**
     * Maps locationX and locationY from 0..1 to -1..1 (0.75 gives 0.5) and shifts the point by
     * translation plus scale times that offset. It then adds the width and height offsets, rotated
     * by rotation and multiplied by rotationRate in radians. With rotation 0, x gains
     * -height*dy*rateRad and y gains width*dx*rateRad.
     */
    public void transformPoint(float locationX, float locationY, int width, int height, float[] point) {
        float x = point[0];
        float y = point[1];
        float dx = (locationX - 0.5f) * 2;
        float dy = (locationY - 0.5f) * 2;
        x += translateX;
        y += this.translateY;
        x += scaleX * dx;
        y += scaleY * dy;
        float rotationRad = (float) Math.toRadians(rotation);
        float rateRad = (float) Math.toRadians(rotationRate);
        double ra = rotationRad;
        double sin = Math.sin(ra);
        double cos = Math.cos(ra);
        double scaledY = height * dy;
        point[0] =
                (float) (sin * (-width * dx) - cos * scaledY) * rateRad + x;
        point[1] =
                rateRad * (float) (cos * (width * dx) - sin * scaledY) + y;

    }

    /**
     * Both values come from attribute.a at the crossfade position, rotationRate through e and
     * rotation through b; transformPoint treats both as degrees.
     */
    public void applyKeyframe(u5 attribute, float crossfade) {
        if (attribute != null) {
            x4 curve = attribute.a;
            double position = crossfade;
            rotationRate = (float) curve.e(position, 0);
            rotation = (float) attribute.a.b(position, 0);
        }
    }

    /**
     * Each non-null j5 is sampled with b at the interpolation value, so one axis can change while
     * the other keeps its old scale.
     */
    public void setScaleInterpolated(j5 other, j5 interpolatedVal, float interpolation) {
        if (other == null && interpolatedVal == null) {
            return;
        }
        if (other != null) {
            this.scaleX = other.b(interpolation);
        }
        if (interpolatedVal != null) {
            this.scaleY = interpolatedVal.b(interpolation);
        }
    }

    public void setScale(u5 scaleX1, u5 scaleY1, float interpolation) {
        if (scaleX1 != null) {
            scaleX = (float) scaleX1.a.e(interpolation, 0);
        }
        if (scaleY1 != null) {
            scaleY = (float) scaleY1.a.e(interpolation, 0);
        }
    }

    public void setTranslation(u5 translationX, u5 translationY, float t) {
        if (translationX != null) {
            translateX = (float) translationX.a.e(t, 0);
        }
        if (translationY != null) {
            translateY = (float) translationY.a.e(t, 0);
        }
    }
}
