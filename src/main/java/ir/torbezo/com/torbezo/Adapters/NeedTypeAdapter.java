/*
 * Lists NeedType items by name and passes the tapped item to the OnNeedTypeItemClicked callback
 * given at construction. Callers fill the list through AddItem and empty it through Refresh. Each
 * call ends with notifyDataSetChanged, so every visible row is rebound. Binding reads needTypeList
 * by position, and getItemCount reports the size of that same list.
 */
package ir.torbezo.com.torbezo.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.torbezo.com.torbezo.API.Interface;
import ir.torbezo.com.torbezo.API.Url;
import ir.torbezo.com.torbezo.Models.NeedType;
import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;
import java.util.List;

public class NeedTypeAdapter extends RecyclerView.Adapter<NeedTypeAdapter.ViewHolder> {

    private Url url = new Url();
    private Context context;
    /**
     * Starts empty, so no rows appear until AddItem is called.
     */
    private List<NeedType> needTypeList = new ArrayList<>();
    private Interface.OnNeedTypeItemClicked onNeedTypeItemClicked;

    public NeedTypeAdapter(Context context, Interface.OnNeedTypeItemClicked onNeedTypeItemClicked) {
        this.context = context;
        this.onNeedTypeItemClicked = onNeedTypeItemClicked;
    }

    /**
     * Appends rather than replaces: two calls with the same two items give four rows.
     */
    public void AddItem(List<NeedType> needType) {
        needTypeList.addAll(needType);
        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list with a new empty one, so the next layout sees a count of 0 and
     * drops every row.
     */
    public void Refresh() {
        needTypeList = new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NeedTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NeedTypeAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_need_type,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull NeedTypeAdapter.ViewHolder holder, int position) {
        // Declared final so the anonymous listener can capture this row's item. Each bind sets a
        // fresh listener, replacing the one left from the holder's previous row.
        final NeedType needType = needTypeList.get(position);
        Log.e("qqq", "onBindViewHolder: "+ needType.toString());
        holder.rv_text.setText(needType.getName());
        holder.need_type_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNeedTypeItemClicked.onClick(needType);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return needTypeList.size();
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private View need_type_view;
        private TextView rv_text;

        public ViewHolder(View itemView) {
            super(itemView);
            need_type_view = itemView.findViewById(R.id.need_type_rv);
            rv_text = itemView.findViewById(R.id.text_rv_need_type);
        }
    }
}
