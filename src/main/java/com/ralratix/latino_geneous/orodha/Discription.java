/*
 * Shows the description layout, opened from Orodha12, and has no behaviour of its own beyond
 * inflating it.
 */
package com.ralratix.latino_geneous.orodha;

import android.app.Activity;
import android.os.Bundle;

/**
 * Description screen, opened from Orodha12: tells what the app is and how a drill is played.
 */
public class Discription extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discription);
    }
}
