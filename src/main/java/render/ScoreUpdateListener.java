package render;

public interface ScoreUpdateListener {

  /** The board's score is now the given one. */
  void onScoreUpdate(int score);

}
