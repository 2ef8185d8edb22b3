/*
 * Supplies the outline of one animated shape. The outline comes from a PathKeyframeAnimation
 * registered on the owning layer and is cached in path until something changes. onValueChanged can
 * come from the shape animation, from simultaneous trims or from shape modifiers found in
 * setContents. It clears valid and invalidates the drawable. The next getPath call then rebuilds
 * the outline, sets even-odd fill and applies the collected trims.
 */
package shape;

import android.graphics.ColorFilter;
import android.graphics.Path;

import com.google.android.gms.internal.ads.fv0;

import java.util.ArrayList;
import java.util.List;

import misc.KeyPathResolver;
import trim.CompoundTrimPathContent;
import drawable.ContactsScreen;
import drawable.LottieDrawable;
import keyframe.PathKeyframeAnimation;
import keyframe.ValueChangeListener;
import keypath.KeyPath;
import model.ShapePath;
import layer.BaseLayer;

public final class PathContent implements DebouncedTask, ValueChangeListener, CallStateCallback {
    public final LottieDrawable lottieDrawable;
    public final Path path = new Path();
    /**
     * Holds only the SIMULTANEOUSLY trims found in setContents; getPath applies them to each
     * rebuilt path.
     */
    public final CompoundTrimPathContent trimPaths = new CompoundTrimPathContent(2);
    public final boolean hidden;
    public final String name;
    public final PathKeyframeAnimation pathAnimation;
    /**
     * True once path holds the result for the current animation values; onValueChanged sets it
     * back to false.
     */
    public boolean valid;

    public PathContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapePath shapePath) {
        this.name = shapePath.name;
        this.hidden = shapePath.hidden;
        this.lottieDrawable = lottieDrawable;
        PathKeyframeAnimation pathKeyframeAnimation = new PathKeyframeAnimation((List) shapePath.shapeData.keyframes);
        this.pathAnimation = pathKeyframeAnimation;
        baseLayer.addAnimation(pathKeyframeAnimation);
        pathKeyframeAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.valid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentList, List list) {
        TrimPathContent trimPathContent;
        ArrayList arrayList = null;
        for (int i = 0; i < contentList.size(); i++) {
            final Content content = (Content) contentList.get(i);
            // Only trims of type SIMULTANEOUSLY are collected and listened to; any other content
            // goes on to the modifier check.
            if ((content instanceof TrimPathContent) && (trimPathContent = (TrimPathContent) content).type == com.airbnb.lottie.model.content.ShapeTrimPath.Type.SIMULTANEOUSLY) {
                this.trimPaths.paths.add(trimPathContent);
                trimPathContent.addListener(this);
            } else if (content instanceof ShapeModifierContent) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                final ShapeModifierContent shapeModifierContent = (ShapeModifierContent) content;
                // Listening to each modifier's animation makes a modifier change invalidate the
                // cached path just as a shape change does.
                shapeModifierContent.animation.addUpdateListener(this);
                arrayList.add(shapeModifierContent);
            }
        }
        // Assigned even when no modifier was found, which leaves modifiers null rather than an
        // empty list.
        this.pathAnimation.modifiers = arrayList;
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        KeyPathResolver.resolve(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, fv0 fv0Var) {
        // Compared by reference, so only the exact PATH_VALUE object installs a callback on the
        // path animation.
        if (colorFilter == ContactsScreen.PATH_VALUE) {
            this.pathAnimation.setValueCallback(fv0Var);
        }
    }

    @Override
    public final Path getPath() {
        // The cached path is reused only while valid is true and pathAnimation.value is null;
        // otherwise it is rebuilt on every call.
        if (this.valid && this.pathAnimation.value == null) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields the reset, empty path and still counts as valid, so later calls
        // skip the rebuild.
        if (this.hidden) {
            this.valid = true;
            return this.path;
        }
        Path path = (Path) this.pathAnimation.getValue();
        // With no current value, the empty path is returned but valid stays false, so the next
        // call tries again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        // The fill type is forced to EVEN_ODD after copying, overriding whatever the source path
        // had.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.apply(this.path);
        this.valid = true;
        return this.path;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
