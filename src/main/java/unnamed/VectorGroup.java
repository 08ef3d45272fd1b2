/*
 * Vector node that holds an ordered list of children and draws them under its own transform and
 * clip. insertChild places a child, folds its colors into uniformColor and fillColor through
 * updateFlags and updateColor, and makes changeListener the child's owner. draw rebuilds the
 * matrix and clip path only when their dirty flags are set, then draws each child inside a saved
 * canvas state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Group of vector nodes with transformation properties. */
public final class VectorGroup extends VectorNode {
    /**
     * Both draw and toString walk the children in index order.
     */
    public final ArrayList children = new ArrayList<>();
    /**
     * Stays true while every solid color seen shares one RGB value; it is only ever set to false
     * here, never back to true.
     */
    public boolean uniformColor = true;
    /**
     * Holds the shared color while uniformColor is true, and ColorValue.Unspecified after a
     * mismatch.
     */
    public long fillColor = ColorValue.Unspecified;
    @Nullable public Function1 owner;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1;
    public float scaleY = 1;
    public float translationX;
    public float translationY;
    public final ChangeListener changeListener = new ChangeListener(0, this);
    /**
     * Both flags start true so the first draw builds the matrix and clip path; draw clears them
     * afterwards.
     */
    public boolean needsTransformUpdate = true;
    public boolean needsClipUpdate = true;
    @Nullable public float[] matrix;
    @Nullable public DrawPath clipShape;
    public List clipPathData = EmptyList.INSTANCE;
    public String name =  "";

    @Override
    public void setOwner(@Nullable final Function1 owner) {
        this.owner = owner;
    }

    @Override
    public Function1 getOwner() {
        return owner;
    }

    public void insertChild(final int index, final VectorNode child) {
        // An index inside the list replaces that child; any larger index appends, e.g. index 5
        // with two children stores the child at 2.
        if (index < children.size()) {
            children.set(index, child);
        } else {
            children.add(child);
        }
        updateFlags(child);
        child.setOwner(changeListener);
        markDirty();
    }

    public void updateColor(final long color) {
        // 16L marks a color that has not been set
        if (uniformColor && color != 16L) {
            final long previousColor = fillColor;
            // The first set color is taken as the shared one.
            if (previousColor == 16L) {
                fillColor = color;
            } else {
                // Only red, green and blue are compared, so colors that differ only in alpha still
                // count as uniform.
                if (ColorValue.red(previousColor) != ColorValue.red(color)
                        || ColorValue.green(previousColor) != ColorValue.green(color)
                        || ColorValue.blue(previousColor) != ColorValue.blue(color)) {
                    uniformColor = false;
                    fillColor = ColorValue.Unspecified;
                }
            }
        }
    }

    public void updateFlags(final VectorNode child) {
        // Stroke and fill brushes are checked in turn; a null brush is ignored and any non-solid
        // brush ends uniformity.
        if (child instanceof final VectorGroupSource vGroupSource) {
            final var stroke = vGroupSource.source;
            if(uniformColor && stroke != null) {
                if(stroke instanceof final SolidColor c) {
                    final long color = c.color;
                    updateColor(color);
                } else {
                    uniformColor = false;
                    fillColor = ColorValue.Unspecified;
                }
            }
            final var fill = vGroupSource.fillColor;
            if(uniformColor && fill != null) {
                if(fill instanceof final SolidColor c) {
                    final long color = c.color;
                    updateColor(color);
                } else {
                    uniformColor = false;
                    fillColor = ColorValue.Unspecified;
                }
            }
        } else if(child instanceof final VectorGroup group) {
            // A nested group passes on its shared color, and a non-uniform group makes this one
            // non-uniform too. Children of other types leave the flags unchanged.
            if(group.uniformColor && uniformColor) {
                final long color = group.fillColor;
                updateColor(color);
            } else {
                uniformColor = false;
                fillColor = ColorValue.Unspecified;
            }
        }
    }

    @Override
    public void draw(final CanvasDrawScope scope) {
        if (needsTransformUpdate) {
            var matrix = this.matrix;
            if (null == matrix) {
                matrix = MatrixUtils.identity();
                this.matrix = matrix;
            } else {
                MatrixUtils.reset(matrix);
            }
            // Builds translate(pivot + translation), rotate, scale, translate(-pivot), so rotation
            // and scale act around the pivot. Degrees are converted to radians, e.g. 90 gives sin
            // 1 and cos 0.
            MatrixUtils.translate(matrix, pivotX + translationX, pivotY + translationY);
            final double rad = rotation * 0.017453292519943295;
            setRotate(matrix, (float) Math.sin(rad), (float) Math.cos(rad));
            setScale(matrix, scaleX, scaleY);
            MatrixUtils.translate(matrix, -pivotX, -pivotY);
            needsTransformUpdate = false;
        }
        if (needsClipUpdate) {
            // With no clip data the path is left unbuilt, and drawing skips clipping.
            if (!clipPathData.isEmpty()) {
                var shape = clipShape;
                if (null == shape) {
                    shape = DrawPath.create();
                    clipShape = shape;
                }
                PathParser.toPath(clipPathData, shape);
            }
            needsClipUpdate = false;
        }
        final Transaction c = scope.getDrawContext();
        // State is saved before the matrix and clip are applied, and StringFormatter.restore runs
        // in finally even if a child's draw throws.
        final long m = c.saveTransform();
        c.getCanvas().save();
        try {
            final Transaction tc = (Transaction) ((Canvas2) c.canvas).transaction;
            final float[] tempMatrix = this.matrix;
            if (null != tempMatrix) {
                tc.getCanvas().concat(tempMatrix);
            }
            final var shape = clipShape;
            if (!clipPathData.isEmpty() && shape != null) {
                tc.getCanvas().clipPath(shape);
            }
            final var vectorNodes = children;
            for (int i = 0, size = vectorNodes.size(); i < size; i++) {
                ((VectorNode) vectorNodes.get(i)).draw(scope);
            }
        } finally {
            StringFormatter.restore(c, m);
        }
    }

    @NotNull
    @Override
    public String toString() {
        final StringBuilder s = new StringBuilder("VGroup: " + name);
        final var vectorNodes = children;
        for (int i = 0, size = vectorNodes.size(); i < size; i++) {
            final var node = vectorNodes.get(i);
            s.append("\t").append(node.toString()).append("\n");
        }
        return s.toString();
    }

    private static @NotNull float[] setRotate(float[] matrix, float sin, float cos) {
        // Arrays shorter than 16 come back unchanged. The first two groups of four are mixed as a
        // z-axis rotation: group0 = group0·cos + group1·sin and group1 = group1·cos − group0·sin,
        // e.g. the identity with sin 1 and cos 0 gets [1] = 1 and [4] = −1.
        if(matrix.length < 16) return matrix;
        final float m00 = matrix[0];
        final float m10 = matrix[4];
        final float nnSin = -sin;
        final float m01 = matrix[1];
        final float m11 = matrix[5];
        final float m02 = matrix[2];
        final float m12 = matrix[6];
        final float m03 = matrix[3];
        final float m13 = matrix[7];
        matrix[0] = m00 * cos + m10 * sin;
        matrix[1] = m01 * cos + m11 * sin;
        matrix[2] = m02 * cos + m12 * sin;
        matrix[3] = m03 * cos + m13 * sin;
        matrix[4] = m00 * nnSin + m10 * cos;
        matrix[5] = m01 * nnSin + m11 * cos;
        matrix[6] = m02 * nnSin + m12 * cos;
        matrix[7] = m03 * nnSin + m13 * cos;
        return matrix;
    }

    private static @NotNull float[] setScale(float[] tempMatrix, float scaleX, float scaleY) {
        if(tempMatrix.length < 16) return tempMatrix;
        // The first four entries are scaled by scaleX and the next four by scaleY; the third group
        // is multiplied by 1 and stays unchanged.
        tempMatrix[0] *= scaleX;
        tempMatrix[1] *= scaleX;
        tempMatrix[2] *= scaleX;
        tempMatrix[3] *= scaleX;
        tempMatrix[4] *= scaleY;
        tempMatrix[5] *= scaleY;
        tempMatrix[6] *= scaleY;
        tempMatrix[7] *= scaleY;
        final float factor = 1.0f;
        tempMatrix[8] *= factor;
        tempMatrix[9] *= factor;
        tempMatrix[10] *= factor;
        tempMatrix[11] *= factor;
        return tempMatrix;
    }
}
