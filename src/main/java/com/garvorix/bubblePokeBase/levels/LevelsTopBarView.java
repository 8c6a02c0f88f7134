/*
 * Inflates the levels top bar layout into this LinearLayout and shows a coin total formatted for
 * the default locale.
 */
package com.garvorix.bubblePokeBase.levels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;

import sp.app.bubblePop.R;

public class LevelsTopBarView extends LinearLayout {

  public TextView coinsCountView;
  public NumberFormat numberFormat;

  public LevelsTopBarView(Context context, AttributeSet attrs) {
    super(context, attrs);

    View v = View.inflate(context, R.layout.levels_top_bar_view, this);

    // In a layout editor preview both fields stay null, so setCoins must not be called there.
    if (!isInEditMode()) {
      numberFormat = NumberFormat.getNumberInstance();
      coinsCountView = v.findViewById(R.id.textViewCoinsCount);
    }
  }

  public void setCoins(double coins) {
    // Formats with locale grouping; for example, 12345.5 becomes "12,345.5" in a US locale.
    coinsCountView.setText(numberFormat.format(coins));
  }

}
