/*
 * Static null guards that throw NullPointerException; the parameter variant puts the given name in
 * the message, so a name of score gives "Parameter score is null".
 */
package checks;

/** Null checks that throw on null. */
public final class Checks {

  private Checks() {
  }

  public static void checkNotNullParameter(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter " + name + " is null");
    }
  }

  public static void checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }

}
