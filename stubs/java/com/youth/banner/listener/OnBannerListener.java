// Stand-in for youth Banner 1.x (not served by any registry): told which banner image was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
