/*
 * Shows one finished image and lets the user save it to external storage or share it, either
 * through a chooser or straight to one app package. onCreate fills Imgoutput from a Glide URL load
 * or from the bitmap held by the shared loadpopup instance, sets the title and adds a banner ad.
 * The save and share handlers each snapshot the ImageView's drawing cache, write it under external
 * storage with a timestamped name, and then scan or send the file. Each file action first checks
 * the write-storage permission; without it the tap only asks for permission, and the action runs
 * only on a later tap.
 */
package valbevio.com.myapplication;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import valbevio.com.myapplication.Data.loadintertialads;
import valbevio.com.myapplication.Data.loadpopup;

public class ActivityOutput extends AppCompatActivity {

    @BindView(R.id.Imgback)
    ImageView Imgback;
    @BindView(R.id.TvTitle)
    TextView TvTitle;
    @BindView(R.id.Imgoutput)
    ImageView Imgoutput;

    Bitmap bitmap;

    /**
     * Replaced in onCreate by the "from" extra. The value "4" switches file names to a .gif
     * extension. If the extra is absent this becomes null, and the equals calls in share and
     * saveBitmap then throw into their catch blocks, which show the failure toast.
     */
    String from = "1";
    boolean isshare = false;
    /**
     * While false, save and share start an interstitial ad load before writing the file.
     */
    boolean issingle = false;

    @BindView(R.id.bannerads)
    RelativeLayout bannerads;

    @BindView(R.id.home)
    ImageView home;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_output);
        ButterKnife.bind(this);
        // Any failure while reading extras or loading the image is printed and swallowed, so the
        // screen may be left without a title or banner.
        try {

            Intent intent = getIntent();
            from = intent.getStringExtra("from");
            // A "url" extra takes priority: Glide loads it asynchronously into a drawable target
            // that can play animated GIFs, and caches the source data on disk. Otherwise the
            // bitmap held by the shared loadpopup instance is shown, and a null there leaves the
            // view empty.
            if (intent.hasExtra("url")) {
                GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(Imgoutput);
                String url = getIntent().getExtras().getString("url");
                Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageViewTarget);
            } else {

                bitmap = loadpopup.getInstance().bitmap;
                Imgoutput.setImageBitmap(bitmap);
            }
            TvTitle.setText(getIntent().getStringExtra("name"));
            setads();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.Imgback)
    void callonback() {
        onBackPressed();
    }

    @OnClick(R.id.home)
    void callhome() {
        Intent i = new Intent(ActivityOutput.this, HomeActivity.class);
        // CLEAR_TOP finishes the activities above an existing HomeActivity in the task, including
        // this one, so screens do not pile up.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("noads", "");
        startActivity(i);
    }


    /**
     * Builds the banner in code: a standard banner-size AdView using the unit id from resources.
     * It is requested with a default AdRequest and added to banner_container filling it in both
     * directions. The ad loads asynchronously, so the container can stay empty until a response
     * arrives.
     */
    void setads() {
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        adContainer.addView(adView, params);
    }

    @OnClick(R.id.Imgshare)
    public void Imgshare() {
        isshare = true;
        if (!checkWriteExternalPermission()) {
            requestPermission();
        } else {
            share("1");
        }
    }

    /**
     * task selects the destination: "1" opens a system chooser with the image and a store link as
     * text, and "2", "3" and "4" each pin the intent to one app package. Any other value still
     * writes the file but sends nothing.
     */
    void share(String task) {
        if (!issingle) {
            if (task.equals("1")) {
                loadintertialads.getInstance().loadintertialads(this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                    }
                });
            }
        }

        // The pattern yields 15 characters with second resolution, so two taps within the same
        // second reuse a file name and the second write replaces the first.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String currentDateandTime = sdf.format(new Date());
        try {
            // Turning the drawing cache on just long enough to read it captures the view as
            // rendered, including its scaling. If the view has no size yet, getDrawingCache can
            // return null, and createBitmap then throws into the outer catch.
            Imgoutput.setDrawingCacheEnabled(true);
            Bitmap b = Bitmap.createBitmap(Imgoutput.getDrawingCache());
            Imgoutput.setDrawingCacheEnabled(false);


            // The boolean result of mkdirs is ignored, so a folder that cannot be created only
            // shows up when FileOutputStream throws.
            File root = new File(Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
            root.mkdirs();
            File imageFile;

            if (from.equals("4")) {
                imageFile = new File(root, "tempImg" + currentDateandTime + ".gif");

            } else {
                imageFile = new File(root, "tempImg" + currentDateandTime + ".jpg");
            }
            FileOutputStream fOut = new FileOutputStream(imageFile);


            // The finally closes the stream even when compress or flush fails. The exception still
            // reaches the outer catch, so a partly written file can remain.
            try {
                b.compress(Bitmap.CompressFormat.PNG, 90, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
            if (task.equals("1")) {
                try {

                    // getUriForFile needs a FileProvider registered under the package name plus
                    // ".provider" whose paths cover this folder. Otherwise it throws, and the
                    // catch prints it without reaching startActivity.
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType("image/png");

                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(shareIntent, "Share File"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (task.equals("2")) {
                try {
                    // In the pinned-package branches, startActivity throws when the target app is
                    // missing. A provider error lands in the same catch, and both show the same
                    // not-installed toast.
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Share File");

                    shareIntent.setPackage("com.whatsapp");

                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Whatsapp App not found.Please intsall it", Toast.LENGTH_SHORT).show();
                }

            } else if (task.equals("3")) {
                try {
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Share File");

                    shareIntent.setPackage("com.facebook.katana");

                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Facebook App not found.Please intsall it", Toast.LENGTH_SHORT).show();
                }

            } else if (task.equals("4")) {
                try {
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Share File");

                    shareIntent.setPackage("com.instagram.android");

                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Instagram App not found.Please intsall it", Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception e) {
            // A failure writing the snapshot skips sharing.
            e.printStackTrace();
            Toast.makeText(this, "Share Failed", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Saves the snapshot in a folder named after the "name" extra, then asks the media scanner to
     * index it so gallery apps can list it. The scan callback does nothing, and the success toast
     * appears before the scan finishes.
     */
    @OnClick(R.id.Imgdownload)
    public void saveBitmap() {
        if (!checkWriteExternalPermission()) {
            requestPermission();
        } else {

            if (!issingle) {
                loadintertialads.getInstance().loadintertialads(this, new loadintertialads.MyCallback() {
                    @Override
                    public void callbackCall() {
                    }
                });
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String currentDateandTime = sdf.format(new Date());
            try {

                Imgoutput.setDrawingCacheEnabled(true);
                Bitmap b = Bitmap.createBitmap(Imgoutput.getDrawingCache());
                Imgoutput.setDrawingCacheEnabled(false);

                // A missing "name" extra makes the folder name the text "null", because string
                // concatenation renders a null reference that way.
                String path = Environment.getExternalStorageDirectory().toString() + "/Muharram/" + getIntent().getStringExtra("name");
                File root = new File(path);
                root.mkdirs();

                File imageFile;

                if (from.equals("4")) {
                    imageFile = new File(root, "Muharram" + currentDateandTime + ".gif");
                } else {
                    imageFile = new File(root, "Muharram" + currentDateandTime + ".jpg");
                }

                FileOutputStream fOut = new FileOutputStream(imageFile);

                try {
                    b.compress(Bitmap.CompressFormat.PNG, 90, fOut);
                    fOut.flush();
                } finally {
                    fOut.close();
                }


                MediaScannerConnection.scanFile(this, new String[]{imageFile.getAbsolutePath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                Toast.makeText(this, "Download Completed" + " at " + path, Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @OnClick(R.id.Imgwht)
    void callwhtup() {
        isshare = true;
        if (!checkWriteExternalPermission()) {
            requestPermission();
        } else {
            share("2");
        }
    }

    @OnClick(R.id.Imgfb)
    void callfb() {
        isshare = true;
        if (!checkWriteExternalPermission()) {
            requestPermission();
        } else {
            share("3");
        }
    }

    @OnClick(R.id.Imginsta)
    void callinsta() {
        isshare = true;
        if (!checkWriteExternalPermission()) {
            requestPermission();
        } else {
            share("4");
        }
    }


    /**
     * checkCallingOrSelfPermission also counts this process's own grant, so outside an IPC call it
     * reports whether the app holds write-storage access.
     */
    private boolean checkWriteExternalPermission() {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Uses request code 1, which onRequestPermissionsResult checks for. Below API 23 the
     * permission is granted at install, so this call does nothing there.
     */
    private void requestPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // A request code other than 1, or a denied first result, opens the rationale dialog. A
            // cancelled request delivers an empty grantResults, so indexing it throws and the
            // catch skips the dialog. On a grant nothing runs here, so the user has to tap the
            // button again.
            if (requestCode != 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(this);
                }
                builder.setTitle("Permission alert")
                        .setMessage("If you don't give permission you can't save or share it.")
                        .setPositiveButton("Give Permission", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Asks again. If the user has chosen never to be asked, the system
                                // denies at once and this dialog appears again.
                                requestPermission();
                            }
                        })
                        .setNegativeButton("Not now", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks every key, not only back, as handled, so other keys never reach
        // default processing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (from.equals("4") || from.equals("5")) {
                onBackPressed();
            } else {
                onBackPressed();
            }
        }
        return true;
    }
}
