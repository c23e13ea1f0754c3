package app.editor.listeners;

import android.content.DialogInterface;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.BaseActivity;

public class PermissionDialogClickListener implements DialogInterface.OnClickListener{

	public final String permission;
	public final BaseActivity activity;
	
	public PermissionDialogClickListener(BaseActivity activity, String permission) {
		super();
		this.permission = permission;
		this.activity = activity;
	}

	/**
	 * Passes the stored permission as a one-element array, with the clicked button's value as the
	 * last argument.
	 */
	public void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		w.b_2.a(activity, new String[] { permission }, paramInt);
	}
}
