package render;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.text.ParseException;
import java.util.ArrayList;

import app.bubblepop.render.BubbleBoard;
import util.StringSplitter;

/**
 * Saved state of a BubblePopView2: the refill rows, the board and the undo stack. In a Parcel the
 * boards are written in their text form.
 */
public final class BubbleBoardState extends View.BaseSavedState {

  /** Columns queued to refill the board, each an int[]. */
  public ArrayList rows;
  /** The board. */
  public BubbleBoard board;
  /** The undo stack of boards, oldest first. */
  public ArrayList history;

  public BubbleBoardState(Parcelable superState) {
    super(superState);
  }

  public BubbleBoardState(Parcel in) {
    super(in);
    rows = new ArrayList();
    for (int count = in.readInt(); count > 0; count--) {
      rows.add(in.createIntArray());
    }
    board = readBoard(in.readString());
    history = new ArrayList();
    for (int count = in.readInt(); count > 0; count--) {
      history.add(readBoard(in.readString()));
    }
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(rows.size());
    for (Object row : rows) {
      out.writeIntArray((int[]) row);
    }
    out.writeString(board.toString());
    out.writeInt(history.size());
    for (Object undoBoard : history) {
      out.writeString(undoBoard.toString());
    }
  }

  private static BubbleBoard readBoard(String text) {
    BubbleBoard board = new BubbleBoard();
    try {
      board.parse(StringSplitter.split(text, " "));
      board.updateGameOver();
    } catch (ParseException e) {
      throw new IllegalStateException("Bad saved board: " + text, e);
    }
    return board;
  }

  public static final Parcelable.Creator<BubbleBoardState> CREATOR =
      new Parcelable.Creator<BubbleBoardState>() {
        @Override
        public BubbleBoardState createFromParcel(Parcel in) {
          return new BubbleBoardState(in);
        }

        @Override
        public BubbleBoardState[] newArray(int size) {
          return new BubbleBoardState[size];
        }
      };

}
