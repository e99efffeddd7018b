// Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves: an ad service is
// not rebuilt. It is a plain view for the banner's place in the layout and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This stub extends View, unlike the SDK's AdView, which is a ViewGroup.
 */
public class AdView extends View
{
    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void loadAd(AdRequest request)
    {
    }
}
