package gesture;

import android.graphics.Matrix;

/** A view transform held as a matrix, with its translation, zoom and rotation read back from it. */
public class TransformState {
    public static final float EPSILON = 0.001f;

    public final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    public float x;
    public float y;
    public float zoom = 1f;
    public float rotation;

    public void set(TransformState other) {
        x = other.x;
        y = other.y;
        zoom = other.zoom;
        rotation = other.rotation;
        matrix.set(other.matrix);
    }

    /** Scales about (pivotX, pivotY) so the zoom becomes newZoom. */
    public void zoomTo(float newZoom, float pivotX, float pivotY) {
        checkValid(newZoom);
        matrix.postScale(newZoom / zoom, newZoom / zoom, pivotX, pivotY);
        updateFromMatrix(true, false);
    }

    /** Reads translation, and optionally zoom and rotation, back from the matrix. */
    public void updateFromMatrix(boolean updateZoom, boolean updateRotation) {
        matrix.getValues(values);
        x = values[Matrix.MTRANS_X];
        y = values[Matrix.MTRANS_Y];
        if (updateZoom) {
            zoom = (float) Math.hypot(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_Y]);
        }
        if (updateRotation) {
            rotation = (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_Y]));
        }
    }

    public static boolean approxEquals(float v1, float v2) {
        return v1 >= v2 - EPSILON && v1 <= v2 + EPSILON;
    }

    public static void checkValid(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            throw new IllegalArgumentException("Provided float is NaN or Infinity");
        }
    }
}
