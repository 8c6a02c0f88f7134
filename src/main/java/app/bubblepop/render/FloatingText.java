package app.bubblepop.render;

import android.graphics.PointF;

/**
 * Text that floats up and fades out, such as the points of a pop.
 */
public final class FloatingText {
    public final PointF position;
    public final String text;

    /** Opacity, from 255 down; the text is removed at 0. */
    public float alpha = 255;

    public FloatingText(final PointF position, final String text) {
        this.position = position;
        this.text = text;
    }
}
