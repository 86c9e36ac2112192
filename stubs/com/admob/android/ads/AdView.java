/*
 * Stand-in for the ad SDK's AdView. There is no ad service here: the view shows nothing, and
 * each request tells the listener that no ad came.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private SimpleAdListener listener;
	private boolean requested;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(SimpleAdListener adListener) {
		listener = adListener;
	}

	public void requestFreshAd() {
		if (requested)
			listener.onFailedToReceiveRefreshedAd(this);
		else
			listener.onFailedToReceiveAd(this);
		requested = true;
	}
}
