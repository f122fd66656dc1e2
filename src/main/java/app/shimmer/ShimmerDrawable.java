/*
 * Paints a moving gradient highlight: onBoundsChange copies the size, builds a linear or radial
 * shader from params and tries to start the animator, and each draw shifts and rotates that shader
 * by the animator's fraction before filling the rect. The type-0 update listener invalidates the
 * drawable so draw runs again each frame.
 */
package app.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import util.ExceptionThrower;

public final class ShimmerDrawable extends Drawable {
    /**
     * May be null; draw then uses fraction 0 and startAnimator does nothing.
     */
    public ValueAnimator animator;
    public ShimmerStyle params;
    public final AnimatorTargetListener updateListener = new AnimatorTargetListener(0, this);
    public final Paint paint = new Paint();
    /**
     * Same size as getBounds but placed at the origin; draw uses it, so it stays empty until
     * onBoundsChange runs.
     */
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();

    public ShimmerDrawable() {
        this.paint.setAntiAlias(true);
    }

    /**
     * Starts only if an animator exists and is not started, params ask for autoStart, and a
     * callback is attached.
     */
    public final void startAnimator() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            ShimmerStyle shimmerStyle = this.params;
            if (shimmerStyle != null && shimmerStyle.autoStart && getCallback() != null) {
                this.animator.start();
            }
        }
    }

    public final void updateShader() {
        Shader shader;
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // With an empty side no shader is built and any earlier one is kept.
        if (width != 0 && height != 0) {
            ShimmerStyle shimmerStyle = this.params;
            if (shimmerStyle != null) {
                // A positive fixed size wins, otherwise a ratio of the bounds: widthRatio 0.5 on a
                // 300 px width gives 150.
                int shaderWidth = shimmerStyle.fixedWidth;
                if (shaderWidth <= 0) {
                    shaderWidth = Math.round(shimmerStyle.widthRatio * width);
                }
                ShimmerStyle heightStyle = this.params;
                int shaderHeight = heightStyle.fixedHeight;
                if (shaderHeight <= 0) {
                    shaderHeight = Math.round(heightStyle.heightRatio * height);
                }
                ShimmerStyle shapeStyle = this.params;
                int shape = shapeStyle.gradientShape;
                boolean vertical = true;
                // Shape 1 is radial; any other shape is linear, running down the height for
                // direction 1 or 3, for example (0,0) to (0,80), and across the width otherwise.
                if (shape != 1) {
                    int direction = shapeStyle.direction;
                    if (direction != 1 && direction != 3) {
                        vertical = false;
                    }
                    float endY = 0.0f;
                    float endX = vertical ? 0 : shaderWidth;
                    if (vertical) {
                        endY = shaderHeight;
                    }
                    ShimmerStyle linearStyle = this.params;
                    shader = new LinearGradient(0.0f, 0.0f, endX, endY, linearStyle.colors, linearStyle.positions, Shader.TileMode.CLAMP);
                } else {
                    ShimmerStyle radialStyle = this.params;
                    // For 200 by 100 the centre is (100, 50) and the radius 200 / √2, about 141.
                    shader = new RadialGradient(shaderWidth / 2.0f, shaderHeight / 2.0f, (float) (Math.max(shaderWidth, shaderHeight) / Math.sqrt(2.0d)), radialStyle.colors, radialStyle.positions, Shader.TileMode.CLAMP);
                }
                this.paint.setShader(shader);
            }
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        float translateY;
        float translateX;
        if (this.params == null) {
            return;
        }
        Paint paint = this.paint;
        // The shader stays null until a non-empty bounds change builds one.
        if (paint.getShader() == null) {
            return;
        }
        // Travel distances grow with the tangent of the angle: at 0 degrees on a 300 by 100 rect,
        // width is 100 and height is 300.
        float tan = (float) Math.tan(Math.toRadians(this.params.angle));
        Rect rect = this.bounds;
        float width = (rect.width() * tan) + rect.height();
        float height = (rect.height() * tan) + rect.width();
        ValueAnimator valueAnimator = this.animator;
        float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
        int direction = this.params.direction;
        // Directions 1 and 3 give lerp width and minus width in opposite orders for a Y shift; 2
        // and any other value give it height and minus height for an X shift.
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 3) {
                    float negativeHeight = -height;
                    translateX = ExceptionThrower.lerp(height, negativeHeight, animatedFraction, negativeHeight);
                    translateY = 0.0f;
                } else {
                    translateY = ExceptionThrower.lerp(-width, width, animatedFraction, width);
                    translateX = 0.0f;
                }
            } else {
                translateX = ExceptionThrower.lerp(-height, height, animatedFraction, height);
                translateY = 0.0f;
            }
        } else {
            translateX = 0.0f;
            float negativeWidth = -width;
            translateY = ExceptionThrower.lerp(width, negativeWidth, animatedFraction, negativeWidth);
        }
        Matrix matrix = this.matrix;
        matrix.reset();
        matrix.setRotate(this.params.angle, rect.width() / 2.0f, rect.height() / 2.0f);
        // postTranslate applies after the rotation, so the shift runs along the screen axes, not
        // the rotated ones.
        matrix.postTranslate(translateX, translateY);
        // Only the shader moves; the rect drawn stays fixed at the local bounds.
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(rect, paint);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        ShimmerStyle shimmerStyle = this.params;
        // Opacity is PixelFormat.TRANSLUCENT (-3) when the style is translucent or has a
        // transparent base, otherwise OPAQUE (-1), also with no params.
        if (shimmerStyle == null || (!shimmerStyle.translucent && !shimmerStyle.transparentBase)) {
            return -1;
        }
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        this.bounds.set(0, 0, width, height);
        updateShader();
        startAnimator();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
