/*
 * Shows Question items, each row with author, category, text, view count and comment count. The
 * constructor loads irsans.ttf from assets into the static tpf. Holders apply that font when
 * created, and every bind applies it again. AddItem appends and redraws, Refresh swaps in an empty
 * list and redraws, and clear empties the current list without notifying.
 */
package ir.torbezo.com.torbezo.Adapters;

import Conclusions.Question;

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

public class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {
    public static ViewHolder viewholder;
    /**
     * Static and reassigned by every constructor call, so the most recently built QuestionsAdapter
     * sets the font all instances use.
     */
    public static Typeface tpf;
    public static Typeface tpf2;

    private Context context;
    /**
     * Public, but Refresh replaces the object, so a reference taken earlier keeps the old items.
     */
    public ArrayList<Question> QuestionsList;


    public QuestionsAdapter(Context context) {
        this.context = context;
        this.QuestionsList = new ArrayList<>();
        tpf=Typeface.createFromAsset(context.getAssets(),"irsans.ttf");

    }
    public void Refresh() {
        this.QuestionsList = new ArrayList<>();
        notifyDataSetChanged();
    }
    /**
     * Empties the list in place without notifying, so the screen updates only after a later
     * notify, for example from AddItem.
     */
    public void clear() {
        QuestionsList.clear();

    }

    public void AddItem(ArrayList<Question> Question) {
        QuestionsList.addAll(Question);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_question, parent, false);
        // The cast relies on the RecyclerView's layout manager producing
        // GridLayoutManager.LayoutParams. The width is then set to the list's measured width, so
        // on a 1080 px wide list each row is 1080 px whatever the span count.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) v.getLayoutParams();
        lp.width = parent.getMeasuredWidth();
        v.setLayoutParams(lp);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Question Questions = QuestionsList.get(position);
        holder.daste.setTypeface(tpf);
        holder.matn.setTypeface(tpf);
        holder.seens.setTypeface(tpf);
        holder.username.setTypeface(tpf);
        // The author name shows only when getNameToShow is exactly "1"; any other value shows the
        // anonymous label. The returned value must not be null because equals is called on it.
        if(Questions.getNameToShow().equals("1"))
            holder.username.setText(Questions.getUserName());
        else
            holder.username.setText("ناشناس");
        holder.daste.setText(Questions.getDaste());
        holder.matn.setText( Questions.getMatn());
        // Prefixing an empty string turns the counts into text; an int passed straight to setText
        // would be read as a string resource id.
        holder.seens.setText( "" + Questions.getSeens());
        holder.comments.setText( "" + Questions.getComments());


    }

    @Override
    public int getItemCount() {
        return QuestionsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View action_view;
        public TextView username, daste, matn, seens, comments;

        public ViewHolder(View itemView) {
            super(itemView);
            action_view = itemView.findViewById(R.id.news_item);
            username = itemView.findViewById(R.id.username);
            daste = itemView.findViewById(R.id.daste);
            matn = itemView.findViewById(R.id.matn);
            seens = itemView.findViewById(R.id.seens);
            comments = itemView.findViewById(R.id.comments);
            username.setTypeface(tpf);
            daste.setTypeface(tpf);
            matn.setTypeface(tpf);
            seens.setTypeface(tpf);
            comments.setTypeface(tpf);

        }
    }
}
