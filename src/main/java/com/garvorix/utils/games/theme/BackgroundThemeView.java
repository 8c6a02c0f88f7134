package com.garvorix.utils.games.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import sp.app.bubblePop.R;

/**
 * Animated background of the selector screens: bubbles rising over the colours of its theme type.
 * A tap on it plays the pop sound.
 */
public class BackgroundThemeView extends View {

  public static final int THEME_SKY = 0;
  public static final int THEME_UNDERWATER = 1;

  /** Background and bubble colour of each theme type. */
  public static final int[][] THEME_COLOURS = {{0xFF87CEEB, 0xCCFFFFFF}, {0xFF0B2A4A, 0x9940E0D0}};

  public final Renderer renderer = new Renderer();
  public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public int themeType;
  public SoundPool soundPool;
  public int soundId;

  public BackgroundThemeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setBackgroundThemeType(int themeType) {
    this.themeType = themeType;
    invalidate();
  }

  /** Starts the animation and loads the pop sound. */
  public void start() {
    renderer.start();
    if (soundPool == null) {
      soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
      soundId = soundPool.load(getContext(), R.raw.destroy_group, 1);
    }
  }

  /** Stops the animation and releases the sound pool. */
  public void cleanup() {
    renderer.stop();
    if (soundPool != null) {
      soundPool.release();
      soundPool = null;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int[] colours = THEME_COLOURS[themeType];
    canvas.drawColor(colours[0]);
    bubblePaint.setColor(colours[1]);
    float width = getWidth();
    float height = getHeight();
    float radius = Math.min(width, height) / 20;
    for (int i = 0; i < 8; i++) {
      // Each bubble rises at its own speed and comes back in at the bottom.
      float risen = (renderer.frame * (i % 3 + 1) * 2 + i * height / 8) % (height + 2 * radius);
      canvas.drawCircle((i + 0.5f) * width / 8, height + radius - risen, radius * (1 + i % 2), bubblePaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN && soundPool != null) {
      soundPool.play(soundId, 1, 1, 0, 0, 1);
      return true;
    }
    return super.onTouchEvent(event);
  }

  /** Advances the animation a frame about every 33 ms while running. */
  public final class Renderer implements Runnable {

    public boolean running;
    public int frame;

    public void start() {
      if (!running) {
        running = true;
        postDelayed(this, 33);
      }
    }

    public void stop() {
      running = false;
      removeCallbacks(this);
    }

    @Override
    public void run() {
      if (running) {
        frame++;
        invalidate();
        postDelayed(this, 33);
      }
    }
  }

}
