/*
 * Listener handed to the ads library for the Imgsaves screen. Four of its five callbacks do
 * nothing. The one-argument a calls owner.showAd only when owner.interstitialAd is non-null and is
 * the very object the event names, compared by identity rather than equals.
 */
package com.beldarex.square.star.sketch.photos;

class AdEventListener implements com.facebook.ads.at {
    final Imgsaves owner;

    AdEventListener(Imgsaves owner) {
        this.owner = owner;
    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i error) {
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {
        if (this.owner.interstitialAd != null && this.owner.interstitialAd == ad) {
            this.owner.showAd(this.owner.interstitialAd);
        }
    }
}
