/*
 * Loads each asset font once, when the adapter is built, and shows one row per font drawn in that
 * typeface. On a tap it sets the typeface on EditActivity's text preview and calls refreshView, so
 * the preview is redrawn with the current text, shadow and outline settings.
 */
package adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.listeners.AdapterCallbackImpl;
import melretix.magazine.cover.photo.magazinecoverphoto.R;
import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;

/**
 * One sample row per asset font, at least as tall as the list; a tapped one becomes the text
 * preview's typeface.
 */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Callback {
    }

    public final Typeface[] typefaces;
    public final EditActivity activity;
    public final int height;
    public Callback callback;

    public FontAdapter(String[] fontNames, EditActivity activity, int height) {
        this.activity = activity;
        this.height = height;
        this.callback = new AdapterCallbackImpl(activity);
        // Typefaces are built eagerly, so a font path that cannot be loaded fails here at
        // construction rather than when its row binds. Each later bind reuses the same Typeface
        // object.
        typefaces = new Typeface[fontNames.length];
        for (int i = 0; i < fontNames.length; i++) {
            typefaces[i] = Typeface.createFromAsset(activity.getAssets(), fontNames[i]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_edit_font, parent, false);
        view.setMinimumHeight(height);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Typeface typeface = typefaces[position];
        ((TextView) holder.itemView).setTypeface(typeface);
        holder.itemView.setOnClickListener(view -> {
            activity.textPreview.setTypeface(typeface);
            activity.refreshView();
        });
    }

    @Override
    public int getItemCount() {
        return typefaces.length;
    }
}
