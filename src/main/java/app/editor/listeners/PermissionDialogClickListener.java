package app.editor.listeners;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import melretix.magazine.cover.photo.magazinecoverphoto.activity.BaseActivity;

public class PermissionDialogClickListener implements DialogInterface.OnClickListener{

	public final String permission;
	public final BaseActivity activity;
	public final int requestCode;
	
	public PermissionDialogClickListener(BaseActivity activity, String permission, int requestCode) {
		super();
		this.permission = permission;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	/**
	 * Passes the stored permission as a one-element array, with the request code it was built with
	 * as the last argument.
	 */
	public void onClick(DialogInterface dialog, int which) {
		ActivityCompat.requestPermissions(activity, new String[] { permission }, requestCode);
	}
}
