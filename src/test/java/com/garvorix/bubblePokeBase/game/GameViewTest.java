/*
 * Drives the game through GameActivity under Robolectric, with rendering stopped so that the test
 * runs the loop by hand. frames() makes one auto-move and pending-action pass, then advances
 * animations in 33 ms steps until nothing flies, falls or floats. Boards are loaded from text, and
 * touches go through the view. Results are read back from the board's text, the activity's text
 * views, the sound pool and a canvas that records each drawn bitmap and paint. start and stop
 * bracket every test, and stop checks that pausing ends rendering and destroying frees the sound
 * pool and the sprite bitmaps.
 */
package com.garvorix.bubblePokeBase.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.garvorix.bubblePokeBase.surface.BubblePopView2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bubblepop.render.BubbleBoardRenderer;
import grid.GridPoint;
import render.BubbleBoardState;
import sp.app.bubblePop.R;

/** The game as GameActivity joins it; the test runs the game loop's steps itself. */
@RunWith(RobolectricTestRunner.class)
public class GameViewTest {

  private ActivityController<GameActivity> controller;
  private BubblePopView2 view;
  private BubbleBoardRenderer game;
  private int pops;
  private final List<Bitmap> drawn = new ArrayList<>();
  private final List<Paint> paints = new ArrayList<>();

  @Before
  public void start() {
    // Rendering is stopped so frames advance only when the test calls for them. surfaceCreated is
    // called directly so the view acts as if its surface exists.
    controller = Robolectric.buildActivity(GameActivity.class).setup();
    view = controller.get().gameView;
    game = view.game;
    game.stopRendering();
    view.surfaceCreated(view.getHolder());
    view.setOnBubblePoppedListener(() -> pops++);
  }

  @After
  public void stop() {
    controller.pause();
    assertNull(game.renderThread);
    controller.stop().destroy();
    assertNull(view.soundPool);
    assertNull(game.bubbleSprites[0].bitmap);
  }

  private void load(String board) {
    // A false second argument leaves hint mode off. surfaceChanged then gives the board a drawing
    // size of 340 by 340.
    game.setBoardFromState(board, false);
    view.surfaceChanged(view.getHolder(), 0, 340, 340);
  }

  /** One pass of the game loop, then frames 33 ms apart until nothing moves (the renderer reads
   * the wall clock, so its frame time is set back as 33 ms would). */
  private void frames() {
    game.autoMove();
    game.processPendingActions();
    do {
      idle(33);
      // Setting lastFrameTime 33 ms back makes each update see exactly one 33 ms frame, however
      // long the test itself took.
      game.lastFrameTime = System.currentTimeMillis() - 33;
      game.updateAnimations(game.speedFactor);
    } while (!game.flyingBubbles.isEmpty() || !game.popEffects.isEmpty()
        || !game.floatingTexts.isEmpty());
    // The last idle runs pending main-looper messages, including a game over that MessageHandler
    // re-sends every 100 ms while bubbles still move.
    idle(100);
  }

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  private void touch(int row, int column) {
    PointF point = new PointF();
    game.cellToPoint(row, column, point);
    // The touch lands 5 pixels right of and below the point cellToPoint gives. onTouchEvent must
    // return true, showing that the view took the touch.
    assertTrue(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, point.x + 5, point.y + 5, 0)));
  }

  private String text(int id) {
    TextView text = controller.get().findViewById(id);
    return text.getVisibility() == View.VISIBLE ? text.getText().toString() : "hidden";
  }

  private void draw() {
    // Overriding drawBitmap records each bitmap and paint in drawing order. Other draw calls are
    // left to Canvas.
    game.drawBoard(new Canvas() {
      @Override
      public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
        drawn.add(bitmap);
        paints.add(paint);
      }
    });
  }

  @Test
  public void touchPopsGroupBubblesFallColumnsCloseAndGameEnds() {
    // rows from the bottom up: 1 1 2 / 3 0 0
    load("0 0 2 3 0 1 1 2 3 0 0");
    touch(0, 0);
    game.processPendingActions();
    // The two 1s pop, the 3 above the first one falls into row 0, and the 2 in the third column
    // closes left beside it, leaving 3 2 0 over 0 0 0. Those two moves are the two flying bubbles.
    assertEquals("0 0 2 3 2 3 2 0 0 0 0", game.board.toString());
    assertEquals(2, game.flyingBubbles.size());
    // Idling delivers the score and pop messages that the game sent to the main looper.
    idle(100);
    assertEquals("Score: 2", text(R.id.scoreText));
    assertEquals(1, pops);
    assertTrue(shadowOf(view.soundPool).wasResourcePlayed(R.raw.destroy_group));
    // game over waits for the bubbles to land
    assertEquals("hidden", text(R.id.gameOverText));
    frames();
    assertEquals("Game over! Score: 2", text(R.id.gameOverText));
    // Once a bubble has landed, its cell keeps no source to fly from.
    assertEquals(null, game.board.cells[0][0].source);

    // Playing on after game over must leave the board unchanged, and the pop count stays at 1.
    touch(0, 0); // a single bubble does not pop
    frames();
    assertEquals("0 0 2 3 2 3 2 0 0 0 0", game.board.toString());
    assertEquals(1, pops);

    // Undo restores the board from before the pop and brings the score back to 0.
    game.pendingUndo = true;
    frames();
    assertEquals("0 0 2 3 0 1 1 2 3 0 0", game.board.toString());
    assertEquals("Score: 0", text(R.id.scoreText));
  }

  @Test
  public void emptyEndColumnsRefillWhenTheBoardAllows() {
    load("0 1 1 3 0 1 1 2");
    // The first value of each of the first two refill rows is read before the pop, since those
    // rows fill the emptied end columns.
    int first = ((int[]) game.refillRows.get(0))[0];
    int second = ((int[]) game.refillRows.get(1))[0];
    touch(0, 0);
    frames();
    assertEquals("0 1 1 3 2 2 " + first + " " + second, game.board.toString());
    assertEquals(3, game.refillRows.size());
  }

  @Test
  public void extraBubblesLandOnTopOfColumns() {
    load("0 0 3 2 0 1 2 0 0 0 0");
    game.pendingExtraBubbles = true;
    frames();
    String[] cells = game.board.toString().split(" ");
    // The extra bubbles must land on top of the columns and all be of colours 1 or 2. After
    // landing, the cell above the bottom pair keeps no source.
    assertEquals("1 2", cells[5] + " " + cells[6]);
    for (int index = 7; index < cells.length; index++) {
      assertTrue(cells[index].equals("1") || cells[index].equals("2"));
    }
    assertNull(game.board.cells[2][1].source);
  }

  @Test
  public void boardTextLoadsAndBadOnesAreRejected() {
    load("1 0 2 2 8 0 1 0 0");
    assertEquals("1 0 2 2 8 0 1 0 0", game.board.toString());
    assertTrue(game.board.gameOver);
    for (String bad : new String[] {"0 0 2 2 0 1 1 1", "0 0 1 2 0 1 9", "0 0 1 2 0 x 1", "0 0 0 0 0"}) {
      assertThrows(RuntimeException.class, () -> game.setBoardFromState(bad, false));
    }
  }

  @Test
  public void hintModeShowsAGroupAndATouchDismissesIt() {
    game.setBoardFromState("0 0 3 3 0 1 2 3 4 5 6 7 7 8", true);
    view.surfaceChanged(view.getHolder(), 0, 340, 340);
    assertTrue(game.hintState.active);
    // The hint covers cells (2,0) and (2,1), and the hand is drawn over the first of them.
    assertEquals(Arrays.asList(new GridPoint(2, 0), new GridPoint(2, 1)), Arrays.asList(game.hintState.cells));
    assertEquals(new GridPoint(2, 0), game.hintState.handCell);
    draw();
    assertTrue(drawn.contains(game.handSprite.bitmap));
    // The touch only dismisses the hint: the board text is the same afterwards.
    touch(2, 0);
    frames();
    assertFalse(game.hintState.active);
    assertEquals("0 0 3 3 0 1 2 3 4 5 6 7 7 8", game.board.toString());
  }

  @Test
  public void idleHintHighlightsAGroupUntilATouch() {
    load("0 0 1 3 0 5 5 6");
    game.renderState.update(game.board);
    assertFalse(game.renderState.highlighting);
    // Moving idleSince 5000 ms back makes the board look idle long enough for the next update to
    // start highlighting.
    game.renderState.idleSince -= 5000;
    game.renderState.update(game.board);
    draw();
    // Of the four bitmaps drawn, only the middle two use the highlight paint; the first and last
    // draw with a null paint.
    assertEquals(Arrays.asList(null, game.renderState.highlightPaint, game.renderState.highlightPaint, null), paints);
    assertTrue(game.renderState.highlightPaint.getColorFilter() != null);
    touch(0, 2);
    frames();
    assertFalse(game.renderState.highlighting);
    assertFalse(game.renderState.highlightedCells[0][0]);

    // With hints off, the same idle time no longer starts highlighting.
    view.setHintsEnabled(false);
    game.renderState.idleSince -= 5000;
    game.renderState.update(game.board);
    assertFalse(game.renderState.highlighting);
  }

  @Test
  public void autoPlayAndReplayPopOnTheirOwn() {
    load("0 0 1 5 0 1 1 2 2 2");
    view.setAutoPlay(true);
    frames();
    assertEquals("0 0 1 5 6 1 1 0 0 0", game.board.toString());
    view.setAutoPlay(false);

    load("0 0 1 3 0 1 1 2");
    // The replayed touch waits on the auto-move timer, so the first pass leaves the board
    // unchanged. Moving lastAutoMoveTime 2000 ms back lets the next pass make the move and use up
    // the candidates.
    view.setGameReplay(new ArrayList<>(Arrays.asList(new GridPoint(0, 0))));
    frames();
    assertEquals("0 0 1 3 0 1 1 2", game.board.toString());
    game.lastAutoMoveTime -= 2000;
    frames();
    assertEquals("0 0 1 3 2 2 0 0", game.board.toString());
    assertTrue(game.autoMoveCandidates.isEmpty());
  }

  @Test
  public void colourBlindModeDrawsTheOtherSprites() {
    load("0 0 1 2 0 3 3");
    draw();
    // Entries 1 and 2 of the drawn list hold the same sprite both times; colour-blind mode only
    // switches which sprite set it comes from.
    assertEquals(Arrays.asList(game.bubbleSprites[2].bitmap, game.bubbleSprites[2].bitmap), drawn.subList(1, 3));
    view.setColorBlindMode(true);
    drawn.clear();
    draw();
    assertEquals(Arrays.asList(game.colourblindSprites[2].bitmap, game.colourblindSprites[2].bitmap), drawn.subList(1, 3));
  }

  @Test
  public void stateSurvivesAParcel() {
    load("0 0 2 3 0 1 1 2 3 0 0");
    touch(0, 0);
    frames();
    // The saved state is written to a parcel and read back through BubbleBoardState.CREATOR, so
    // the restore works from what the parcel carried, not from the saved object itself.
    BubbleBoardState saved = (BubbleBoardState) view.onSaveInstanceState();
    Parcel parcel = Parcel.obtain();
    saved.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    BubbleBoardState restored = BubbleBoardState.CREATOR.createFromParcel(parcel);

    ActivityController<GameActivity> other = Robolectric.buildActivity(GameActivity.class).setup();
    BubblePopView2 otherView = other.get().gameView;
    otherView.game.stopRendering();
    otherView.onRestoreInstanceState(restored);
    // Idling lets the restored game-over message reach its text view.
    idle(100);
    assertEquals("0 0 2 3 2 3 2 0 0 0 0", otherView.game.board.toString());
    assertEquals("0 0 2 3 0 1 1 2 3 0 0", otherView.game.undoStack.get(0).toString());
    assertArrayEquals((int[]) game.refillRows.get(2), (int[]) otherView.game.refillRows.get(2));
    assertEquals("Game over! Score: 2", ((TextView) other.get().findViewById(R.id.gameOverText)).getText().toString());
    // After the restore, no touch is left waiting to be handled.
    assertFalse(otherView.game.pendingTouch);
    other.pause().stop().destroy();
  }

  @Test
  public void viewIsSquareUnlessToldOtherwise() {
    // With the width exactly 300 and the height at most 500, the view makes its height equal to
    // its width. After setUseDefaultViewMeasure(true), an exact height of 500 is kept.
    view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST));
    assertEquals(300, view.getMeasuredHeight());
    view.setUseDefaultViewMeasure(true);
    view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY));
    assertEquals(500, view.getMeasuredHeight());
  }
}
