/*
 * Draws a stroke whose paint color is animated. The constructor maps the model's cap and join
 * codes to Paint values, passes width, opacity, dashes and miter limit to BaseStrokeContent, and
 * registers a color animation on the layer. draw sets the paint color from the current keyframe,
 * applies the color filter animation if one exists, then lets the base class stroke the paths.
 * addValueCallback can replace the color filter animation; it first removes the old one from the
 * layer.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.google.android.gms.internal.ads.fv0;

import drawable.ContactsScreen;
import drawable.LottieDrawable;
import keyframe.BaseKeyframeAnimation;
import keyframe.ColorKeyframeAnimation;
import keyframe.ValueCallbackKeyframeAnimation;
import types.Enums;
import model.ShapeStroke;
import layer.BaseLayer;
import misc.RenderOptions;

public final class StrokeContent extends BaseStrokeContent {
    public final ColorKeyframeAnimation colorAnimation;
    public final BaseLayer animationLayer;
    /**
     * Null until a COLOR_FILTER callback is added; draw leaves the paint's filter alone while it
     * is null.
     */
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public final boolean hidden;
    public final String name;

    public StrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke shapeStroke) {
        super(lottieDrawable, baseLayer, toCap(shapeStroke.capType), toJoin(shapeStroke.joinType), shapeStroke.miterLimit, shapeStroke.opacity, shapeStroke.width, shapeStroke.dashPatterns, shapeStroke.dashOffset);
        this.animationLayer = baseLayer;
        this.name = shapeStroke.name;
        this.hidden = shapeStroke.hidden;
        BaseKeyframeAnimation createAnimation = shapeStroke.color.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) createAnimation;
        createAnimation.addUpdateListener(this);
        baseLayer.addAnimation(createAnimation);
    }

    /**
     * The code is converted with Enums.toOrdinal first. Ordinal 0 gives BUTT, 1 gives ROUND, and
     * every other ordinal gives SQUARE.
     */
    private static Paint.Cap toCap(int i) {
        int ordinal = Enums.toOrdinal(i);
        return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    /**
     * Ordinal 0 gives MITER, 1 gives ROUND and 2 gives BEVEL. Any other ordinal gives null, which
     * is passed to the base constructor as is.
     */
    private static Paint.Join toJoin(int i) {
        int ordinal = Enums.toOrdinal(i);
        return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, fv0 fv0Var) {
        // The base class handles its own properties first; the branches below deal only with
        // color.
        super.addValueCallback(colorFilter, fv0Var);
        PointF pointF = ContactsScreen.POSITION;
        Integer integer = 2;
        BaseKeyframeAnimation baseKeyframeAnimation = this.colorAnimation;
        if ((Object) colorFilter == integer) {
            baseKeyframeAnimation.setValueCallback(fv0Var);
        } else if (colorFilter == ContactsScreen.COLOR_FILTER) {
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
            BaseLayer baseLayer = this.animationLayer;
            // The old filter animation is taken off the layer before the new one is added, so the
            // layer does not keep updating a replaced animation.
            if (valueCallbackKeyframeAnimation != null) {
                baseLayer.removeAnimation(valueCallbackKeyframeAnimation);
            }
            ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation2 = new ValueCallbackKeyframeAnimation(fv0Var, null);
            this.colorFilterAnimation = valueCallbackKeyframeAnimation2;
            // Registering this object as listener means values from the new callback reach this
            // content just as keyframe changes do.
            valueCallbackKeyframeAnimation2.addUpdateListener(this);
            baseLayer.addAnimation(valueCallbackKeyframeAnimation2);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, RenderOptions renderOptions) {
        // A hidden stroke returns before the base draw, so nothing is painted.
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorKeyframeAnimation = this.colorAnimation;
        // The color is computed from the current keyframe and progress on each draw, not cached.
        // For example, drawing twice at different progress values sets two different colors.
        int intValue = colorKeyframeAnimation.getIntValue(colorKeyframeAnimation.keyframes.getCurrentKeyframe(), colorKeyframeAnimation.getProgress());
        Paint paint = this.paint;
        paint.setColor(intValue);
        ValueCallbackKeyframeAnimation valueCallbackKeyframeAnimation = this.colorFilterAnimation;
        // With no filter animation, any filter already on the paint is left in place, not cleared.
        if (valueCallbackKeyframeAnimation != null) {
            paint.setColorFilter((ColorFilter) valueCallbackKeyframeAnimation.getValue());
        }
        // Called last so that the base stroke uses the color and filter set above.
        super.draw(canvas, matrix, i, renderOptions);
    }
}
