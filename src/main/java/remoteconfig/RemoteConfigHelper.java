package remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's remote-config wrapper. No remote-config server can be had here, so the values are the
 * defaults that init loads.
 */
public final class RemoteConfigHelper {

  /** Config values by key. */
  public static final Map<String, String> values = new HashMap<>();

  /**
   * Loads the defaults map (entries of key and value) from an XML resource.
   * @param fetchRemote whether remote values are fetched too; there is no server to fetch from.
   */
  public static void init(int defaultsXml, Context context, boolean fetchRemote) {
    XmlResourceParser parser = context.getResources().getXml(defaultsXml);
    try {
      String tag = null;
      String key = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.END_TAG) {
          tag = null;
        } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
          key = parser.getText();
        } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
          values.put(key, parser.getText());
        }
      }
    } catch (XmlPullParserException | IOException e) {
      throw new IllegalStateException("Bad remote config defaults", e);
    } finally {
      parser.close();
    }
  }

}
