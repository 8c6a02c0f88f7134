package app.bubblepop.render;

/**
 * Listener for events from the game board.
 */
public interface BoardListener {
    /**
     * The game is over: no group of two is left.
     * @param score   The unscaled score.
     * @param animate True when the last pop's animation is still to run.
     */
    void onGameOver(int score, boolean animate);
}
