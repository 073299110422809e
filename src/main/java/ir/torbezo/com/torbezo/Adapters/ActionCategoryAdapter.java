/*
 * Shows ActionCategory items as tiles with a name and a remote image, and passes a tapped category
 * to the OnActionCategoryItemClicked callback. Refresh creates an empty list and AddItem appends
 * to it, and each redraws everything. Cell width follows the parent, while each ViewHolder sizes
 * its inner tile from the display metrics of the Activity behind context.
 */
package ir.torbezo.com.torbezo.Adapters;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.API.Url;
import ir.torbezo.com.torbezo.Models.ActionCategory;
import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;
import java.util.List;

public class ActionCategoryAdapter extends RecyclerView.Adapter<ActionCategoryAdapter.ViewHolder> {
    /**
     * Null until Refresh runs, and AddItem, getItemCount and binding all need it set first.
     */
    private List<ActionCategory> ActionCategoryList;
    private Context context;
    private Interface.OnActionCategoryItemClicked onActionCategoryItemClicked;
    private Url url = new Url();
    public static float size;

    public ActionCategoryAdapter(Context context, Interface.OnActionCategoryItemClicked onActionCategoryItemClicked) {
        this.context = context;
        this.onActionCategoryItemClicked = onActionCategoryItemClicked;
    }

    public void Refresh() {
        ActionCategoryList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void AddItem(List<ActionCategory> actionCategories) {
        ActionCategoryList.addAll(actionCategories);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_action_category, parent, false);

        // The cast requires a GridLayoutManager on the RecyclerView, and the cell takes the
        // parent's full measured width.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
        lp.width = parent.getMeasuredWidth();
        v.setLayoutParams(lp);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ActionCategory actionCategory = ActionCategoryList.get(position);

        holder.action_type_text.setText(actionCategory.getName());
        // The image address is url.getImageActionCategory() followed by the category's image part,
        // and Picasso loads it asynchronously into the tile.
        Picasso.with(context)
                .load(url.getImageActionCategory() + actionCategory.getImage())
                .into(holder.action_type_image);

        holder.action_type_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionCategoryItemClicked.Onclick(actionCategory);
            }
        });


    }

    @Override
    public int getItemCount() {
        return ActionCategoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View action_type_view;
        private TextView action_type_text;
        private ImageView action_type_image;

        public ViewHolder(View itemView) {
            super(itemView);
            action_type_image = itemView.findViewById(R.id.action_type_image);
            action_type_text = itemView.findViewById(R.id.action_type_text);
            action_type_view = itemView.findViewById(R.id.action_view1);

            // Requires context to be an Activity, because the cast fails otherwise. Tile size
            // comes from the whole display, not the parent: on a 1080 by 1920 display the width is
            // 1080 / 2 - 57 = 483 px and the height is 1920 / 6 = 320 px.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            int devicewidth = displaymetrics.widthPixels / 2 - 57;
            int deviceheight = displaymetrics.heightPixels / 6;
            ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(devicewidth, deviceheight);
            // The new ConstraintLayout params replace the ones from the XML layout, so the tile
            // keeps this fixed size on every bind.
            action_type_view.setLayoutParams(p);

        }
    }
}
