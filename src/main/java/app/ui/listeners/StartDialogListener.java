/*
 * Dialog button handler for StartActivity. Only the positive button triggers the storage
 * permission check; negative and neutral presses do nothing here.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.StartActivity;

public class StartDialogListener implements DialogInterface.OnClickListener {

    public final StartActivity activity;

    public StartDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other value of which matches no case and falls through the switch with no effect.
        switch (which){

            case DialogInterface.BUTTON_POSITIVE:

                activity.checkStoragePermissions();

                break;
        }
    }
}
