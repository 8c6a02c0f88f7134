package app.bubblepop.render;

import android.graphics.LightingColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;

import grid.GridPoint;

/**
 * The view's hints: once the player has been idle for a while, one group that can be popped is
 * highlighted.
 */
public final class RenderState {
    /** Idle time before a group is highlighted, in milliseconds. */
    public static final long IDLE_DELAY = 5000;

    /** Are hints shown? */
    public boolean enabled;

    /** Is a group highlighted now? */
    public boolean highlighting;

    /** The highlighted cells, by row and column. */
    public boolean[][] highlightedCells = new boolean[0][0];

    /** Paint the highlighted bubbles are drawn with. */
    public Paint highlightPaint;

    /** Time the wait for a hint started. */
    public long idleSince = System.currentTimeMillis();

    /**
     * Highlights the first group of the board that can be popped, once hints are enabled and the
     * player has been idle for IDLE_DELAY.
     */
    public void update(final BubbleBoard board) {
        if (!enabled || highlighting || System.currentTimeMillis() - idleSince < IDLE_DELAY) {
            return;
        }
        ArrayList clusters = board.getClusters();
        if (clusters.isEmpty()) {
            return;
        }
        for (Object cell : (ArrayList) clusters.get(0)) {
            highlightedCells[((GridPoint) cell).row][((GridPoint) cell).column] = true;
        }
        // Brightens the bubbles it draws.
        highlightPaint.setColorFilter(new LightingColorFilter(0xFFFFFFFF, 0x00707070));
        highlighting = true;
    }

    /**
     * Clears the highlight and starts the wait again.
     */
    public void reset() {
        highlighting = false;
        for (boolean[] row : highlightedCells) {
            Arrays.fill(row, false);
        }
        idleSince = System.currentTimeMillis();
    }
}
