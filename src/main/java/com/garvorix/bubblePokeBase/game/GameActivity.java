/*
 * Hosts the bubble game view and shows its score and a game-over message through the listeners set
 * here. It also ties the view's restart, pending messages and cleanup to the activity lifecycle.
 */
package com.garvorix.bubblePokeBase.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garvorix.bubblePokeBase.surface.BubblePopView2;

import remoteconfig.RemoteConfigHelper;

import sp.app.bubblePop.R;

/**
 * The game screen: the bubble board with its score, and game over when no group is left.
 */
public class GameActivity extends Activity {

  public BubblePopView2 gameView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs before setContentView, so the config defaults are loaded before the layout and its game
    // view are inflated; remote fetching is off.
    RemoteConfigHelper.init(R.xml.remote_config_defaults, this, false);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_game);
    gameView = findViewById(R.id.gameView);
    final TextView score = findViewById(R.id.scoreText);
    final TextView gameOver = findViewById(R.id.gameOverText);
    gameView.setOnScoreUpdateListener(points -> score.setText(getString(R.string.score, points)));
    // The game-over text stays hidden until this listener fills it with the final points and makes
    // it visible.
    gameView.setOnGameOverListener(points -> {
      gameOver.setText(getString(R.string.game_over, points));
      gameOver.setVisibility(View.VISIBLE);
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the first one right after onCreate, so each return to the
    // screen starts a fresh game.
    gameView.restart();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Runs on each pause, before the next resume restarts the game.
    gameView.cancelPendingMessages();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    gameView.cleanup();
  }

}
