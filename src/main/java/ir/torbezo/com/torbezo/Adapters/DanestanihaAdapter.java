/*
 * Shows a grid of titled icons held as two parallel lists, titles and drawable resource ids, which
 * AddItem fills and Refresh or clear empties. Item count follows icons, and binding reads both
 * lists at the same position, so titles must be at least as long as icons. Each ViewHolder sizes
 * its cell and icon from the display metrics of the Activity behind context, and applies a font
 * loaded from the app's assets.
 */
package ir.torbezo.com.torbezo.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;

public class DanestanihaAdapter extends RecyclerView.Adapter<DanestanihaAdapter.ViewHolder> {
    public ArrayList<String> titles;
    public ArrayList<Integer> icons;
    private Context context;
    public static ViewHolder viewholder;
    public static Typeface tpf;
    public static Typeface tpf2;

    public DanestanihaAdapter(Context context) {
        this.context = context;
        titles = new ArrayList<>();
        icons = new ArrayList<>();
        // tpf is static, so each new adapter overwrites the font that every ViewHolder created
        // afterwards reads, whichever instance created it.
        tpf = Typeface.createFromAsset(context.getAssets(), "irsans.ttf");
    }

    /**
     * Replaces both lists with new ones, so references a caller kept to the old public lists no
     * longer affect the adapter.
     */
    public void Refresh() {
        titles = new ArrayList<>();
        icons = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Empties both lists without notifying the RecyclerView. The caller must notify, or follow
     * with AddItem, which does.
     */
    public void clear() {
        titles.clear();
        icons.clear();
    }

    public void AddItem(ArrayList<String> titles, ArrayList<Integer> icons) {
        this.titles.addAll(titles);
        this.icons.addAll(icons);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_homefrag, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        String titl = titles.get(position);
        int ic = icons.get(position);
        holder.title.setText(titl);
        holder.icon.setImageResource(ic);
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;
        private View action_view;
        private ConstraintLayout action_view2;

        public ViewHolder(View itemView) {
            super(itemView);
            action_view = itemView.findViewById(R.id.news_item);

            title = itemView.findViewById(R.id.album_title);
            icon = itemView.findViewById(R.id.album);

            // Needs context to be an Activity. On a 1080 by 1920 display the cell is 1080 / 3 - 20
            // = 340 px wide and 1920 / 5 = 384 px high, and this replaces the cell's XML size.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            int devicewidth = displaymetrics.widthPixels / 3 - 20;
            int deviceheight = displaymetrics.heightPixels / 5;
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(devicewidth, deviceheight);
            action_view.setLayoutParams(p);

            // The icon gets its own smaller box: 1080 / 3 - 40 = 320 px by 1920 / 8 - 10 = 230 px
            // on that display.
            int devicewidth2 = displaymetrics.widthPixels / 3 - 40;
            int deviceheight2 = displaymetrics.heightPixels / 8 - 10;
            ConstraintLayout.LayoutParams p2 = new ConstraintLayout.LayoutParams(devicewidth2, deviceheight2);
            icon.setLayoutParams(p2);

            title.setTypeface(tpf);
        }
    }
}
