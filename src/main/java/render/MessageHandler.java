package render;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garvorix.bubblePokeBase.surface.BubblePopView2;

/**
 * Hands the game loop's reports to the view's listeners on the main thread. What 0 is game over
 * (arg1 the score; sent by the board listener), 1 a bubble popped (sent by the score notifier),
 * 2 the score (arg1; sent by the moves notifier), and 3 game over once the last pop's animation
 * has ended (arg1 the score; sent by the board listener, and again by itself while bubbles still
 * move).
 */
public final class MessageHandler extends Handler {

  /** How long a waiting game over waits before it looks at the animation again, in ms. */
  public static final long ANIMATION_WAIT = 100;

  public final BubblePopView2 view;

  /** @param kind the number the view gives this handler. */
  public MessageHandler(BubblePopView2 view, int kind) {
    super(Looper.getMainLooper());
    this.view = view;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 3:
        if (!view.game.flyingBubbles.isEmpty() || !view.game.popEffects.isEmpty()) {
          sendMessageDelayed(obtainMessage(3, msg.arg1, 0), ANIMATION_WAIT);
          return;
        }
        // fall through: the animation has ended
      case 0:
        if (view.gameOverListener != null) {
          view.gameOverListener.onGameOver(msg.arg1);
        }
        break;
      case 1:
        if (view.bubblePoppedListener != null) {
          view.bubblePoppedListener.onBubblePopped();
        }
        break;
      case 2:
        if (view.scoreUpdateListener != null) {
          view.scoreUpdateListener.onScoreUpdate(msg.arg1);
        }
        break;
      default:
        break;
    }
  }

}
