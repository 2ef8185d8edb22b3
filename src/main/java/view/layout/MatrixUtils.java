package view.layout;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import gesture.TransformState;

import math.Floats;

/**
 * Matrix helpers: a linear interpolation, rect mapping with truncation, and interpolateTransform,
 * which blends zoom, then rotation, then translation between two TransformStates on the output's
 * matrix.
 */
public abstract class MatrixUtils {

  public static final Matrix tempMatrix = new Matrix();
  public static final Matrix tempMatrix2 = new Matrix();
  public static final RectF tempRectF = new RectF();

  public static float lerp(float startValue, float endValue, float fraction) {
    return Floats.interpolate(endValue, startValue, fraction, startValue);
  }

  public static void mapRect(Matrix m, Rect rect) {
    tempRectF.set(rect);
    m.mapRect(tempRectF);
    // Casting truncates toward zero rather than rounding, so 10.7 becomes 10 and -0.5 becomes 0.
    rect.set((int) tempRectF.left, (int) tempRectF.top, (int) tempRectF.right,
        (int) tempRectF.bottom);
  }

  public static void interpolateTransform(TransformState out, TransformState start, float pivotX, float pivotY, TransformState stop, float finalTx, float finalTy, float value) {
    // out starts as a copy of start, so each step below is applied on top of the starting
    // transform.
    out.set(start);
    if (!TransformState.approxEquals(start.zoom, stop.zoom)) {
      out.zoomTo(lerp(start.zoom, stop.zoom, value), pivotX, pivotY);
    }

    // when the angles are more than 180 degrees apart, negative ones are shifted by 360 so the shorter way round is taken
    float startRotation = start.rotation;
    float stopRotation = stop.rotation;

    float targetRotation;
    if (Math.abs(startRotation - stopRotation) <= 180) {
      if (!TransformState.approxEquals(startRotation, stopRotation)) {
        targetRotation = lerp(startRotation, stopRotation, value);
      } else {
        // NaN marks that no rotation step is needed.
        targetRotation = Float.NaN;
      }
    } else {
      // For start -170 and stop 170, which are 340 apart, start becomes 190, so the angle runs
      // from 190 to 170 through 180 instead of through 0.
      if (startRotation < 0) startRotation += 360;
      if (stopRotation < 0) stopRotation += 360;
      if (!TransformState.approxEquals(startRotation, stopRotation)) {
        targetRotation = lerp(startRotation, stopRotation, value);
      } else {
        targetRotation = Float.NaN;
      }
    }

    Matrix matrix = out.matrix;
    if (!Float.isNaN(targetRotation)) {
      // Rotating by the target minus out's current rotation brings out to the target angle about
      // the pivot.
      final float cancelOutRotation = -out.rotation;
      TransformState.checkValid(targetRotation);
      TransformState.checkValid(pivotX);
      TransformState.checkValid(pivotY);
      matrix.postRotate(cancelOutRotation + targetRotation, pivotX, pivotY);
      out.updateFromMatrix(false, true);
    }

    // At value 1 the pivot moves by finalTx - pivotX and finalTy - pivotY, landing on (finalTx,
    // finalTy); the zoom and rotation about the pivot leave that point fixed.
    float tx = lerp(0, finalTx - pivotX, value);
    float ty = lerp(0, finalTy - pivotY, value);
    TransformState.checkValid(tx);
    TransformState.checkValid(ty);
    matrix.postTranslate(tx, ty);
    out.updateFromMatrix(false, false);
  }
}
