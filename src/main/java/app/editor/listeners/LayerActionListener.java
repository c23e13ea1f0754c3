/*
 * Handles operations on one layer view. Delete removes this listener's layer from the activity's
 * layer list and from the canvas. Edit moves edit mode to the chosen layer. Top moves a layer to
 * the end of the list.
 */
package app.editor.listeners;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;
import layer.LayerView;

public class LayerActionListener implements LayerView.OperationListener{

    public final LayerView layer;
	public final EditActivity activity;

    public LayerActionListener(EditActivity editActivity,LayerView layer){
        this.layer = layer;
		activity = editActivity;
	}
	
	@Override
	public void onDelete()
    {
        // The layer leaves both the list and the canvas view, which keeps the two in step.
        EditActivity.getLayers(activity).remove(layer);
        activity.canvasLayout.removeView(layer);
    }

    @Override
    public void onEdit(LayerView selected)
    {
        // Edit mode is switched off before the selection changes and back on after it, so the
        // editor ends up editing the newly selected layer.
        EditActivity.getLayerEditor(activity).setInEdit(false);
        EditActivity.selectLayer(activity, selected);
        EditActivity.getLayerEditor(activity).setInEdit(true);
    }

    // Moves the layer to the end of the list, i.e. to the top
    @Override
    public void onTop(LayerView target)
    {
        int i = EditActivity.getLayers(activity).indexOf(target);
        // Example: with three layers and the target at index 2, nothing changes; at index 0 it is
        // removed and appended, giving order 1, 2, 0. Only list order changes here.
        if(i == EditActivity.getLayers(activity).size() - 1)
        {
            return;
        } else
        {
            target = EditActivity.getLayers(activity).remove(i);
            EditActivity.getLayers(activity).add(EditActivity.getLayers(activity).size(), target);
            return;
        }
    }
}
