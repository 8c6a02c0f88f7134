package settings;

/**
 * The game's settings, as the renderer reads them.
 */
public final class GameSettings {

  public static final GameSettings instance = new GameSettings();

  /** Number of bubble colours on a new board and in refill columns, 1 to 8. */
  public int colourCount = 5;
  /** Drop flag given to new boards. */
  public boolean columnFullBeforeDrop = false;
  /** Whether new boards refill their empty end columns. */
  public boolean lastColDropWhenAvailable = false;
  /** Whether moved bubbles fly to their new cells rather than jump there. */
  public boolean animateFalling = true;
  /** Whether popped bubbles fall off the board. */
  public boolean showPopEffects = true;
  /** Whether the points of a pop float up from the group. */
  public boolean showScoreText = true;

}
