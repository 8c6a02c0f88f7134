package ads.loader;

/**
 * An ad request, as the ad creators hand it on and as the parcel creator (kind 18) rebuilds it.
 */
public final class AdRequest {

  public final String text2;
  public final int number3;
  public final int number4;
  public final boolean flag5;
  public final int number6;
  public final int number7;
  public final AdRequest[] adRequestArray;
  public final boolean flag9;
  public final boolean flag10;
  public final boolean flag11;
  public final boolean flag12;
  public final boolean flag13;
  public final boolean flag14;
  public final boolean flag15;
  public final boolean flag16;

  public AdRequest(String text2, int number3, int number4, boolean flag5, int number6, int number7,
      AdRequest[] adRequestArray, boolean flag9, boolean flag10, boolean flag11, boolean flag12,
      boolean flag13, boolean flag14, boolean flag15, boolean flag16) {
    this.text2 = text2;
    this.number3 = number3;
    this.number4 = number4;
    this.flag5 = flag5;
    this.number6 = number6;
    this.number7 = number7;
    this.adRequestArray = adRequestArray;
    this.flag9 = flag9;
    this.flag10 = flag10;
    this.flag11 = flag11;
    this.flag12 = flag12;
    this.flag13 = flag13;
    this.flag14 = flag14;
    this.flag15 = flag15;
    this.flag16 = flag16;
  }

}
