// Plain stand-in for the ad SDK's entry point: starting it reports done at once.
package com.google.android.gms.ads;

import android.content.Context;

import q3.b_2;
import q3.c_2;

public class MobileAds {
    public static String a() {
        return "stand-in";
    }

    public static void b(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
