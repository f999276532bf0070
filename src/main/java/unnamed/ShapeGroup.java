/*
 * A Lottie group holding child contents built from shape models and an optional animated
 * transform. Drawing, bounds, paths and key-path resolution all walk the children with the group
 * matrix applied. Children are visited from last to first, so the first listed child is drawn
 * last, on top. The constructor registers the transform's animations with the layer and gives each
 * iterator-consuming child an iterator over the contents. One matrix, path and set of rects are
 * reused, and each call overwrites them.
 */
package unnamed;

import com.airbnb.lottie.animation.content.DrawingContent;
import org.joda.time.format.DateTimeParserBucket;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.content.ContentModel;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup implements DrawingContent, PathProvider, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final LottieDrawable drawable;
    public ArrayList<PathProvider> pathContents;
    public final LayerPaint paint;
    public final boolean hidden;
    public final Matrix matrix;
    public final String name;
    public final List<Content> contents;
    public final Path path;
    public final RectF tempBounds;
    public final RectF bounds;
    public AnimatableTransform transform;

    /**
     * Builds contents from the group's shape models, dropping any model whose toContent returns
     * null. The first TransformProperties model becomes the group transform.
     */
    public ShapeGroup(LottieDrawable drawable, BaseLayer layer, ShapeGroup2 group, DateTimeParserBucket context) {
        this(drawable, layer, group.name, group.hidden, createContents(drawable, layer, context, group.shapes), findTransform(group.shapes));
    }

    private static ArrayList createContents(LottieDrawable drawable, BaseLayer layer, DateTimeParserBucket context, List<ContentModel> shapes) {
        ArrayList list = new ArrayList(shapes.size());
        for (int i = 0; i < shapes.size(); i++) {
            Content content = shapes.get(i).toContent(drawable, context, layer);
            if (content != null) {
                list.add(content);
            }
        }
        return list;
    }

    private static TransformProperties findTransform(List<ContentModel> shapes) {
        // Only the first transform model counts; later ones are ignored. Returns null when there
        // is none.
        for (int i = 0; i < shapes.size(); i++) {
            ContentModel contentModel = shapes.get(i);
            if (contentModel instanceof TransformProperties) {
                return (TransformProperties) contentModel;
            }
        }
        return null;
    }

    @Override
    public final Path getPath() {
        Matrix groupMatrix = this.matrix;
        // The matrix is reset to identity first, so a group without a transform adds child paths
        // untransformed. No parent matrix is applied here.
        groupMatrix.reset();
        AnimatableTransform transform = this.transform;
        if (transform != null) {
            groupMatrix.set(transform.getMatrix());
        }

        Path groupPath = this.path;
        groupPath.reset();
        if (this.hidden) {
            return groupPath;
        } else {
            List list = this.contents;

            // Each child path is added through the group matrix, from the last child to the first.
            // A hidden group returns the empty, reset path rather than null.
            for(int i = list.size() - 1; i >= 0; --i) {
                Object content = list.get(i);
                if (content instanceof PathProvider) {
                    groupPath.addPath(((PathProvider) content).getPath(), groupMatrix);
                }
            }

            return groupPath;
        }
    }

    @Override
    public final void resolveContents(List<Content> list, List<Content> list2) {
        int capacity = list.size();
        List<Content> contents = this.contents;
        capacity += contents.size();
        ArrayList<Content> contentsBefore = new ArrayList<>(capacity);
        contentsBefore.addAll(list);

        // Each child sees everything before the group plus the siblings drawn after it
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            // With children A, B, C: C gets the outer list and [A, B]. B then gets the outer list
            // plus C, and [A]. A finally gets the outer list plus C and B, and an empty list.
            content.resolveContents(contentsBefore, contents.subList(0, i));
            contentsBefore.add(content);
        }

    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList list, KeyPath currentPartialKeyPath) {
        String name = this.name;
        // The name "__container" always passes and adds no key, so such a group is transparent to
        // key paths. Any other name must match partially at this depth.
        if (keyPath.matchesPartially(depth, name) || "__container".equals(name)) {
            if (!"__container".equals(name)) {
                currentPartialKeyPath = new KeyPath(currentPartialKeyPath);
                currentPartialKeyPath.keys.add(name);
                if (keyPath.fullyMatches(depth, name)) {
                    KeyPath resolvedKeyPath = new KeyPath(currentPartialKeyPath);
                    resolvedKeyPath.resolvedElement = this;
                    list.add(resolvedKeyPath);
                }
            }

            if (keyPath.hasNextKey(depth, name)) {
                // Depth advances by the key path's skip count before the children are searched.
                depth += keyPath.getSkipCount(depth, name);

                for(int i = 0; i < this.contents.size(); ++i) {
                    Content content = this.contents.get(i);
                    if (content instanceof KeyPathElement) {
                        ((KeyPathElement)content).resolveKeyPath(keyPath, depth, list, currentPartialKeyPath);
                    }
                }

            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        Matrix groupMatrix = this.matrix;
        // Unlike getPath, bounds start from the parent matrix and pre-concatenate the group
        // transform.
        groupMatrix.set(parentMatrix);
        AnimatableTransform transform = this.transform;
        if (transform != null) {
            groupMatrix.preConcat(transform.getMatrix());
        }

        RectF childBounds = this.tempBounds;
        // The temp rect is cleared once, and each child's bounds are unioned into outBounds.
        // outBounds itself is never cleared here, so callers clear it first, as draw does.
        childBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
        List list = this.contents;

        for(int i = list.size() - 1; i >= 0; --i) {
            Object content = list.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent)content).getBounds(childBounds, groupMatrix, applyParents);
                outBounds.union(childBounds);
            }
        }

    }

    public final List<PathProvider> getPathContents() {
        // The filtered list is built on the first call and cached in the field.
        if (this.pathContents == null) {
            this.pathContents = new ArrayList<>();

            for(int i = 0; i < this.contents.size(); ++i) {
                Content content = this.contents.get(i);
                if (content instanceof PathProvider) {
                    this.pathContents.add((PathProvider)content);
                }
            }
        }

        return this.pathContents;
    }

    @Override
    public final void addValueCallback(ZoneLookup callback, Object obj) {
        // Value callbacks go only to the transform; a group without one ignores them.
        AnimatableTransform transform = this.transform;
        if (transform != null) {
            transform.applyValueCallback(callback, obj);
        }
    }

    public ShapeGroup(LottieDrawable drawable, BaseLayer layer, String name, boolean hidden, ArrayList contents, TransformProperties transform) {
        this.path = new Path();
        this.matrix = new Matrix();
        this.paint = new LayerPaint();
        this.tempBounds = new RectF();
        this.bounds = new RectF();
        this.name = name;
        this.drawable = drawable;
        this.hidden = hidden;
        this.contents = contents;
        // The transform's animations join the layer, and this group listens to them, so every
        // value change invalidates the drawable through onValueChanged.
        if (transform != null) {
            this.transform = new AnimatableTransform(transform);
            this.transform.addAnimationsToLayer(layer);
            this.transform.addListener(this);
        }

        List consumers = new ArrayList();

        // Consumers are collected from last to first and then called from the end of that list, so
        // they run in the contents' original order. Each one gets a list iterator positioned at
        // the end of contents.
        for(int i = contents.size() - 1; i >= 0; --i) {
            Content content = (Content)contents.get(i);
            if (content instanceof ListIteratorConsumer) {
                consumers.add((ListIteratorConsumer)content);
            }
        }

        for(int i = consumers.size() - 1; i >= 0; --i) {
            ((ListIteratorConsumer)consumers.get(i)).accept(contents.listIterator(contents.size()));
        }

    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (this.hidden) {
            return;
        }

        Matrix groupMatrix = this.matrix;
        groupMatrix.set(matrix);
        AnimatableTransform transform = this.transform;
        if (transform != null) {
            groupMatrix.preConcat(transform.getMatrix());
            BaseKeyframeAnimation<Integer, Integer> opacityAnimation = transform.opacity;
            int opacity;
            if (opacityAnimation == null) {
                opacity = 100;
            } else {
                opacity = ((Integer)opacityAnimation.getValue()).intValue();
            }

            // Scales the inherited alpha by the opacity percentage. For example, opacity 50 with
            // alpha 255 gives (int)(0.5 * 255 / 255 * 255) = 127. With no opacity animation, 100
            // is used and the alpha stays unchanged.
            parentAlpha = (int)(opacity / 100.0F * parentAlpha / 255.0F * 255.0F);
        }

        // Children are drawn into an offscreen layer when opacity must apply to the group as a whole
        boolean isolateLayer = false;
        // Isolation needs drawable.I to be set, at least two drawing children, and an alpha other
        // than 255.
        if (drawable.I) {
            int drawableCount = 0;
            for (int i = 0; i < this.contents.size(); i++) {
                if (this.contents.get(i) instanceof DrawingContent && ++drawableCount >= 2) {
                    isolateLayer = parentAlpha != 255;
                    break;
                }
            }
        }

        if (isolateLayer) {
            RectF layerBounds = this.bounds;
            layerBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
            // Layer bounds use the incoming matrix, because getBounds applies the group transform
            // itself.
            this.getBounds(layerBounds, matrix, true);
            LayerPaint layerPaint = this.paint;
            layerPaint.setAlpha(parentAlpha);
            ThreadLocal threadLocal = PathTransformer.threadLocal;
            canvas.saveLayer(layerBounds, layerPaint);
            TraceUtils.endTrace();
        }

        if (isolateLayer) {
            // Inside the offscreen layer, children draw fully opaque, since the layer paint
            // already applies the group alpha once.
            parentAlpha = 255;
        }

        for(int i = this.contents.size() - 1; i >= 0; --i) {
            Object content = this.contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent)content).draw(canvas, groupMatrix, parentAlpha);
            }
        }

        if (isolateLayer) {
            // Restores only when a layer was saved, which keeps save and restore paired.
            canvas.restore();
        }

    }

    @Override
    public final String getName() {
        return this.name;
    }
}
