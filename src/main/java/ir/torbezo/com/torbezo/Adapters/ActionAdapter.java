/*
 * Shows Action items in a grid, each cell with a name and a remote image, and reports taps to the
 * OnActionItemClicked callback given at construction. The owner calls Refresh to start an empty
 * list, then AddItem to append pages of items, and each call redraws the whole list. Binding reads
 * actionList by position, builds the image address by appending the item's image part to
 * url.getImageAction(), and loads it with Picasso.
 */
package ir.torbezo.com.torbezo.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.API.Url;
import ir.torbezo.com.torbezo.Models.Action;
import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;
import java.util.List;

public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ViewHolder> {
    /**
     * Null until Refresh runs, so Refresh must come before AddItem or any layout pass.
     */
    private List<Action> actionList;
    private Context context;
    private Interface.OnActionItemClicked onActionItemClicked;
    private Url url = new Url();

    public ActionAdapter(Context context, Interface.OnActionItemClicked onActionItemClicked) {
        this.context = context;
        this.onActionItemClicked = onActionItemClicked;
    }

    public void Refresh() {
        actionList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so repeated calls grow the list; call Refresh first to start
     * over.
     */
    public void AddItem(List<Action> action) {
        actionList.addAll(action);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_action, parent, false);

        // The cast needs the RecyclerView to use a GridLayoutManager, since these are the params
        // it generates. Width is half the parent's measured width less 30 px: a width of 1080
        // gives 540 - 30 = 510.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
        lp.width = parent.getMeasuredWidth() / 2 - 30;
        v.setLayoutParams(lp);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Action action = actionList.get(position);

        holder.action_text.setText(action.getName());
        Picasso.with(context)
                .load(url.getImageAction() + action.getImage())
                .into(holder.action_image);

        // The listener captures the bound item, so a tap reports the item shown at bind time.
        holder.action_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionItemClicked.Onclick(action);
            }
        });

    }

    @Override
    public int getItemCount() {
        return actionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View action_view;
        private TextView action_text;
        private ImageView action_image;

        public ViewHolder(View itemView) {
            super(itemView);

            action_view = itemView.findViewById(R.id.action_view);
            action_image = itemView.findViewById(R.id.album);
            action_text = itemView.findViewById(R.id.album_title);

        }
    }
}
