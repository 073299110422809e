/*
 * Shows a list of plain article strings in a grid, one full-width cell each, using a font loaded
 * from the app's assets. AddItem replaces the whole list with the given strings and Refresh
 * empties it. articles stays null until one of them runs, so getItemCount needs one to run first.
 */
package ir.torbezo.com.torbezo.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.API.Url;
import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;
import java.util.List;

public class EachGhanoonAdapter extends RecyclerView.Adapter<EachGhanoonAdapter.ViewHolder> {
    private List<String> articles;
    private Context context;
    private Interface.OnActionCategoryItemClicked onActionCategoryItemClicked;
    private Url url = new Url();
    private Typeface tpf;

    public static float size;

    public EachGhanoonAdapter(Context context) {
        this.context = context;
        tpf = Typeface.createFromAsset(context.getAssets(), "irsans.ttf");
    }

    public void Refresh() {
        articles = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Builds a new list on each call, so it replaces rather than appends: calling it with three
     * strings and then with two leaves two rows.
     */
    public void AddItem(List<String> lawArticles) {
        articles = new ArrayList<>();
        articles.addAll(lawArticles);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_each_ghanoon, parent, false);

        // The cast requires a GridLayoutManager, and the cell takes the parent's full measured
        // width at creation time.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
        lp.width = parent.getMeasuredWidth();
        v.setLayoutParams(lp);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String article = articles.get(position);

        holder.action_type_text.setText(article);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View action_type_view;
        private TextView action_type_text;

        public ViewHolder(View itemView) {
            super(itemView);
            action_type_text = itemView.findViewById(R.id.action_type_text);
            action_type_view = itemView.findViewById(R.id.action_view1);

            // The font is applied once per holder, so binding only changes the text.
            action_type_text.setTypeface(tpf);
        }
    }
}
