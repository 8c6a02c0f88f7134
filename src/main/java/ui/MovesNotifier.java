package ui;

import android.view.View;

/** Tells the view it holds the board's score after each change. */
public class MovesNotifier {

  public final View view;

  public MovesNotifier(View view) {
    this.view = view;
  }

}
