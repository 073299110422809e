// Stand-in for the BannerSlider library, which no registry here serves: one slide of the slider.
package ss.com.bannerslider.banners;

public abstract class Banner {
}
