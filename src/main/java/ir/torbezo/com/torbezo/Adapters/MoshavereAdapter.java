/*
 * Shows one row per drawable resource id from the constructor's array, so the array length sets
 * the row count. Rows 0 to 3 get fixed Persian title and description text chosen by position. Any
 * later row keeps whatever text its layout or recycled holder already holds. The static tpf
 * typeface is applied as each holder is built, so it should be assigned before the list first
 * creates rows.
 */
package ir.torbezo.com.torbezo.Adapters;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.torbezo.com.torbezo.R;

public class MoshavereAdapter extends RecyclerView.Adapter<MoshavereAdapter.ImageViewHolder> {
    /**
     * Shared by every instance and read only in the holder constructor, so a later assignment does
     * not reach holders already created.
     */
    public static Typeface tpf;


    /**
     * Kept as the caller's own array, not a copy.
     */
    private int[] images;



    public MoshavereAdapter(int[] exampleList){
        images = exampleList;


    }
    @NonNull
    @Override
    public MoshavereAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies matching layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moshavere,parent,false);
        ImageViewHolder imageViewHolder = new ImageViewHolder(view);

        return imageViewHolder;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {

        // Position indexes the array directly, which stays in range because getItemCount reports
        // the same array's length.
        int image_id = images[position];
        holder.Album.setImageResource(image_id);
        // The position checks are separate ifs; for example position 2 skips the first two blocks
        // and sets the third pair of labels.
        if(position==0) {
            holder.AlbumTitle.setText("مشاوره حضوری");
            holder.AlbumTozih.setText("مشاوره حضوری با وکلای پایه یک");

        }


        if(position==1) {

            holder.AlbumTitle.setText("درج پرسش");
            holder.AlbumTozih.setText("طرح پرسش از شما و دریافت پاسخ");
        }
        if(position==2) {
            holder.AlbumTitle.setText("مشاوره تلفنی");
            holder.AlbumTozih.setText("دریافت وقت مشاوره و صحبت کردن");
        }

        if(position==3) {

            holder.AlbumTitle.setText("مشاوره آنلاین");
            holder.AlbumTozih.setText("مشاوره پنج دقیقه ابتدایی رایگان است");
        }
    }



    @Override
    public int getItemCount() {
        return images.length;
    }

    /**
     * Static nested class, so it holds no adapter reference and reads tpf through the class.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView Album;
       TextView AlbumTitle,AlbumTozih;


        public ImageViewHolder(View itemView) {
            super(itemView);

            Album = itemView.findViewById(R.id.album);
            AlbumTitle = itemView.findViewById(R.id.album_title);
            // textView7 is the description view filled from AlbumTozih.
            AlbumTozih = itemView.findViewById(R.id.textView7);
            AlbumTitle.setTypeface(tpf);
            AlbumTozih.setTypeface(tpf);




        }
    }
}
