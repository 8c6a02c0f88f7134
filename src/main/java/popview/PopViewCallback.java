package popview;

import com.garvorix.bubblePokeBase.surface.BubblePopView2;

import ui.MovesNotifier;

/** The moves notifier of a BubblePopView2. */
public final class PopViewCallback extends MovesNotifier {

  /** @param kind the number the view gives this callback. */
  public PopViewCallback(int kind, BubblePopView2 view) {
    super(view);
  }

}
