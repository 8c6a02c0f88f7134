package app.bubblepop.render;

import android.graphics.Paint;

import grid.GridPoint;

/**
 * State of the hint mode that shows a new player a group to pop.
 */
public final class HintState {
    /** Is hint mode shown? */
    public boolean active;

    /** Start of the current hand fade cycle. */
    public long animationStart;

    /** Paint of the hand, its alpha animated. */
    public Paint paint;

    /** Cells of the group to pop. */
    public GridPoint[] cells;

    /** Cell the hand points at. */
    public GridPoint handCell;
}
