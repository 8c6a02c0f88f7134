// Stand-in for the ad service's ad options the ad creators are given, named xk as they name it.
package com.google.android.gms.internal.ads;

public class xk extends al {
}
