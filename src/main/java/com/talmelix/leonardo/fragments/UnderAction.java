/*
 * Platform callbacks the game can invoke for sharing, rating and ads.
 */
package com.talmelix.leonardo.fragments;

public interface UnderAction {
	void sendTwiter(final String Text);
	void  sendFaceboock(final String Text);
    void rateApp();
    void showAds();
    void hideAds();
    void showOrLoadInterstital();
}
