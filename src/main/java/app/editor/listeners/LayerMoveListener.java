/*
 * Handles operations on one layer view. Delete takes this listener's layer out of the activity's
 * layer list and off the canvas. Edit transfers edit mode to the selected layer. Top sends a layer
 * to the end of the list.
 */
package app.editor.listeners;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.EditActivity;
import layer.LayerView;

public class LayerMoveListener implements LayerView.OperationListener{

    public final LayerView layer;
	public final EditActivity activity;

    public LayerMoveListener(EditActivity editActivity,LayerView layer){
        this.layer = layer;
		activity = editActivity;
	}
	
	@Override
	public void onDelete()
    {
        // Removing the layer from the list and from the canvas together keeps the layer list in
        // step with the views on screen.
        EditActivity.getLayers(activity).remove(layer);
        activity.canvasLayout.removeView(layer);
    }

    @Override
    public void onEdit(LayerView selected)
    {
        // Edit mode is cleared, the selection is changed, and then edit mode is set again, so
        // editing continues on the chosen layer.
        EditActivity.getLayerEditor(activity).setInEdit(false);
        EditActivity.selectLayer(activity, selected);
        EditActivity.getLayerEditor(activity).setInEdit(true);
    }

    // Moves the layer to the end of the list, i.e. to the top
    @Override
    public void onTop(LayerView target)
    {
        int i = EditActivity.getLayers(activity).indexOf(target);
        // Example: with layers A, B, C and target A at index 0, A is removed and appended, giving
        // B, C, A; if C is the target it is already last and nothing happens.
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
