// Stand-in for the BannerSlider library, which no registry here serves: a pager of banners, one
// image per page, remote images loaded with Picasso; a tap on a page calls the click listener.
package ss.com.bannerslider.views;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.banners.Banner;
import ss.com.bannerslider.banners.RemoteBanner;
import ss.com.bannerslider.events.OnBannerClickListener;

public class BannerSlider extends FrameLayout {

    private final ViewPager pager;
    private List<Banner> banners = new ArrayList<>();
    private OnBannerClickListener onBannerClickListener;

    public BannerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library's slider, which also draws page indicators, this stub holds only the
        // pager and shows no indicators.
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Banner banner = banners.get(position);
                if (banner instanceof RemoteBanner) {
                    Picasso.with(getContext()).load(((RemoteBanner) banner).getUrl()).into(image);
                }
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onBannerClickListener != null) {
                            onBannerClickListener.onClick(position);
                        }
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }
}
