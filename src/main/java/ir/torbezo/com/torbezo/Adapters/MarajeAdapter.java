/*
 * Shows Marjas entries, each with its category, title, address and a background colour taken from
 * the entry. The list exists from construction and AddItem appends to it. Refresh swaps in an
 * empty list and redraws, and clear empties it without a redraw. Each holder finds its views once
 * and gives the three text views a font from the app's assets.
 */
package ir.torbezo.com.torbezo.Adapters;

import Conclusions.Marjas;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;

public class MarajeAdapter extends RecyclerView.Adapter<MarajeAdapter.ViewHolder> {
    public ArrayList<Marjas> MarjasList;
    private Context context;
    public static ViewHolder viewholder;
    public static Typeface tpf;
    public static Typeface tpf2;

    public MarajeAdapter(Context context) {
        this.context = context;
        // tpf is static and holders read it when they are created, so each new adapter sets the
        // font for holders made afterwards while existing ones keep theirs.
        tpf = Typeface.createFromAsset(context.getAssets(), "irsans.ttf");

        MarjasList = new ArrayList<>();
    }

    public void Refresh() {
        MarjasList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Clears without notifying, so the visible rows stay until the caller notifies or calls
     * AddItem.
     */
    public void clear() {
        MarjasList.clear();
    }

    public void AddItem(ArrayList<Marjas> marjaes) {
        MarjasList.addAll(marjaes);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_maraje, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Marjas marjas = MarjasList.get(position);
        holder.daste.setText(marjas.getDaste());
        holder.title.setText(marjas.getTitle());
        holder.address.setText(marjas.getAddress());
        // getRang() must hold hex digits without the leading #, so FF0000 becomes #FF0000.
        // Color.parseColor throws IllegalArgumentException on a value it cannot parse.
        holder.constraintLayout.setBackgroundColor(Color.parseColor("#" + marjas.getRang()));
    }

    @Override
    public int getItemCount() {
        return MarjasList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView daste;
        public TextView title;
        public TextView address;

        public ConstraintLayout constraintLayout;

        private View action_view;

        public ViewHolder(View itemView) {
            super(itemView);


            action_view = itemView.findViewById(R.id.news_item);

            daste = itemView.findViewById(R.id.daste);
            title = itemView.findViewById(R.id.title);
            address = itemView.findViewById(R.id.address);

            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            daste.setTypeface(tpf);
            title.setTypeface(tpf);
            address.setTypeface(tpf);
        }
    }
}
