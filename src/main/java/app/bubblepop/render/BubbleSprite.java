package app.bubblepop.render;

import android.graphics.PointF;

/**
 * A popped bubble that jumps off and falls out of the view.
 */
public final class BubbleSprite {
    public final PointF position;
    public final int colour;

    /** Speed in board units per frame; velocityY grows as the bubble falls. */
    public float velocityX;
    public float velocityY;

    /** True until the first frame has drawn the start position. */
    public boolean skipFrame = true;

    public BubbleSprite(final PointF position, final int colour) {
        this.position = position;
        this.colour = colour;
        // A small jump up, sideways either way.
        velocityX = BubbleBoardRenderer.random.nextFloat() * 6 - 3;
        velocityY = -6 - BubbleBoardRenderer.random.nextFloat() * 6;
    }
}
