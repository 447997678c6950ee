/*
 * Process-wide singleton that requests and shows full-screen interstitial ads, plus connectivity
 * helpers. loadintertialads builds a new InterstitialAd for the calling activity and starts
 * loading it. displayInterstitial then shows the ad at once if it is loaded, or puts up a "Showing
 * Ads.." dialog if not. The ad listener dismisses that dialog on load, open or failure, and shows
 * the ad once it has loaded. The caller's MyCallback fires when the ad closes or fails, or
 * immediately when isPurchase is true, and is then cleared. The shared fields interstitial,
 * alertDialog and myCallback are replaced by each call, so only the latest request's callback is
 * kept.
 */
package valbevio.com.myapplication.Data;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import valbevio.com.myapplication.R;

public class loadintertialads {
    /**
     * Ad for the latest request; every call to loadintertialads replaces it with a new one bound
     * to that activity.
     */
    public InterstitialAd interstitial;
    /**
     * Built on the first load and reused for every later one.
     */
    AdRequest adRequest;
    private static loadintertialads mInstance = null;
    /**
     * Callback of the latest request; cleared right after it fires, so it runs at most once per
     * request.
     */
    MyCallback myCallback;
    /**
     * Shared flag: while true, loadintertialads shows nothing and calls back at once.
     */
    public static boolean isPurchase = false;
    public boolean ispurchasepopup = true;
    public int isratepopup = 0;
    int count = 0;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static loadintertialads getInstance() {
        if (mInstance == null) {
            mInstance = new loadintertialads();
        }
        return mInstance;
    }

    public void loadintertialads(final Activity context, MyCallback mycallback) {
        myCallback = mycallback;
        if (!isPurchase) {
            interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(context.getResources().getString(R.string.interstial_ad_unit_id));
            if (adRequest == null) {
                adRequest = new AdRequest.Builder().build();
            }
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    try {
                        if (!context.isFinishing()) {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                        }

                        if (interstitial != null && interstitial.isLoaded()) {
                            interstitial.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    try {
                        if (!context.isFinishing()) {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (myCallback != null) {
                        myCallback.callbackCall();
                        myCallback = null;
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (myCallback != null) {
                        myCallback.callbackCall();
                        myCallback = null;
                    }
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    try {
                        if (!context.isFinishing()) {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                alertDialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Runs straight after loadAd, when the ad is normally not loaded yet, so this usually
            // puts up the waiting dialog that the listener later dismisses.
            displayInterstitial(context, mycallback);
        } else {
            // Purchase path: no ad is requested and the callback fires immediately.
            if (myCallback != null) {
                myCallback.callbackCall();
                myCallback = null;
            }
        }
    }

    /**
     * Swaps an existing ad for a fresh, unloaded one for the given context; if there was none,
     * nothing changes.
     */
    public void destroy(Context context) {
        if (interstitial != null) {
            interstitial = new InterstitialAd(context);
        }
    }

    /**
     * Waiting dialog shown by displayInterstitial and dismissed by the ad listener.
     */
    AlertDialog alertDialog;

    /**
     * Sets the pending callback, then either shows the ad if it is loaded or shows a transparent
     * "Showing Ads.." dialog that an outside tap cannot close. With no ad created yet it shows
     * nothing, and nothing here runs the callback.
     */
    public void displayInterstitial(Activity context, MyCallback mycallback) {
        myCallback = mycallback;
        if (interstitial != null) {
            if (interstitial.isLoaded()) {
                interstitial.show();
            } else {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View dialogView = inflater.inflate(R.layout.progressdialog, null);
                TextView Tvload = (TextView) dialogView.findViewById(R.id.Tvload);
                Tvload.setText("Showing Ads..");
                dialogBuilder.setView(dialogView);
                alertDialog = dialogBuilder.create();
                alertDialog.setCanceledOnTouchOutside(false);
                // A dialog can't be shown on a finishing activity, so it is skipped then; other
                // show failures are printed.
                if (!context.isFinishing()) {
                    try {
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        alertDialog.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * True only when an active network exists and reports connected; it does not test whether any
     * server is reachable.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    public interface MyCallback {
        public void callbackCall();
    }

    /**
     * Shows an internet alert: "Open Setting" launches the system settings screen with the
     * clear-top and clear-task flags, and "No" just closes the dialog.
     */
    public static void alert(final Activity context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("Internet Alert");
        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setMessage("You need to internet connection");
        dialog.setPositiveButton("Open Setting", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(settingsIntent);
            }
        });
        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        dialog.show();

    }
}
