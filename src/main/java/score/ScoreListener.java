package score;

import com.garvorix.bubblePokeBase.surface.BubblePopView2;

import events.ScoreNotifier;

/** The score notifier of a BubblePopView2. */
public final class ScoreListener extends ScoreNotifier {

  /** @param kind the number the view gives this listener. */
  public ScoreListener(int kind, BubblePopView2 view) {
    super(view);
  }

}
