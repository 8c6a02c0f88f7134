package sprites;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image loaded from an asset path or a drawable resource, kept scaled to the size it is drawn
 * at.
 */
public final class Sprite {

  /** Asset path of the image, or null when it is a drawable. */
  public final String assetPath;
  /** Drawable resource id of the image, used when assetPath is null. */
  public final int drawableId;
  /** The image as loaded, kept to scale from again. */
  public Bitmap source;
  /** The image at the last scaled size; null when there is nothing to draw. */
  public Bitmap bitmap;

  public Sprite(String assetPath) {
    this.assetPath = assetPath;
    this.drawableId = 0;
  }

  public Sprite(int drawableId) {
    this.assetPath = null;
    this.drawableId = drawableId;
  }

  /**
   * Loads the image if it is not loaded and scales it to the given size. A width or height of 0 or
   * less leaves nothing to draw.
   */
  public void scale(Context context, int width, int height) {
    if (bitmap != null && bitmap != source) {
      bitmap.recycle();
    }
    bitmap = null;
    if (width <= 0 || height <= 0) {
      return;
    }
    if (source == null) {
      if (assetPath == null) {
        source = BitmapFactory.decodeResource(context.getResources(), drawableId);
      } else {
        try (InputStream in = context.getAssets().open(assetPath)) {
          source = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
          throw new IllegalStateException("Missing sprite " + assetPath, e);
        }
      }
    }
    bitmap = Bitmap.createScaledBitmap(source, width, height, true);
  }

  /** Frees the bitmaps; a later scale loads the image again. */
  public void recycle() {
    if (bitmap != null && bitmap != source) {
      bitmap.recycle();
    }
    if (source != null) {
      source.recycle();
    }
    bitmap = null;
    source = null;
  }

  /** Frees the bitmaps, as recycle does. */
  public void release() {
    recycle();
  }

}
