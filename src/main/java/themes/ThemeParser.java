package themes;

import com.garvorix.utils.games.theme.BackgroundThemeView;

public final class ThemeParser {

  /**
   * Maps a ui_background_theme value to a theme type; an unknown or empty value gives the default
   * type.
   */
  public static int parseType(String value) {
    if ("underwater".equals(value)) {
      return BackgroundThemeView.THEME_UNDERWATER;
    }
    return BackgroundThemeView.THEME_SKY;
  }

}
