package render;

public interface BubblePoppedListener {

  /** A group of bubbles was popped. */
  void onBubblePopped();

}
