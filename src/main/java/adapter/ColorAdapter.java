/*
 * Builds one swatch view per colour string from the array it is given. On a tap it passes the
 * string and its parsed int to EditActivity.applyColor, which recolours the text preview and
 * redraws it.
 */
package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

/**
 * Colour swatches of the text editor; a tapped one is applied to the text preview.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Callback {
    }

    /**
     * Indexed by adapter position; its length is the item count.
     */
    public final String[] colors;
    public final EditActivity activity;
    public Callback callback;

    public ColorAdapter(String[] colors, EditActivity activity) {
        this.colors = colors;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_edit_color, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String color = colors[position];
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
        // entry of colors must be a valid colour string, or binding that row fails.
        int value = Color.parseColor(color);
        holder.itemView.setBackgroundColor(value);
        holder.itemView.setOnClickListener(view -> activity.applyColor(color, value, ""));
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
