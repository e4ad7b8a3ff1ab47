// Stand-in for banner 1.x (com.youth.banner): a tap on a banner page.
package com.youth.banner.listener;

/**
 * Gets the position of the tapped page.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
