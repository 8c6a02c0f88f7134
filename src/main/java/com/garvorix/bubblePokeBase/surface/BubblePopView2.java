/*
 * A square SurfaceView that hosts a BubbleBoardRenderer, which does the drawing, touch handling
 * and board logic. The surface callbacks turn the renderer's draw readiness on and off, and size
 * changes are passed on to it. Instance state saves and restores the board, the refill rows and
 * the undo history, and re-reports a finished game. restart re-notifies the board, starts
 * rendering and reloads the pop sound. cleanup stops pending messages and rendering, then recycles
 * sprites and frees the sound pool.
 */
package com.garvorix.bubblePokeBase.surface;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

import app.bubblepop.render.BoardListener;
import app.bubblepop.render.BubbleBoard;
import app.bubblepop.render.BubbleBoardRenderer;
import render.BubbleBoardState;
import render.BubblePoppedListener;
import render.GameOverListener;
import render.MessageHandler;
import render.ScoreUpdateListener;

import score.ScoreListener;

import grid.GridPoint;

import sp.app.bubblePop.R;

import sprites.Sprite;

import config.RemoteConfig;

import sound.SoundListener;

import popview.PopViewCallback;

public class BubblePopView2 extends SurfaceView implements SurfaceHolder.Callback {

  public final BubbleBoardRenderer game;
  /**
   * Its what values 0 to 3 are the ones cancelPendingMessages removes.
   */
  public final MessageHandler handler = new MessageHandler(this, 0);

  public ScoreUpdateListener scoreUpdateListener;
  public GameOverListener gameOverListener;
  public BubblePoppedListener bubblePoppedListener;

  public SoundPool soundPool;
  public int soundId;

  /**
   * When false, onMeasure forces a square that fits the smaller side.
   */
  public boolean useDefaultViewMeasure;

  public BubblePopView2(final Context context, AttributeSet attrs) {
    super(context, attrs);
    useDefaultViewMeasure = false;

    // register our interest in hearing about changes to the surface
    SurfaceHolder holder = getHolder();
    // Registering here routes surfaceCreated, surfaceChanged and surfaceDestroyed to the renderer.
    holder.addCallback(this);

    game = new BubbleBoardRenderer(getContext(), holder);

    // Each callback object is handed this view and a fixed code, which link the renderer's events
    // back to this view.
    game.boardListener = new RemoteConfig(21, this);
    game.scoreListener = new ScoreListener(28, this);
    game.popView = new PopViewCallback(27, this);
    game.soundListener = new SoundListener(25, this);
  }

  @Override
  public final void onRestoreInstanceState(Parcelable state) {
    // Assumes the state came from onSaveInstanceState below; any other Parcelable throws a
    // ClassCastException here.
    BubbleBoardState bubbleBoardState = (BubbleBoardState) state;
    super.onRestoreInstanceState(bubbleBoardState.getSuperState());

    game.refillRows = bubbleBoardState.rows;
    game.board = bubbleBoardState.board;
    game.undoStack = bubbleBoardState.history;
    // Runs only after rows, board and history are all restored.
    game.notifyBoardChanged();

    // report a restored game over without animation
    BubbleBoard board = game.board;
    if (board.gameOver) {
      // Integer division truncates: scaledScore 57 with multiplier 10 gives 5. The multiplier must
      // be nonzero, or this throws.
      int score = board.scaledScore / board.scoreMultiplier;
      BoardListener boardListener = game.boardListener;
      if (boardListener != null) {
        boardListener.onGameOver(score, false);
      }
    }
    // Cleared so the restored game starts with no touch waiting to be handled.
    game.pendingTouch = false;
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    BubbleBoard board = game.board;
    // Raw lists are passed straight into the saved state without any element type check.
    ArrayList rows = game.refillRows;
    ArrayList history = game.undoStack;
    // The state holds the same list and board objects as the game, not copies.
    BubbleBoardState state = new BubbleBoardState(superState);
    state.board = board;
    state.rows = rows;
    state.history = history;
    return state;
  }

  public void setAutoPlay(boolean autoPlay) {
    game.autoPlay = autoPlay;
  }

  public void setColorBlindMode(boolean isColorBlindModeOn) {
    game.useColourblind = isColorBlindModeOn;
  }

  public void setGameReplay(ArrayList<GridPoint> gameReplay) {
    // Stamping the current time makes the replay timing count from this call.
    game.autoMoveCandidates = gameReplay;
    game.lastAutoMoveTime = System.currentTimeMillis();
  }

  public void setHintsEnabled(boolean hintsEnabled) {
    // Hints are switched through the renderer's render state rather than through a field on the
    // game itself.
    game.renderState.enabled = hintsEnabled;
  }

  public void setOnBubblePoppedListener(BubblePoppedListener bubblePoppedListener) {
    this.bubblePoppedListener = bubblePoppedListener;
  }

  public void setOnGameOverListener(GameOverListener gameOverListener) {
    this.gameOverListener = gameOverListener;
  }

  public void setOnScoreUpdateListener(ScoreUpdateListener listener) {
    scoreUpdateListener = listener;
  }

  /**
   * Clean up any resources used by the game.
   */
  public final void cleanup() {
    // Stops rendering and queued messages first, so the sprites are recycled only after drawing
    // has been halted.
    cancelPendingMessages();
    Log.d("BubblePopView", "cleanup");
    for (int i = 0; i < game.bubbleSprites.length; i++) {
      game.bubbleSprites[i].recycle();
    }
    for (int i = 0; i < game.colourblindSprites.length; i++) {
      game.colourblindSprites[i].recycle();
    }
    Sprite backgroundSprite = game.backgroundSprite;
    if (backgroundSprite != null) {
      backgroundSprite.recycle();
      // Nulled so a repeated cleanup skips the background; the other sprites and the hand are
      // recycled again on each call.
      game.backgroundSprite = null;
    }
    game.handSprite.recycle();
    if (soundPool != null) {
      soundPool.release();
      soundPool = null;
    }
  }

  public final void cancelPendingMessages() {
    // Removes each message code the handler uses, so none fire against a cleaned-up game.
    handler.removeMessages(0);
    handler.removeMessages(1);
    handler.removeMessages(2);
    handler.removeMessages(3);
    game.stopRendering();
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    if (useDefaultViewMeasure) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      int heightSize = MeasureSpec.getSize(heightMeasureSpec);

      // For example, width 1080 and height 1600 give a board of 1080 by 1080.
      int boardSize = Math.min(widthSize, heightSize);

      setMeasuredDimension(boardSize, boardSize);
    }

  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Touch handling is left to the renderer; returning false lets the event go to other handlers.
    if (game.onTouch(event)) {
      return true;
    }

    return false;
  }

  public final void restart() {
    game.notifyBoardChanged();
    game.startRendering();

    // Any older pool is released before it is replaced, so a repeated restart does not leave pools
    // open.
    if (soundPool != null) {
      soundPool.release();
      soundPool = null;
    }

    // Allows up to four sounds at once on the music stream; the loaded id is kept for later
    // playback.
    soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    soundId = soundPool.load(getContext(), R.raw.destroy_group, 0);
  }

  public void setUseDefaultViewMeasure(boolean useProportionalView) {
    this.useDefaultViewMeasure = useProportionalView;
  }

  @Override
  public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    // Passes the new surface size on so the renderer can lay the board out to fit it.
    game.onSurfaceSizeChanged(width, height);
  }

  @Override
  public final void surfaceCreated(SurfaceHolder holder) {
    // Drawing is allowed only while a surface exists; surfaceDestroyed turns it off again.
    game.setDrawReady(true);
  }

  @Override
  public final void surfaceDestroyed(SurfaceHolder holder) {
    game.setDrawReady(false);
  }

}
