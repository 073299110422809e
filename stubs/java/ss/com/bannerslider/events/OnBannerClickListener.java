// Stand-in for the BannerSlider library, which no registry here serves: called with the position
// of the tapped slide.
package ss.com.bannerslider.events;

public interface OnBannerClickListener {
    void onClick(int position);
}
