// Stand-in for play-services-ads' AdRequest: the request an ad load is made with.
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
