// Stand-in for the Facebook Audience Network SDK, which can't be had here: an ad of any kind.
package com.facebook.ads;

public interface Ad {
}
