// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves: an ad service
// is not rebuilt. It holds nothing; AdView's stand-in loads no ad with it.
package com.google.android.gms.ads;

public class AdRequest
{
    public static class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
