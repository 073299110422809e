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
    public static Typeface tpf;
    public static Typeface tpf2;

    private Context context;
    public ArrayList<Tarakonesh> ActivitiesList;


    public TarakoneshAdapter(Context context) {
        this.context = context;
        this.ActivitiesList = new ArrayList<>();

    }
    public void Refresh() {
        this.ActivitiesList = new ArrayList<>();
        notifyDataSetChanged();
    }
    public void clear() {
        ActivitiesList.clear();

    }

    public void AddItem(ArrayList<Tarakonesh> Activity) {
        ActivitiesList.addAll(Activity);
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
        Tarakonesh Activities = ActivitiesList.get(position);

        holder.rahgiri.setText("رهگیری: "+ Activities.getRahgiri());
        holder.date.setText("تاریخ: " + Activities.getDate());
        holder.amount.setText( ""+Activities.getAmount() + " تومان");
        holder.babat.setText("جهت: "+ Activities.getUsage());


    }

    @Override
    public int getItemCount() {
        return ActivitiesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View action_view;
        public TextView rahgiri, date, amount,babat;

        public ViewHolder(View itemView) {
            super(itemView);
            action_view = itemView.findViewById(R.id.news_item);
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
