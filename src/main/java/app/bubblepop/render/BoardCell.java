package app.bubblepop.render;

import grid.GridPoint;

/**
 * One cell of a bubble board.
 */
public final class BoardCell {
    /** Colour index of the bubble, 1 to 8; 0 for an empty cell. */
    public int colour;

    /** Where the bubble came from while it flies to this cell; null when it is in place. */
    public GridPoint source;
}
