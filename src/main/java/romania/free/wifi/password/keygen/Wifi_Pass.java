/*
 * Detail screen for one network that shows the title, security and MAC passed in the intent extras
 * and, on request, a 20-character random string presented as the password. randomString builds
 * that string from SecureRandom, and it has no link to the network shown. A tap on the
 * get-password area shows a progress dialog for three seconds and then a dialog with the string;
 * confirming it turns the three lock images green, copies the string to the page and opens a
 * rate-app dialog. Facebook banner and interstitial ads load on create, the interstitial listener
 * shows each ad as soon as it loads, and on a load error a StartApp ad is shown instead.
 */
package romania.free.wifi.password.keygen;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

import dev.fep.noadslib.NoAds;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Implements InterstitialAdListener, but the callbacks fire only for interstitials built by
 * loadInterstitialAd, the one place where setAdListener is called.
 */
public class Wifi_Pass extends Activity implements InterstitialAdListener {

    String TAG = "calamar";
    /**
     * The field initialiser runs during construction, so c is the activity itself; it serves as
     * the Context for the dialogs and the rate-app intent.
     */
    Context c = this;
    String mac;
    String seguretat;
    String titol;
    ImageView iva, ivb, ivc;
    TextView randompass;

    /**
     * Holds the most recent progress dialog. Each tap on the get-password area replaces it, and
     * the delayed runnable reads this field at run time, not the dialog its own tap created.
     */
    ProgressDialog pd;

    int contador = 0;

    private InterstitialAd interstitialAd;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature has to come before setContentView; the fullscreen flag hides the
        // status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi__pass);

        // Loaded without a listener, so the callbacks below react only to the replacement built in
        // loadInterstitialAd.
        interstitialAd = new InterstitialAd(this, "FB_INTERSTITIAL_PLACEMENT_ID");
        // Load the interstitial ad
        interstitialAd.loadAd();

        adView = new AdView(this, "FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_90);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad

        adView.loadAd();



        // When NoAds.get() is true, the interstitial is rebuilt with this listener, so it is shown
        // as soon as it loads.
        if (NoAds.get()== true) {
            loadInterstitialAd();
        }


        RelativeLayout gonext = findViewById(R.id.gotonext);
        gonext.setOnClickListener(new
                                        View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Opens Publi on top of this screen without
                                                // finishing it.
                                                Intent intent = new Intent(Wifi_Pass.this, Publi.class);
                                                startActivity(intent);

                                            }
                                        }
        );

        // The extras "key", "keyb" and "keyc" carry the title, security and MAC text; a missing
        // extra gives null, which setText shows as empty text.
        String mtitol = getIntent().getStringExtra("key");
        String mseguretat = getIntent().getStringExtra("keyb");
        String mmac = getIntent().getStringExtra("keyc");
        TextView tvtitle = findViewById(R.id.tvtitle);
        tvtitle.setText(mtitol);
        randompass = findViewById(R.id.randompass);
        TextView tvsecurity = findViewById(R.id.tvsecurity);
        tvsecurity.setText(mseguretat);
        TextView tvmac = findViewById(R.id.tvmac);
        tvmac.setText(mmac);

        // The three lock images keep their layout state until the password dialog is confirmed,
        // which turns them green.
        iva = findViewById(R.id.iva);
        ivb = findViewById(R.id.ivb);
        ivc = findViewById(R.id.ivc);

        RelativeLayout getpass = findViewById(R.id.rlaygetpass);
        RelativeLayout goback = findViewById(R.id.relgoback);

        goback.setOnClickListener(new
                                          View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  // Starts a new MainActivitybb and finishes this one
                                                  // with a fade, instead of going back through the
                                                  // back stack.
                                                  Intent intent = new Intent(Wifi_Pass.this, MainActivitybb.class);
                                                  startActivity(intent);
                                                  overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                                                  finish();
                                              }
                                          }
        );


        getpass.setOnClickListener(new
                                           View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {

                                                   //aquí genero password de 20 caràcters, només números o lletres o ambdos...
                                                   String password = randomString(20);

                                                   // The string is made before the progress dialog
                                                   // appears, so the three-second wait only delays the
                                                   // display and does not change the value.
                                                   pd = ProgressDialog.show(Wifi_Pass.this, "", "Generating Wifi Password");

                                                   // new Handler() binds to the main looper here, so
                                                   // the runnable runs on the UI thread after 3000 ms
                                                   // even if the user has left the activity in the
                                                   // meantime.
                                                   new Handler().postDelayed(new Runnable() {


                                                       public void run() {


                                                           // isFinishing stops a Dialog from being built on a
                                                           // closing activity, where adding its window can
                                                           // throw BadTokenException.
                                                           if (pd!=null && !isFinishing()){
                                                               pd.dismiss();
                                                               final Dialog dialog = new Dialog(c);
                                                               dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                               dialog.setContentView(R.layout.getpass);
                                                               // Not cancelable, so only the done button closes it.
                                                               dialog.setCancelable(false);
                                                               TextView tvpass = dialog.findViewById(R.id.tvpass);
                                                               tvpass.setText(password);

                                                               Button btndonepass = dialog.findViewById(R.id.btnpass);
                                                               btndonepass.setOnClickListener(new View.OnClickListener() {
                                                                   @Override
                                                                   public void onClick(View v) {

                                                                       // Each confirmation asks for a fresh interstitial
                                                                       // when NoAds.get() is true, and loadInterstitialAd
                                                                       // destroys the previous one first.
                                                                       if (NoAds.get()==true) {
                                                                           loadInterstitialAd();
                                                                       }



                                                                       iva.setImageResource(R.drawable.loolokgreen);
                                                                       ivb.setImageResource(R.drawable.loolokgreen);
                                                                       ivc.setImageResource(R.drawable.loolokgreen);
                                                                       // The string shown in the dialog is the one copied
                                                                       // to the page, so the two always match.
                                                                       randompass.setText(password);
                                                                       dialog.dismiss();

                                                                       // The rate dialog is built only after the password
                                                                       // dialog is dismissed, and it also ignores back, so
                                                                       // one of its two buttons has to be pressed.
                                                                       final Dialog dialogb = new Dialog(c);
                                                                       dialogb.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                                       dialogb.setContentView(R.layout.rateapp);
                                                                       dialogb.setCancelable(false);

                                                                       Button btncancel = dialogb.findViewById(R.id.btndismiss);
                                                                       Button btnok = dialogb.findViewById(R.id.btnok);
                                                                       btncancel.setOnClickListener(new View.OnClickListener() {
                                                                           @Override
                                                                           public void onClick(View v) {

                                                                               dialogb.dismiss();
                                                                           }
                                                                       });

                                                                       btnok.setOnClickListener(new View.OnClickListener() {
                                                                           @Override
                                                                           public void onClick(View v) {

                                                                               // The https store link is built from this app's own
                                                                               // package name, so it follows any package rename.
                                                                               String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                                                                               Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                                               c.startActivity(intent);
                                                                               dialogb.dismiss();
                                                                           }
                                                                       });

                                                                       // A transparent window background lets the custom
                                                                       // layout's own shape show instead of the default
                                                                       // dialog frame.
                                                                       dialogb.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                                       dialogb.show();
                                                                   }
                                                               });

                                                               dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                                               dialog.show();

                                                           }
                                                       }
                                                   }, 3000);


                                               }
                                           }
        );

    }



    /**
     * 36 symbols: the ten digits and the 26 upper-case letters.
     */
    static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    static Random rnd = new SecureRandom();

    /**
     * Example: len 20 draws 20 independent indexes in 0..35 from SecureRandom, each picking one
     * character of AB, so the result is always exactly 20 characters. A len of 0 gives an empty
     * string, and a negative len throws from the StringBuilder constructor.
     */
    static String randomString(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        return sb.toString();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }







    /**
     * Replaces the field with a new interstitial on a different placement string from the one in
     * onCreate, attaches this activity as listener and starts the load; the old ad is destroyed
     * first so only one stays live.
     */
    private void loadInterstitialAd() {
        // Destroy existing ad (if there is one)
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }


           interstitialAd = new InterstitialAd(this, "FB_INTERSTITIAL_RETRY_PLACEMENT_ID");

        interstitialAd.setAdListener(this);
        // Load a new interstitial ad
        interstitialAd.loadAd();
    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback

        Log.e(TAG, "Interstitial ad displayed.");

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback

        Log.e(TAG, "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());

        // On any load error a StartApp ad is shown in place of the Facebook one, so a failed load
        // still ends in an ad.
        StartAppAd.showAd(Wifi_Pass.this);



    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Show the ad when it's loaded
        Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");


        // Shows the ad as soon as it loads, which can happen while the progress, password or rate
        // dialog is open.
        interstitialAd.show();

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(TAG, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(TAG, "Interstitial ad impression logged!");
    }

    @Override
    protected void onDestroy() {
        // Destroy interstitial ad
        if (interstitialAd != null) {
            // Releases whichever interstitial the field holds at that moment, which is the latest
            // one built.
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


}
