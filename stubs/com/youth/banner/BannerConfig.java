// Stand-in for banner 1.x (com.youth.banner): the banner's style and indicator position values.
package com.youth.banner;

/**
 * Values for Banner.setBannerStyle and setIndicatorGravity.
 */
public final class BannerConfig {

    private BannerConfig() {
    }

    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
