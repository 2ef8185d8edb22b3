/*
 * Holds a trim's start, end and offset animations and relays their changes. Each of the three is
 * added to the layer and reports to this object. Its onValueChanged then notifies every listener
 * added through addListener, in the order they were added. The hidden flag and the trim type are
 * copied from the model once, at construction.
 */
package shape;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final FloatKeyframeAnimation offsetAnimation;
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;

    public TrimPathContent(BaseLayer baseLayer, ShapeTrimPath shapeTrimPath) {
        // Calling getClass makes a null model throw NullPointerException before any field is
        // assigned.
        shapeTrimPath.getClass();
        this.hidden = shapeTrimPath.isHidden();
        this.type = shapeTrimPath.getType();
        FloatKeyframeAnimation createAnimation = shapeTrimPath.getStart().createAnimation();
        this.startAnimation = createAnimation;
        FloatKeyframeAnimation createAnimation2 = shapeTrimPath.getEnd().createAnimation();
        this.endAnimation = createAnimation2;
        FloatKeyframeAnimation createAnimation3 = shapeTrimPath.getOffset().createAnimation();
        this.offsetAnimation = createAnimation3;
        // All three animations are added to the layer before this object subscribes to any of
        // them.
        baseLayer.addAnimation(createAnimation);
        baseLayer.addAnimation(createAnimation2);
        baseLayer.addAnimation(createAnimation3);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Listeners are called in insertion order; the index loop reads the list size on each
        // pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    /**
     * Sibling contents are ignored; this content takes nothing from them.
     */
    @Override
    public final void setContents(List list, List list2) {
    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice per change.
     */
    public final void addListener(BaseKeyframeAnimation.AnimationListener valueChangeListener) {
        this.listeners.add(valueChangeListener);
    }
}
