package app.bubblepop.render;

import android.graphics.PointF;

import grid.GridPoint;

/**
 * A bubble moving in a straight line from where it was to its new cell.
 */
public final class FlyingBubble {
    /** Speed in board units per frame; less than the 10-unit window in which updateAnimations
     * snaps a bubble to its destination, so none passes it. */
    public static final float SPEED = 8;

    public final PointF position;
    public final PointF destination;
    /** The cell the bubble lands in. */
    public final GridPoint cell;
    public final int colour;

    public float velocityX;
    public float velocityY;

    /** True until the first frame has drawn the start position. */
    public boolean skipFrame = true;

    public FlyingBubble(final PointF start, final PointF end, final GridPoint cell,
            final int colour) {
        this.position = start;
        this.destination = end;
        this.cell = cell;
        this.colour = colour;
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        float length = (float) Math.hypot(dx, dy);
        if (length > 0) {
            velocityX = SPEED * dx / length;
            velocityY = SPEED * dy / length;
        }
    }
}
