/*
 * Shows each Charity's name in an item_selnelio row, using the typeface loaded from the irsans.ttf
 * asset. Its list only grows through AddItem, which appends and redraws. Fragments also read
 * CharityList directly to map a touched position back to its item.
 */
package Selnelio;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.torbezo.com.torbezo.Models.Charity;
import ir.torbezo.com.torbezo.R;

import java.util.ArrayList;

public class SelnelioRecyclerviewAdapter extends RecyclerView.Adapter<SelnelioRecyclerviewAdapter.ViewHolder>
{
    /**
     * Public so callers can index it by adapter position. getItemCount and onBindViewHolder read
     * this same list, and the screen only reflects direct changes to it after a notify call.
     */
    public ArrayList<Charity> CharityList;
    private Context context;
    /**
     * Static, so each new adapter reloads the asset and replaces the typeface that later
     * ViewHolders pick up.
     */
    public static Typeface tpf;
    public static Typeface tpf2;
    public static ViewHolder viewholder;

    public SelnelioRecyclerviewAdapter(Context context)
    {
        this.context = context;
        CharityList = new ArrayList<>();
        // The ViewHolder constructor reads this static field, so it must be set before any holder
        // is created; building the adapter first ensures that.
        tpf = Typeface.createFromAsset(context.getAssets(), "irsans.ttf");
    }

    /**
     * Swaps in a new empty list rather than clearing the old one, so any reference to the previous
     * CharityList keeps its items.
     */
    public void Refresh()
    {
        CharityList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place without notifying, so the rows already shown stay until the next
     * notify call, such as the one in AddItem.
     */
    public void clear()
    {
        CharityList.clear();
    }

    /**
     * Appends in arrival order, so page 1's items follow page 0's. notifyDataSetChanged then
     * rebinds every visible row.
     */
    public void AddItem(ArrayList<Charity> charities)
    {
        CharityList.addAll(charities);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(context).inflate(R.layout.item_selnelio, parent, false);

        // stretch each item to the full width of the list
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
        // The cast above needs the RecyclerView to use a GridLayoutManager, as both fragments set
        // up. The parent's measured width becomes each row's width.
        lp.width = parent.getMeasuredWidth();
        v.setLayoutParams(lp);

        SelnelioRecyclerviewAdapter.ViewHolder viewHolder = new SelnelioRecyclerviewAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        final Charity charity = CharityList.get(position);

        holder.matn.setText(charity.getName());
    }

    @Override
    public int getItemCount()
    {
        return CharityList.size();
    }




    /**
     * Non-static inner holder that looks up its views once. Only matn is refilled on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        public TextView matn;
        private View action_view;

        public ViewHolder(View itemView)
        {
            super(itemView);
            action_view = itemView.findViewById(R.id.news_item);
            matn = (TextView) itemView.findViewById(R.id.matn);
            matn.setTypeface(tpf);

        }
    }


}
