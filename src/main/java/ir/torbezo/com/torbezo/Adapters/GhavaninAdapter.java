/*
 * Shows law names as fixed-size tiles in a grid, with a font from the app's assets. AddItem swaps
 * in a new copy of the given names and Refresh swaps in an empty list, and each is followed by a
 * full redraw. The cell width follows the parent, while the tile inside is sized from the display
 * metrics of the Activity behind context.
 */
package ir.torbezo.com.torbezo.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.API.Url;
import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of plain strings. lawNames is null until Refresh or AddItem runs.
 */
public class GhavaninAdapter extends RecyclerView.Adapter<GhavaninAdapter.ViewHolder> {
    private List<String> lawNames;
    private Context context;
    private Interface.OnActionCategoryItemClicked onActionCategoryItemClicked;
    private Url url = new Url();
    private Typeface tpf;

    public static float size;

    public GhavaninAdapter(Context context) {
        this.context = context;
        tpf = Typeface.createFromAsset(context.getAssets(), "irsans.ttf");
    }

    public void Refresh() {
        lawNames = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Copies into a new list, so a later change to names does not reach the adapter, and each call
     * replaces earlier names rather than appending.
     */
    public void AddItem(List<String> names) {
        lawNames = new ArrayList<>();
        lawNames.addAll(names);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_ghanoon, parent, false);

        // The RecyclerView needs a GridLayoutManager for this cast, and the cell spans the
        // parent's measured width.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
        lp.width = parent.getMeasuredWidth();
        v.setLayoutParams(lp);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = lawNames.get(position);

        holder.action_type_text.setText(name);
    }

    @Override
    public int getItemCount() {
        return lawNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View action_type_view;
        private TextView action_type_text;

        public ViewHolder(View itemView) {
            super(itemView);
            action_type_text = itemView.findViewById(R.id.action_type_text);
            action_type_view = itemView.findViewById(R.id.action_view1);

            // Needs context to be an Activity. On a 1080 by 1920 display the tile is 1080 / 2 - 57
            // = 483 px wide and 1920 / 5 = 384 px high, and the new params replace those from the
            // layout XML.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            int devicewidth = displaymetrics.widthPixels / 2 - 57;
            int deviceheight = displaymetrics.heightPixels / 5;
            ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(devicewidth, deviceheight);
            action_type_view.setLayoutParams(p);
            action_type_text.setTypeface(tpf);

        }
    }
}
