package render;

public interface GameOverListener {

  /** No group of two is left on the board; the game ended with the given score. */
  void onGameOver(int score);

}
