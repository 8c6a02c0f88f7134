package util;

import java.util.regex.Pattern;

public final class StringSplitter {

  /** Splits text at each occurrence of the separator, taken literally. */
  public static String[] split(String text, String separator) {
    return text.split(Pattern.quote(separator));
  }

}
