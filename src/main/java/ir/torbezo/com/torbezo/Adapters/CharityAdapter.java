/*
 * Lists Charity names with a running number and hands a tapped charity to the OnCharityItemClicked
 * callback. The owner resets with Refresh and appends with AddItem, and each call redraws the
 * whole list. Binding reads the charity at the adapter position.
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
import ir.torbezo.com.torbezo.Models.Charity;
import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Numbered list of Charity items. charities stays null until Refresh, which must run before
 * AddItem or layout.
 */
public class CharityAdapter extends RecyclerView.Adapter<CharityAdapter.ViewHolder> {
    private List<Charity> charities;
    private Context context;
    private Interface.OnCharityItemClicked onCharityItemClicked;
    private Url url = new Url();

    public CharityAdapter(Context context, Interface.OnCharityItemClicked onCharityItemClicked) {
        this.context = context;
        this.onCharityItemClicked = onCharityItemClicked;
    }

    /**
     * Appends to the current list, so two calls with the same page show its entries twice.
     */
    public void AddItem(final List<Charity> charityList) {
        charities.addAll(charityList);
        notifyDataSetChanged();
    }

    public void Refresh() {
        charities = new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Item views are inflated without a size override and keep whatever size the item layout
        // defines.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_charity, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Charity charity = charities.get(position);
        holder.text_Charity.setText(charity.getName());

        Log.e("sss", "onBindViewHolder: " + charity.getName());

        // A new listener is set on each bind. It captures this charity and replaces the listener
        // left from the holder's previous item.
        holder.view_Charity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCharityItemClicked.onClick(charity);
            }
        });
        // The number shown is one-based: position 0 shows 1 and position 4 shows 5. It follows
        // position, so the rows renumber after Refresh and any redraw.
        holder.text_number_Charity.setText(String.valueOf(position+1));
    }

    @Override
    public int getItemCount() {
        return charities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view_Charity;
        private TextView text_Charity;
        private TextView text_number_Charity;


        /**
         * Looks up the three child views once per holder, so binding only sets text and the
         * listener.
         */
        public ViewHolder(View itemView) {
            super(itemView);


            text_Charity = itemView.findViewById(R.id.text_Charity);
            view_Charity = itemView.findViewById(R.id.view_Charity);
            text_number_Charity = itemView.findViewById(R.id.charityNumber);
        }


    }
}
