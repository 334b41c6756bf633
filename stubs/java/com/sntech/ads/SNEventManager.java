// Stand-in for the SN ad-event SDK's event manager; it logs each show/click and keeps it in a list.
package com.sntech.ads;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SNEventManager {
    public final List<String> events = new ArrayList<>();

    public void onAdClick(String platform, String adId) {
        onAdClick(platform, adId, "");
    }

    public void onAdClick(String platform, String adId, String showId) {
        record("click " + platform + " " + adId + " " + showId);
    }

    public void onAdShow(View view, String platform, String adId, double ecpm) {
        onAdShow(view, platform, adId, ecpm, "");
    }

    public void onAdShow(View view, String platform, String adId, double ecpm, String showId) {
        record("show " + platform + " " + adId + " " + ecpm + " " + showId);
    }

    private synchronized void record(String event) {
        events.add(event);
        Log.d("SNAdSdk", event);
    }
}
