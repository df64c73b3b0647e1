/*
 * Ignores value and passes x and 0.0 to pathBuilder.c.
 */
package unnamed;

public class StepAnimator {
    public StepAnimator() {
    }

    public void animateStep(float x, float value, pz0 pathBuilder) {
        pathBuilder.c(x, 0.0F);
    }
}
