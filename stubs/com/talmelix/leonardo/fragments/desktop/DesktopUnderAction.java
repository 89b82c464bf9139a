package com.talmelix.leonardo.fragments.desktop;

import com.talmelix.leonardo.fragments.UnderAction;

/**
 * Stand-in for the phone's platform services (sharing, app-store rating, banner and interstitial
 * ads), which are not rebuilt here: each call only prints one line that names it.
 */
public class DesktopUnderAction implements UnderAction {
    @Override
    public void sendTwiter(final String Text) {
        System.out.println("sendTwiter: " + Text);
    }

    @Override
    public void sendFaceboock(final String Text) {
        System.out.println("sendFaceboock: " + Text);
    }

    @Override
    public void rateApp() {
        System.out.println("rateApp");
    }

    @Override
    public void showAds() {
        System.out.println("showAds");
    }

    @Override
    public void hideAds() {
        System.out.println("hideAds");
    }

    @Override
    public void showOrLoadInterstital() {
        System.out.println("showOrLoadInterstital");
    }
}
