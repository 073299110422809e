/*
 * Shows an array of drawable resource ids as item_homefrag rows, one image per row. The row count
 * is the array length, and each bound row puts the id at its position into the album ImageView.
 */
package ir.torbezo.com.torbezo.Adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.torbezo.com.torbezo.R;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ImageViewHolder> {

    /**
     * The array itself is kept, so changing its entries changes what rows show on their next bind.
     */
    private int[] images;

    public RecyclerAdapter(int[] images) {
        this.images = images;
    }

    @NonNull
    @Override
    public RecyclerAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homefrag, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.Album.setImageResource(images[position]);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    /**
     * The album view is looked up once per row view, so each bind only sets the image.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView Album;

        public ImageViewHolder(View itemView) {
            super(itemView);
            Album = itemView.findViewById(R.id.album);
        }
    }
}
