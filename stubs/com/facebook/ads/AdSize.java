// Stand-in for the Facebook Audience Network SDK: the banner sizes.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_90 = new AdSize();
}
