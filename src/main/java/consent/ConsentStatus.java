package consent;

/**
 * A consent status: 0 unknown, 1 not required, 2 required, 3 obtained; with whether the user
 * agreed.
 */
public class ConsentStatus {

  public static final int UNKNOWN = 0;
  public static final int OBTAINED = 3;

  private final int status;
  public final boolean agreed;

  public ConsentStatus(int status, boolean agreed) {
    this.status = status;
    this.agreed = agreed;
  }

  public int getStatus() {
    return status;
  }
}
