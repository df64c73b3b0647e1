/*
 * Holds the settings of one swipe transition, read from an OnSwipe element's attributes in the
 * constructor. touchAnchorSide and dragDirection index the static SIDE_POSITIONS and
 * DRAG_DIRECTIONS tables, from which the anchor point and the unit drag vector are copied.
 * applyRtl rewrites rows of those tables, which every instance shares, and copies the values
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;

import org.xmlpull.v1.XmlPullParser;

/**
 * Holds configuration for swipe-driven motion behavior in MotionLayout.
 */
public class MotionOnSwipe {
  public int touchAnchorSide = 0;
  public int dragDirection = 0;
  public int onTouchUpAction = 0;
  /**
   * -1 means not set; getTouchRegionRect returns null for touchRegionId -1.
   */
  public int touchAnchorId = -1;
  public int touchRegionId = -1;
  public int limitBoundsTo = -1;
  public float touchAnchorX = 0.5f;
  public float touchAnchorY = 0.5f;
  public float dragDirectionX = 0f;
  public float dragDirectionY = 1f;
  public final MotionLayout motionLayout;
  public float lastTouchX;
  public float lastTouchY;
  public boolean dragging = false;
  public float[] dragOffset = new float[2];
  public float maxVelocity = 4;
  public float maxAcceleration = 1.2f;
  public boolean moveWhenScrollAtTop = true;
  public float dragScale = 1;
  public int nestedScrollFlags = 0;
  /**
   * Indexed by touchAnchorSide. Element [0] goes to touchAnchorX and element [1] goes to
   * touchAnchorY. Valid indexes are 0 to 6. Entries 5 and 6 are rewritten by applyRtl.
   */
  public static final float[][] SIDE_POSITIONS = new float[][] {
      {0.5f, 0}, {0f, 0.5f}, {1f, 0.5f}, {0.5f, 1f}, {0.5f, 0.5f}, {0f, 0.5f}, {1f, 0.5f}
  };
  /**
   * Indexed by dragDirection, each row a unit vector {x, y}; valid indexes are 0 to 5, and rows 4
   * and 5 are rewritten by applyRtl.
   */
  public static final float[][] DRAG_DIRECTIONS = new float[][] {
      {0f, -1f}, {0f, 1f}, {-1f, 0f}, {1f, 0}, {-1f, 0}, {1f, 0}
  };
  public float dragThreshold = 10f;

  /**
   * Fills rect with the region view's bounds and returns it, or returns null and leaves rect
   * untouched when no id is set or no such view exists.
   */
  public RectF getTouchRegionRect(ViewGroup layout, RectF rect) {
    if (touchRegionId == -1) {
      return null;
    }

    View view = layout.findViewById(touchRegionId);
    if (view == null) {
      return null;
    }

    // getLeft and the others are relative to the view's parent, so rect is in the parent's
    // coordinates.
    rect.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    return rect;
  }

  /**
   * Rows are aliased, not copied: under RTL, DRAG_DIRECTIONS[4] becomes the {1, 0} row, so
   * dragDirection 4 gives dragDirectionX 1 instead of -1. The tables are static, so every instance
   * sees the change.
   */
  public void applyRtl(boolean isRtl) {
    if (isRtl) {
      DRAG_DIRECTIONS[4] = DRAG_DIRECTIONS[3];
      DRAG_DIRECTIONS[5] = DRAG_DIRECTIONS[2];
      SIDE_POSITIONS[5] = SIDE_POSITIONS[2];
      SIDE_POSITIONS[6] = SIDE_POSITIONS[1];
    } else {
      DRAG_DIRECTIONS[4] = DRAG_DIRECTIONS[2];
      DRAG_DIRECTIONS[5] = DRAG_DIRECTIONS[3];
      SIDE_POSITIONS[5] = SIDE_POSITIONS[1];
      SIDE_POSITIONS[6] = SIDE_POSITIONS[2];
    }
    // The fields were copied from the tables earlier and do not follow later table changes, so
    // they are read again here.
    touchAnchorY = SIDE_POSITIONS[touchAnchorSide][1];
    touchAnchorX = SIDE_POSITIONS[touchAnchorSide][0];
    dragDirectionX = DRAG_DIRECTIONS[dragDirection][0];
    dragDirectionY = DRAG_DIRECTIONS[dragDirection][1];
  }

  public MotionOnSwipe(Context context, MotionLayout motionLayout, XmlPullParser parser) {
    this.motionLayout = motionLayout;
    TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), m7.OnSwipe);
    int numberOfAttributes = typedArray.getIndexCount();
    // Only attributes present in the XML are visited, so the rest keep their declared defaults.
    for (int index = 0; index < numberOfAttributes; index++) {
      int attr = typedArray.getIndex(index);
      if (attr == m7.OnSwipe_touchAnchorId) {
        touchAnchorId = typedArray.getResourceId(attr, touchAnchorId);
      } else if (attr == m7.OnSwipe_touchAnchorSide) {
        touchAnchorSide = typedArray.getInt(attr, touchAnchorSide);
        // A side outside 0 to 6, or a direction outside 0 to 5, makes the lookup throw
        // ArrayIndexOutOfBoundsException.
        touchAnchorY = SIDE_POSITIONS[touchAnchorSide][1];
        touchAnchorX = SIDE_POSITIONS[touchAnchorSide][0];
      } else if (attr == m7.OnSwipe_dragDirection) {
        dragDirection = typedArray.getInt(attr, dragDirection);
        dragDirectionX = DRAG_DIRECTIONS[dragDirection][0];
        dragDirectionY = DRAG_DIRECTIONS[dragDirection][1];
      } else if (attr == m7.OnSwipe_maxVelocity) {
        maxVelocity = typedArray.getFloat(attr, maxVelocity);
      } else if (attr == m7.OnSwipe_maxAcceleration) {
        maxAcceleration = typedArray.getFloat(attr, maxAcceleration);
      } else if (attr == m7.OnSwipe_moveWhenScrollAtTop) {
        moveWhenScrollAtTop = typedArray.getBoolean(attr, moveWhenScrollAtTop);
      } else if (attr == m7.OnSwipe_dragScale) {
        dragScale = typedArray.getFloat(attr, dragScale);
      } else if (attr == m7.OnSwipe_dragThreshold) {
        dragThreshold = typedArray.getFloat(attr, dragThreshold);
      } else if (attr == m7.OnSwipe_touchRegionId) {
        touchRegionId = typedArray.getResourceId(attr, touchRegionId);
      } else if (attr == m7.OnSwipe_onTouchUp) {
        onTouchUpAction = typedArray.getInt(attr, onTouchUpAction);
      } else if (attr == m7.OnSwipe_nestedScrollFlags) {
        nestedScrollFlags = typedArray.getInteger(attr, 0);
      } else if (attr == m7.OnSwipe_limitBoundsTo) {
        limitBoundsTo = typedArray.getResourceId(attr, 0);
      }
    }
    // The TypedArray must not be read after recycle.
    typedArray.recycle();
  }

  @Override
  public String toString() {
    // With the defaults this gives "0.0 , 1.0".
    return dragDirectionX + " , " + dragDirectionY;
  }
}
