/*
 * Robolectric tests for Wifi_Pass, built with one network's extras: the texts it shows, the timed
 * password flow leading to the rating dialog, the navigation buttons and the ad fallback. Opener
 * is built first, and Wifi_Pass is then built through a controller that the last test destroys.
 * rateDialog runs the flow up to the point shared by both rating tests and returns the rating
 * dialog.
 */
package romania.free.wifi.password.keygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static romania.free.wifi.password.keygen.OpenerTest.logged;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Wifi_PassTest {

    // The app always starts at Opener, which sets NoAds.tdate.
    private final Opener opener = Robolectric.buildActivity(Opener.class).setup().get();

    /**
     * The extras use the same keys MainActivitybb sends; the controller is kept so a test can
     * destroy the activity.
     */
    private final ActivityController<Wifi_Pass> controller = Robolectric.buildActivity(Wifi_Pass.class,
            new Intent(RuntimeEnvironment.getApplication(), Wifi_Pass.class)
                    .putExtra("key", "Home").putExtra("keyb", "[WPA2-PSK-CCMP][ESS]")
                    .putExtra("keyc", "00:11:22:33:44:55")).setup();
    private final Wifi_Pass pass = controller.get();

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * Gives the resource id an ImageView's drawable was created from, for comparison with
     * R.drawable ids.
     */
    private static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Runs the password flow up to the rating dialog and returns it. */
    private Dialog rateDialog() {
        pass.findViewById(R.id.rlaygetpass).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Generating Wifi Password", shadowOf(progress).getMessage().toString());
        // Idling 2999 ms and then 1 ms fixes the delay: the progress dialog must still show at
        // 2999 ms and be gone at 3000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertTrue(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(progress.isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        String password = text(dialog.findViewById(R.id.tvpass));
        // Twenty characters, each a digit or an uppercase letter; the password is also the assert
        // message, so a failure shows it.
        assertTrue(password, password.matches("[0-9A-Z]{20}"));
        // Before the dialog button is pressed the first lock is still loolok; afterwards all three
        // are expected to be loolokgreen.
        assertEquals(R.drawable.loolok, drawable(pass.findViewById(R.id.iva)));
        dialog.findViewById(R.id.btnpass).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(password, text(pass.findViewById(R.id.randompass)));
        for (int id : new int[] {R.id.iva, R.id.ivb, R.id.ivc}) {
            assertEquals(R.drawable.loolokgreen, drawable(pass.findViewById(id)));
        }
        // The rating dialog is expected to open right after the password dialog closes, so it is
        // now the latest dialog.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        return rate;
    }

    @Test
    public void passwordFlowThenRatingOpensStore() {
        assertEquals("Home", text(pass.findViewById(R.id.tvtitle)));
        assertEquals("[WPA2-PSK-CCMP][ESS]", text(pass.findViewById(R.id.tvsecurity)));
        assertEquals("00:11:22:33:44:55", text(pass.findViewById(R.id.tvmac)));

        Dialog rate = rateDialog();
        // OK is expected to open this app's own store page with ACTION_VIEW and close the dialog.
        rate.findViewById(R.id.btnok).performClick();

        Intent store = shadowOf(pass).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=romania.free.wifi.password.keygen",
                store.getDataString());
        assertFalse(rate.isShowing());
    }

    @Test
    public void ratingDismissCloses() {
        Dialog rate = rateDialog();
        rate.findViewById(R.id.btndismiss).performClick();

        assertFalse(rate.isShowing());
    }

    @Test
    public void backOpensListWithFadeAndNextOpensPromo() {
        pass.findViewById(R.id.gotonext).performClick();
        assertEquals(Publi.class.getName(), shadowOf(pass).getNextStartedActivity().getComponent().getClassName());
        // Next opens Publi and leaves Wifi_Pass running, unlike the back button below, which
        // finishes it.
        assertFalse(pass.isFinishing());

        pass.findViewById(R.id.relgoback).performClick();
        assertEquals(MainActivitybb.class.getName(),
                shadowOf(pass).getNextStartedActivity().getComponent().getClassName());
        // The back button is expected to set the abc fade-in and fade-out animations as the
        // pending transition.
        assertEquals(R.anim.abc_fade_in, shadowOf(pass).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.abc_fade_out, shadowOf(pass).getPendingTransitionExitAnimationResourceId());
        assertTrue(pass.isFinishing());
    }

    @Test
    public void failedInterstitialShowsStartAppAndLeavingDestroysIt() {
        assertTrue(((LinearLayout) pass.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        // The interstitial loads under the retry placement while the activity is created; its
        // error callback is posted to the main looper, so idling delivers it, and the error path
        // is expected to show a StartApp ad.
        assertTrue(logged("InterstitialAd", "loadAd FB_INTERSTITIAL_RETRY_PLACEMENT_ID"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("StartAppAd", "showAd"));

        // Destroying the activity is expected to destroy the interstitial as well.
        controller.destroy();
        assertTrue(logged("InterstitialAd", "destroy FB_INTERSTITIAL_RETRY_PLACEMENT_ID"));
    }
}
