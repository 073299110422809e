/*
 * Lists Activities records as full-width rows showing title, date, paytype, vaziat and code. Every
 * value except the title follows a fixed Persian label. AddItem appends and redraws, Refresh
 * replaces the list with a new empty one and redraws, and clear empties it in place without
 * notifying. Holders take their font from the static tpf at creation, and this class never assigns
 * it.
 */
package ir.torbezo.com.torbezo.Adapters;

import Conclusions.Activities;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;

public class hesabAdapter extends RecyclerView.Adapter<hesabAdapter.ViewHolder> {
    public static ViewHolder viewholder;
    /**
     * Static and shared by all instances; only holders created after it is assigned use it.
     */
    public static Typeface tpf;
    public static Typeface tpf2;

    private Context context;
    /**
     * Refresh swaps this object out, so code holding the old reference sees stale items.
     */
    public ArrayList<Activities> ActivitiesList;


    public hesabAdapter(Context context) {
        this.context = context;
        this.ActivitiesList = new ArrayList<>();

    }
    public void Refresh() {
        this.ActivitiesList = new ArrayList<>();
        notifyDataSetChanged();
    }
    /**
     * Does not notify, so rows stay on screen until the next notifyDataSetChanged, for example
     * through AddItem.
     */
    public void clear() {
        ActivitiesList.clear();

    }

    public void AddItem(ArrayList<Activities> Activity) {
        ActivitiesList.addAll(Activity);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_hesab, parent, false);
        // The cast relies on the layout manager producing GridLayoutManager.LayoutParams. The
        // width is forced to the RecyclerView's measured width, so a row fills the whole width,
        // for example 720 px on a 720 px list, regardless of spans.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
        lp.width = parent.getMeasuredWidth();
        v.setLayoutParams(lp);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Activities Activities = ActivitiesList.get(position);
        // The title is shown bare, unlike the other fields below, which each get a label prefix.
        holder.title.setText(Activities.getTitle());
        holder.date.setText( "تاریخ ارسال درخواست: " + Activities.getDate());
        holder.paytype.setText( "نحوه پرداخت: " + Activities.getPayType());
        holder.vaziat.setText("وضعیت رسیدگی: " + Activities.getVaziat());
        holder.code.setText( "کد پیگیری: "+ Activities.getCode());


    }

    @Override
    public int getItemCount() {
        return ActivitiesList.size();
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter that built it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View action_view;
        public TextView title, date, paytype,vaziat,code;

        public ViewHolder(View itemView) {
            super(itemView);
            action_view = itemView.findViewById(R.id.news_item);
            title = itemView.findViewById(R.id.title);
            date = itemView.findViewById(R.id.date);
            paytype = itemView.findViewById(R.id.paytype);
            vaziat = itemView.findViewById(R.id.vaziat);
            // Each id must exist in item_hesab, because the setTypeface calls below dereference
            // every field at once.
            code = itemView.findViewById(R.id.code);
            title.setTypeface(tpf);
            date.setTypeface(tpf);
            paytype.setTypeface(tpf);
            vaziat.setTypeface(tpf);
            code.setTypeface(tpf);

        }
    }
}
