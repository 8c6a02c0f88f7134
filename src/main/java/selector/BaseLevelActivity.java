package selector;

import android.app.Activity;
import android.os.Bundle;

import sp.app.bubblePop.R;

/**
 * Base of the level selector: sets the layout that holds the background theme view and the top bar.
 */
public class BaseLevelActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_level_selector);
  }

}
