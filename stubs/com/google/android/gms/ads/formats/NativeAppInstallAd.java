// Stand-in for the Google Mobile Ads SDK (not served here): the native ad type, which no stand-in
// ever delivers.
package com.google.android.gms.ads.formats;

public abstract class NativeAppInstallAd {
}
