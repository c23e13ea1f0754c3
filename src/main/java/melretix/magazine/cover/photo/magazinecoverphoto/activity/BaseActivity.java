/*
 * Gives subclass activities a runtime permission request helper and one tracked alert dialog that
 * is closed when the activity stops. requestPermissionWithRationale either shows an explanation
 * dialog through showAlertDialog or goes straight to the system request. Every dialog built by
 * showAlertDialog is stored in alertDialog so onStop can find it.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import melretix.magazine.cover.photo.magazinecoverphoto.R;

import app.editor.listeners.PermissionDialogClickListener;

import androidx.core.app.ActivityCompat;

public class BaseActivity extends AppCompatActivity {
    /**
     * Holds only the most recent dialog: each showAlertDialog call replaces it, so an earlier
     * dialog still on screen is no longer tracked.
     */
    public AlertDialog alertDialog;
    
    
    
    public void requestPermissionWithRationale(String permission, String message, int permission_request_code) {
        // Explain the permission first if it was denied before, otherwise ask for it directly
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            // The cancel button gets a null listener, so pressing it only closes the dialog.
            showAlertDialog(getString(R.string.permission_title_rationale), message, new PermissionDialogClickListener(this, permission, permission_request_code), getString(R.string.label_ok), null, getString(R.string.label_cancel));
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, permission_request_code);
        }
    }
    
    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener positiveListener, String positiveText, DialogInterface.OnClickListener negativeListener, String negativeText) {
        // show() builds and displays the dialog in one step and returns it.
        alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        // The null check covers a stop before any dialog was ever shown.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
