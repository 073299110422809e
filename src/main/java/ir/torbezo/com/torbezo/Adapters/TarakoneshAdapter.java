/*
 * Lists Tarakonesh records, one row each with rahgiri, date, amount and usage, every value after a
 * fixed Persian label. AddItem appends and redraws, Refresh swaps in a new empty list and redraws,
 * and clear empties the list in place without notifying. This class never loads a font itself;
 * holders take whatever the static tpf holds when they are created.
 */
package ir.torbezo.com.torbezo.Adapters;

import Conclusions.Tarakonesh;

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

public class TarakoneshAdapter extends RecyclerView.Adapter<TarakoneshAdapter.ViewHolder> {
    public static ViewHolder viewholder;
    /**
     * Read in each holder's constructor, so it must be assigned before rows are created to take
     * effect.
     */
    public static Typeface tpf;
    public static Typeface tpf2;

    private Context context;
    /**
     * Public, but Refresh replaces the object, so outside references to the old list go stale.
     */
    public ArrayList<Tarakonesh> TarakoneshList;


    public TarakoneshAdapter(Context context) {
        this.context = context;
        this.TarakoneshList = new ArrayList<>();

    }
    public void Refresh() {
        this.TarakoneshList = new ArrayList<>();
        notifyDataSetChanged();
    }
    /**
     * No notify follows, so the view changes only after a later notifyDataSetChanged or AddItem.
     */
    public void clear() {
        TarakoneshList.clear();

    }

    public void AddItem(ArrayList<Tarakonesh> tarakoneshs) {
        TarakoneshList.addAll(tarakoneshs);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_tarakonesh, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Tarakonesh tarakonesh = TarakoneshList.get(position);

        holder.rahgiri.setText("رهگیری: "+ tarakonesh.getRahgiri());
        holder.date.setText("تاریخ: " + tarakonesh.getDate());
        // The amount is written raw and then followed by the currency word, so 50000 shows as
        // 50000 and that word, with no digit grouping.
        holder.amount.setText( ""+tarakonesh.getAmount() + " تومان");
        holder.babat.setText("جهت: "+ tarakonesh.getUsage());


    }

    @Override
    public int getItemCount() {
        return TarakoneshList.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View action_view;
        public TextView rahgiri, date, amount,babat;

        public ViewHolder(View itemView) {
            super(itemView);
            action_view = itemView.findViewById(R.id.news_item);
            // Field names differ from view ids: rahgiri is bound to R.id.vaziat and amount to
            // R.id.title, so the layout ids decide where each value appears.
            rahgiri = itemView.findViewById(R.id.vaziat);
            date = itemView.findViewById(R.id.date);
            amount = itemView.findViewById(R.id.title);
            babat = itemView.findViewById(R.id.paytype);
            rahgiri.setTypeface(tpf);
            date.setTypeface(tpf);
            amount.setTypeface(tpf);
            babat.setTypeface(tpf);

        }
    }
}
