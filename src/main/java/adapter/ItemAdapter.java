/*
 * Fills a list of asset-relative paths from one or more asset folders and loads each as a
 * thumbnail with Glide from its android_asset file URL. A tapped thumbnail's view and path are
 * reported to the pick listener. Because paths is a public final list, subclasses such as
 * StickerGridAdapter can fill it directly instead of calling setItems.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Thumbnails of the asset images under one or more asset folders; a tapped one is handed to the
 * pick listener with its asset path.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnPickListener {
        void onPick(View view, String path);
    }

    public final Context context;
    public final OnPickListener listener;
    public final ArrayList<String> paths = new ArrayList<>();

    public ItemAdapter(Context context, OnPickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(String... keys) {
        // Each call replaces the previous contents. A folder that fails to list is logged and
        // skipped, so the other keys still load.
        paths.clear();
        for (String key : keys) {
            try {
                paths.addAll(Arrays.asList(assetPaths(context, key)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        notifyDataSetChanged();
    }

    /** The asset paths of the files in asset folder key. */
    public static String[] assetPaths(Context context, String key) throws IOException {
        // AssetManager.list returns bare file names, so the loop prefixes each with the key. For
        // example, key "stickers" and name "a.png" give "stickers/a.png", which both
        // AssetManager.open and the android_asset URL accept.
        String[] names = context.getAssets().list(key);
        for (int i = 0; i < names.length; i++) {
            names[i] = key + "/" + names[i];
        }
        return names;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_edit_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path = paths.get(position);
        Glide.with(context).load("file:///android_asset/" + path).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(view -> listener.onPick(view, path));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }
}
