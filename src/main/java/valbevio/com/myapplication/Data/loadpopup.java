package valbevio.com.myapplication.Data;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;

import valbevio.com.myapplication.R;

/**
 * Process-wide singleton for the progress popup and the connection popup; it also hands a
 * captured picture on to ActivityOutput through bitmap.
 */
public class loadpopup {
    private static loadpopup mInstance = null;
    public Bitmap bitmap;
    AlertDialog progress;

    /**
     * Every caller shares one instance, so the progress dialog and bitmap seen by one screen are
     * the ones another screen set.
     */
    public static loadpopup getInstance() {
        if (mInstance == null) {
            mInstance = new loadpopup();
        }
        return mInstance;
    }

    public void showprogress(Activity context) {
        // Dismisses any popup still shown, so repeated calls never leave an older dialog on screen
        // with no field pointing to it.
        hideprogress();
        progress = new AlertDialog.Builder(context).setView(R.layout.progressdialog).setCancelable(false).create();
        progress.show();
    }

    public void hideprogress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later call never dismisses a stale
        // dialog.
        progress = null;
    }

    public void showconnectionpopup(Activity context) {
        loadintertialads.alert(context);
    }
}
