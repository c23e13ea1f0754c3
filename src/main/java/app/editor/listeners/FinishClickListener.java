/*
 * Ends the creation activity by calling finish whenever the attached view is clicked; no state is
 * saved first.
 */
package app.editor.listeners;

import android.view.View;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.CreationActivity;

public class FinishClickListener implements View.OnClickListener
{
	public final CreationActivity activity;
	
	public FinishClickListener(CreationActivity creationActivity){
		activity = creationActivity;
	}
	
	public void onClick(View v){
		activity.finish();
	}
}
