package selector;

import android.app.Activity;
import android.os.Bundle;

import sp.app.bubblePop.R;

/**
 * Base of the episode selector: sets the layout that holds the background theme view.
 */
public class BaseActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_episode_selector);
  }

}
