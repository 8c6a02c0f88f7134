package sound;

import android.media.SoundPool;

import com.garvorix.bubblePokeBase.surface.BubblePopView2;

import grid.GridPoint;

/** Plays the view's pop sound for each popped group. */
public final class SoundListener {

  public final BubblePopView2 view;

  /** @param kind the number the view gives this listener. */
  public SoundListener(int kind, BubblePopView2 view) {
    this.view = view;
  }

  /**
   * A pop was tried at a cell.
   * @param colour the group's colour, or -1 when nothing popped.
   * @param size   the number of bubbles popped.
   */
  public void onPop(GridPoint cell, int colour, int size, boolean fromTouch) {
    SoundPool pool = view.soundPool;
    if (size > 0 && pool != null) {
      pool.play(view.soundId, 1, 1, 0, 0, 1);
    }
  }

}
