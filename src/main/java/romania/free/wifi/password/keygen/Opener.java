/*
 * Entry screen that sets up ads, checks the coarse location permission Android needs for WiFi scan
 * results from API 23 on, and waits for a tap on the start layout, which opens MainActivitybb. If
 * the permission is missing it asks for it and, when the GPS provider is off, shows a dialog that
 * leads to the location settings. Ads come by three paths: a banner added to banner_container, a
 * StartApp splash shown only when NoAds.get() is true, and MyAds interstitials fired by the image
 * tap and the back key under the same condition.
 */
package romania.free.wifi.password.keygen;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ferran.myadslib.volley.MyAds;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import dev.fep.noadslib.NoAds;

public class Opener extends AppCompatActivity {

    RelativeLayout opener;
    TextView tv;
    boolean backdisabled=true;


    private AdView adView;



    /**
     * Public and static, so it holds the StartAppAd built by the most recent onCreate and can be
     * reached without an Opener reference.
     */
    public static StartAppAd startAppAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_opener);

        dev.fep.noadslib.NoAds.tdate = "2019-02-19";


        // MyAds is loaded before any click listener is attached, so the interstitial calls in the
        // image tap and in onBackPressed come after this setup.
        MyAds.Load(this);


        opener=findViewById(R.id.startlayout);
        // Its boolean result is not used here; when the permission is missing, the call also
        // starts the request and the GPS check.
        isWifiPermissionGranted();




        // The banner is added to banner_container before loadAd, so the view is already in the
        // layout when the ad arrives.
        adView = new AdView(this, "FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad

        adView.loadAd();



        tv = findViewById(R.id.tv);
        // The start screen goes straight to its ready state: the text is set, the layout is
        // enabled and the progress bar is hidden, so no loading phase is shown.
        tv.setText("PRESS TO START");
        opener.setEnabled(true);
        ProgressBar pb = findViewById(R.id.progressb);
        pb.setVisibility(View.INVISIBLE);

        backdisabled=false;

        // StartApp is initialised here, before the StartAppAd constructor and the splash calls
        // below.
        StartAppSDK.init(this, "STARTAPP_DEVELOPER_ID", "STARTAPP_APP_ID", true);

        startAppAd = new StartAppAd(this);

        // When NoAds.get() is true, a portrait splash with the app logo is shown and
        // savedInstanceState is passed through; otherwise the splash is turned off so none
        // appears.
        if (NoAds.get()== true){
            StartAppAd.showSplash(this, savedInstanceState,
                    new SplashConfig()
                            .setTheme(SplashConfig.Theme.ASHEN_SKY )
                            .setAppName("FREE WIFI PASSWORD KEYGEN")
                            .setLogo(R.drawable.bigicon) // resource ID

                            .setOrientation(SplashConfig.Orientation.PORTRAIT));
        }

        else {



            StartAppAd.disableSplash();

        }



        // A tap anywhere on the start layout opens MainActivitybb without finishing Opener, so the
        // back key returns here.
        opener.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   Intent intent = new Intent(Opener.this, MainActivitybb.class);
                   startActivity(intent);


               }
           }

        );


        final ImageView ivi = findViewById(R.id.ivie);
        ivi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image tap does nothing unless NoAds.get() is true.
                if (NoAds.get()== true){
                    MyAds.ShowInterstitial(Opener.this);}

            }
        });



    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_opener, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        // The settings item is consumed with no action; every other item goes to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // The interstitial request comes before super.onBackPressed, which finishes the activity
        // right after it.
        if (NoAds.get()== true) {
            MyAds.ShowInterstitial(this);
        }
        super.onBackPressed();
    }


    /**
     * Returns true when the permission is held, or when the API level is below 23 and install-time
     * grants apply. From 23 on without the permission, it fires the request with code 1 and
     * returns false at once, because the user's answer arrives later and asynchronously, not as
     * this return value.
     */
    public  boolean isWifiPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {

                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION},
                        1);
                // statusCheck runs only on this path, so a device that already holds the
                // permission never sees the GPS prompt from here.
                statusCheck();
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation

            return true;
        }
    }

    public void statusCheck() {
        final LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );

        // Only the GPS provider is checked, so network-based location being on does not stop the
        // dialog.
        if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
            buildAlertMessageNoGps();
        }
    }




    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("This APP Needs Location enabled to work, do you want to enable it?")
                .setCancelable(false)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        // YES opens the system location settings screen, and the button press
                        // closes the dialog, leaving Opener underneath.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();


    }



}
