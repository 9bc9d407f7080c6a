// Plain stand-in for the ad SDK's banner: loading a request shows the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import k3.g_2;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(g_2 request) {
        setText("Ad");
    }
}
