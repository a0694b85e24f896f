// Stand-in for the Banner library's click listener (com.youth.banner), which no registry serves.
package com.youth.banner.listener;

public interface OnBannerListener {

    void onBannerClick(int position);
}
