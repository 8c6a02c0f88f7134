// Stand-in for the ad service's ad options type, named al as the ad creators name it.
package com.google.android.gms.internal.ads;

public class al {
}
