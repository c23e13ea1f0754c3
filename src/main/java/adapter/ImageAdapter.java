/*
 * Shows the saved image paths with Glide. Taps on each row's three controls go through one click
 * handler, which reads the holder's current adapter position and calls the listener method that
 * matches the tapped view's id.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import melretix.magazine.cover.photo.magazinecoverphoto.R;

import java.util.ArrayList;

/**
 * Rows of the saved images: each shows its image and three controls that hand the row's position
 * to the listener (preview, delete, share).
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {

    public interface ImageAdapterListener {
        void showImagePreview(int position);

        void showDeleteDialog(int position);

        void shareImage(int position);
    }

    public final Context context;
    public final ImageAdapterListener listener;
    /**
     * Holds the caller's list itself, not a copy: getItemCount and binding read it directly. After
     * the caller changes it, a notify call is needed before the rows match again.
     */
    public final ArrayList<String> imagePaths;

    public ImageAdapter(Context context, ImageAdapterListener listener, ArrayList<String> imagePaths) {
        this.context = context;
        this.listener = listener;
        this.imagePaths = imagePaths;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_creation, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        Glide.with(context).load(imagePaths.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    public class ImageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;

        public ImageHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_creation);
            // Listeners are attached once per holder, not per bind. For that reason the position
            // is looked up at click time instead of being captured.
            view.findViewById(R.id.tv_view_creation).setOnClickListener(this);
            view.findViewById(R.id.tv_delete_creation).setOnClickListener(this);
            view.findViewById(R.id.tv_share_creation).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the row was removed, or the data changed and has not been laid out
            // yet. The click is dropped rather than passing -1 to the listener.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int id = view.getId();
            if (id == R.id.tv_delete_creation) {
                listener.showDeleteDialog(position);
            } else if (id == R.id.tv_share_creation) {
                listener.shareImage(position);
            } else if (id == R.id.tv_view_creation) {
                listener.showImagePreview(position);
            }
        }
    }
}
