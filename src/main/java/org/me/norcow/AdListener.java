/*
 * Logs each ad event (first load or refresh, success or failure) as a warning under the "foo-app"
 * tag, prints a line to standard output, then passes the same AdView to the matching
 * SimpleAdListener method.
 */
package org.me.norcow;

import android.util.Log;

import com.admob.android.ads.AdView;
import com.admob.android.ads.SimpleAdListener;

class AdListener extends SimpleAdListener {
        @Override
        public void onFailedToReceiveAd(AdView adView) {
        	System.out.println("g");
            Log.w("foo-app", "failed to receive ad");
            // The base handler runs only after the log line is written, so the log shows the event
            // even if the base handling throws.
            super.onFailedToReceiveAd(adView);
        }

        @Override
        public void onFailedToReceiveRefreshedAd(AdView adView) {
        	System.out.println("g");
            Log.w("foo-app", "failed to receive refreshed ad");
            super.onFailedToReceiveRefreshedAd(adView);
        }

        @Override
        public void onReceiveAd(AdView adView) {
        	System.out.println("g");
            Log.w("foo-app", "receive ad");
            super.onReceiveAd(adView);
        }

        @Override
        public void onReceiveRefreshedAd(AdView adView) {
        	System.out.println("g");
            Log.w("foo-app", "receive refreshed ad");
            super.onReceiveRefreshedAd(adView);
        }
    }
