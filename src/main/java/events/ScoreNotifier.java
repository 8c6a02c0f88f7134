package events;

import android.view.View;

/** Tells the view it holds that bubbles were popped. */
public class ScoreNotifier {

  public final View view;

  public ScoreNotifier(View view) {
    this.view = view;
  }

}
