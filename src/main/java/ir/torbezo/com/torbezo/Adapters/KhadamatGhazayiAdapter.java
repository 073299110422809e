/*
 * Lists EachGhazayiItem entries by title, drawn with a font loaded from the app's assets. The list
 * exists from construction, so AddItem can append at once. Refresh swaps in an empty list and
 * redraws, while clear empties it without a redraw.
 */
package ir.torbezo.com.torbezo.Adapters;

import Conclusions.EachGhazayiItem;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;

public class KhadamatGhazayiAdapter extends RecyclerView.Adapter<KhadamatGhazayiAdapter.ViewHolder> {
    public ArrayList<EachGhazayiItem> EachGhazayiItemList;
    private Context context;
    public static ViewHolder viewholder;
    public static Typeface tpf;
    public static Typeface tpf2;

    public KhadamatGhazayiAdapter(Context context) {
        this.context = context;
        // tpf is static, so the newest adapter's font is the one every holder created afterwards
        // picks up.
        tpf = Typeface.createFromAsset(context.getAssets(), "irsans.ttf");

        EachGhazayiItemList = new ArrayList<>();
    }

    public void Refresh() {
        EachGhazayiItemList = new ArrayList<>();

        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView, so rows stay on screen until the caller notifies or calls
     * AddItem.
     */
    public void clear() {
        EachGhazayiItemList.clear();

    }

    /**
     * The parameter shadows the field, so this. selects the adapter's list. Items are appended,
     * not replaced.
     */
    public void AddItem(ArrayList<EachGhazayiItem> EachGhazayiItemList) {
        this.EachGhazayiItemList.addAll(EachGhazayiItemList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_ghazayiitem, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final EachGhazayiItem EachGhazayiItems = EachGhazayiItemList.get(position);

        holder.title.setText(EachGhazayiItems.getTitle());
    }


    @Override
    public int getItemCount() {
        return EachGhazayiItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        private View action_view;

        public ViewHolder(View itemView) {
            super(itemView);


            action_view = itemView.findViewById(R.id.news_item);

            title = itemView.findViewById(R.id.title);
            // Set once per holder, so onBindViewHolder only has to change the text.
            title.setTypeface(tpf);
        }
    }
}
