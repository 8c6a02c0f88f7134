/*
 * Builds one activity through its full setup and then walks its content view depth first. For each
 * view it prints one indented line with the class, the id's entry name, the size and any text. For
 * the game view it also prints a grid of the board's cells.
 */
package sp.app.bubblePop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bubblepop.render.BubbleBoard;

import com.garvorix.bubblePokeBase.surface.BubblePopView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, and prints what its screen shows: the manifest's
 * launcher activity, or the activity named by -Dactivity=... . Surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  @SuppressWarnings("unchecked")
  public void start() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    String name = System.getProperty("activity");
    // A missing or empty property selects the manifest's launcher intent. If the package has no
    // launcher activity, that intent is null, and the next line then throws.
    Intent intent = name == null || name.isEmpty()
        ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
        : new Intent().setClassName(context, name);
    // Class.forName throws ClassNotFoundException for a name it cannot load. The cast itself is
    // unchecked, so a class that is not an activity only fails once it is built.
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    System.out.println("Started " + type.getName() + ", titled \"" + activity.getTitle() + "\":");
    print(activity.findViewById(android.R.id.content), "  ");
  }

  private static void print(View view, String indent) {
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID) {
      // getResourceEntryName gives the id's name without package or type, for example
      // textViewCoinsCount.
      line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
    }
    line.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
    if (view instanceof TextView) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    System.out.println(line);
    if (view instanceof BubblePopView2) {
      // The board as drawn: row 0 at the bottom, column 0 at the right; each bubble's colour.
      BubbleBoard board = ((BubblePopView2) view).game.board;
      // Rows are counted down, so the highest row prints first and row 0 lands at the bottom of
      // the output.
      for (int row = board.cells.length - 1; row >= 0; row--) {
        StringBuilder cells = new StringBuilder(indent).append("  ");
        // Columns also run from the highest index down to 0, so column 0 prints rightmost.
        for (int column = board.getColumnCount() - 1; column >= 0; column--) {
          // A cell value of 0 prints as "." and any other value prints as its number.
          cells.append(board.getCell(row, column) == 0 ? "." : board.getCell(row, column)).append(' ');
        }
        System.out.println(cells);
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        // Each level of nesting adds two spaces to the indent of the lines below it.
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
