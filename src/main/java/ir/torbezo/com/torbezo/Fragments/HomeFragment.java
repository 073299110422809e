/*
 * Builds a home screen with a banner slider filled from a Retrofit call and four image buttons
 * placed over a ConstraintLayout once its size is known. onCreateView inflates the layout and
 * starts the banner request through setupBanner and GetBanner. It then creates four ImageViews,
 * each opening a different activity on tap, and posts a task to cl that sizes and places them. The
 * banner response fills the slider and the links list in the same order, so a tapped banner's
 * position picks its URL, and then hides the progress bar.
 */
package ir.torbezo.com.torbezo.Fragments;

import Conclusions.Sliders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import ir.torbezo.com.torbezo.API.ApiService;
import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.API.RedditAPI;
import ir.torbezo.com.torbezo.API.Url;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Action.ActionActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CallLawyerActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.CharityActivity;
import ir.torbezo.com.torbezo.BottomNaviActivities.Bottom_Navi_Home.Call_Laywer.ConsultActivity;
import ir.torbezo.com.torbezo.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ss.com.bannerslider.banners.Banner;
import ss.com.bannerslider.banners.RemoteBanner;
import ss.com.bannerslider.events.OnBannerClickListener;
import ss.com.bannerslider.views.BannerSlider;

public class HomeFragment extends Fragment{

    private View v ;
    private ImageView option1,option2,option3,option4;
    private ConstraintLayout cl,rl;
    private Context contex;
    private static ViewPager mPager;
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    private FloatingActionButton fab;
    BannerSlider bannerSlider;
    /**
     * Link URLs kept in the same order as the slider's banners; the banner click listener reads
     * them by position.
     */
    private ArrayList<String> links = new ArrayList<>();
    private RedditAPI redditAPI;
    Retrofit retrofit;
    ProgressBar pb;
    @Override
    public View onCreateView( final LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        v = inflater.inflate(R.layout.fragment_home, container, false);
        // The context is kept so the toast and convertDpToPixel can use it inside callbacks that
        // run later.
        contex=inflater.getContext();
        // setupBanner reads v, so it must run after the inflate. pb is looked up only after the
        // request starts, but the response callback runs on the main thread after onCreateView
        // returns, so pb is set by then.
        setupBanner();
        pb = (ProgressBar) v.findViewById(R.id.pb);
            // The option views are built in code rather than in the layout, and are added to cl
            // only inside the posted task below, once their size is known.
            option1=new ImageView(getContext());
            option2=new ImageView(getContext());
            option3=new ImageView(getContext());
            option4=new ImageView(getContext());
            option1.setImageResource(R.drawable.option1);
            option2.setImageResource(R.drawable.option2);
            option3.setImageResource(R.drawable.option3);
            option4.setImageResource(R.drawable.option4);
            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent myIntent = new Intent(HomeFragment.this.getContext(),CallLawyerActivity.class);
                    startActivity(myIntent);
                }
            });
            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent myIntent = new Intent(HomeFragment.this.getContext(), ConsultActivity.class);
                    startActivity(myIntent);
                }
            });
            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent myIntent = new Intent(HomeFragment.this.getContext(), ActionActivity.class);
                    startActivity(myIntent);
                }
            });
            option4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent myIntent = new Intent(HomeFragment.this.getContext(), CharityActivity.class);
                    startActivity(myIntent);
                }
            });

        rl=(ConstraintLayout) v.findViewById(R.id.rl);
        rl.setPadding(0,0,0,0);
        cl=(ConstraintLayout) v.findViewById(R.id.cl);

        // post defers this block until the view has been laid out; run earlier, getWidth and
        // getHeight would still be 0 and every option would get zero size.
        cl.post(new Runnable() {
            @Override
            public void run() {


                // The height is split into an int, used for layout sizes, and a float, used for
                // positions. A 1500 px height gives 1500 and 1500.0f.
                double y =cl.getHeight();
                BigDecimal number= new BigDecimal(y);
                int myInt = number.intValue();
                float myFloat = number.floatValue();




                 double x = cl.getWidth();
                 BigDecimal number2= new BigDecimal(x);
                  int myInt2 = number2.intValue();
                  float myFloat2 = number2.floatValue();




                rl.setPadding(0,0,0,0);
                // Each option is 34% of the container in each direction, with integer division
                // truncating. For cl at 900x1500 px that is 306x510 px. Each option gets its own
                // params of this size, since ConstraintLayout keeps a child's solver state in them.
                ConstraintLayout.LayoutParams l2 = new ConstraintLayout.LayoutParams(34*myInt2/100,34*myInt/100);//width, height
                option1.setLayoutParams(l2);
                option2.setLayoutParams(new ConstraintLayout.LayoutParams(l2.width,l2.height));
                option3.setLayoutParams(new ConstraintLayout.LayoutParams(l2.width,l2.height));
                option4.setLayoutParams(new ConstraintLayout.LayoutParams(l2.width,l2.height));

                // Positions scale with cl's size. For 900x1500 px, option1 and option3 sit at x =
                // 124, and option2 and option4 at x = 900*96/184 ≈ 469.6. The top pair sits at y =
                // 1500*150/320 = 703.125 and the bottom pair at y = 1052.
                option1.setX(((myFloat2/900))*(124));//x
                option1.setY(((myFloat)*150/320));//y
                option2.setX(((myFloat2)*96/184));//x
                option2.setY(((myFloat)*150/320));//y
                option3.setX(((myFloat2/900))*(124));//x
                option3.setY((myFloat)*(1052)/1500);//y
                option4.setX((myFloat2)*(96)/184);//x
                option4.setY(((myFloat)*(1052)/1500));//y



                // The views are added only after their params and positions are set, so the first
                // layout already uses them.
                cl.addView(option1);
                cl.addView(option2);
                cl.addView(option3);
                cl.addView(option4);
                // rl spans the full width, and its height is 12/20 of the width plus 45 dp, with
                // the division truncating first. For 900 px at 480 dpi this gives 45*12 + 135 =
                // 675 px.
                ConstraintLayout.LayoutParams l3 = new ConstraintLayout.LayoutParams(myInt2,(myInt2/20)*12+convertDpToPixel(45,contex));//width, height
                rl.setLayoutParams(l3);


            }
        });

        return v;
    }

/**
 * Scales dp by densityDpi/160 and truncates toward zero. 45 dp at 480 dpi gives 135 px, and at 240
 * dpi 67.5 becomes 67.
 */
public static int convertDpToPixel(int dp, Context context){

    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    float scale = metrics.densityDpi / 160f;//160 default dpi
    int px = (int) (dp*scale);
    return px;
}

    private void setupBanner() {
        // The slider's banners arrive asynchronously through GetBanner; the click listener below
        // can be set at once because it reads links only when a banner is tapped.
        bannerSlider = (BannerSlider) v.findViewById(R.id.banner_slider);
        GetBanner(new Interface.OnBannerRecive() {
            @Override
            public void onsucces(List<Banner> sliderList) {
                bannerSlider.setBanners(sliderList);

            }

            @Override
            public void onOnFailure() {
                // Also reached when the response had no body, because GetBanner routes that case
                // to onFailure.
                Toast.makeText(contex,"on eroor",Toast.LENGTH_SHORT).show();
            }
        });

        bannerSlider.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onClick(int position) {

                // position indexes links, which was filled in the same loop and order as the
                // banner list, and the URL opens in whatever app handles ACTION_VIEW.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position)));
                startActivity(browserIntent);
            }
        });
    }

    /**
     * Builds a new Retrofit client on each call, requests the slider list with a null argument,
     * and reports through the given callback. enqueue runs the request off the main thread and
     * returns at once.
     */
    public void GetBanner (final Interface.OnBannerRecive onBannerRecive){
        retrofit = new Retrofit.Builder()
                .baseUrl(RedditAPI.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        redditAPI = retrofit.create(RedditAPI.class);   //pass the interface in our retrofit
        Call<Sliders> call2 = redditAPI.GetSlider(null);
        call2.enqueue(new Callback<Sliders>() {
            @Override
            public void onResponse(Call<Sliders> call, Response<Sliders> response) {
                // A response without a body is sent down the failure path with an HttpException
                // wrapping the response, so the progress bar is hidden and the failure callback
                // fires just as for a network error.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                List<Banner> bannerList = new ArrayList<>();
                // Each slider entry gives an image URL, built from Url.SERVER plus a fixed path
                // and the image name, and a link. An exception for one entry is printed and the
                // loop moves on to the next.
                for (int i =0 ;i<response.body().getSlider().size(); i++) {
                    try{
                        bannerList.add(new RemoteBanner(Url.SERVER + "/Content/Images/file/"+response.body().getSlider().get(i).getImage()));
                        links.add(response.body().getSlider().get(i).getLink());
                    }catch (Exception e ){
                        e.printStackTrace();
                    }

                }
                // Retrofit delivers this callback on the main thread, so views can be changed
                // here. The progress bar is hidden after a response and on failure.
                onBannerRecive.onsucces(bannerList);
                rl.setBackgroundColor(Color.parseColor("#000000"));
                pb.setVisibility(View.INVISIBLE);

            }
            @Override
            public void onFailure(Call<Sliders> call, Throwable t) {
                pb.setVisibility(View.INVISIBLE);
                onBannerRecive.onOnFailure();
            }
        });
    }

    /**
     * Passes an empty arguments bundle and sets the shared static ApiService.has to false each
     * time an instance is made.
     */
    public static HomeFragment newInstance() {

        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        ApiService.has =false;

        return fragment;

    }
}
