/*
 * Robolectric tests for Opener, the launcher activity: the start screen, the location permission
 * request, the GPS dialog and its two buttons, and the start, image, menu and back actions. launch
 * resolves the MAIN/LAUNCHER intent for this package and builds Opener from that intent. Ad calls
 * are checked through their log lines with logged, which Wifi_PassTest also imports.
 */
package romania.free.wifi.password.keygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OpenerTest {

    /**
     * Shared by every helper: it grants permissions, resolves the launcher intent and gives the
     * location service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity. */
    private Opener launch() {
        // setPackage restricts resolution to this app; the assert makes the test fail if the
        // manifest no longer names Opener as the launcher.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        assertEquals(Opener.class.getName(),
                app.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        return Robolectric.buildActivity(Opener.class, main).setup().get();
    }

    /**
     * Scans every log line under tag and needs an exact message match; with no lines under that
     * tag it returns false.
     */
    static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void launchShowsStartAndBannerAndAsksForLocation() {
        Opener opener = launch();

        assertEquals("PRESS TO START", ((TextView) opener.findViewById(R.id.tv)).getText().toString());
        assertEquals(View.INVISIBLE, opener.findViewById(R.id.progressb).getVisibility());
        LinearLayout banner = opener.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(logged("StartAppSDK", "init STARTAPP_APP_ID"));
        // Ads are on: today is later than NoAds.tdate.
        assertTrue(logged("StartAppAd", "showSplash"));
        // Robolectric grants no permission by default, so launching is expected to request coarse
        // location first.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(opener).getLastRequestedPermission().requestedPermissions[0]);
        // GPS is on, so no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void grantedLocationIsNeitherAskedNorChecked() {
        // With the permission granted, no dialog is expected even though GPS is off, so the GPS
        // check is expected only when the permission still has to be asked.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        gpsOff();

        Opener opener = launch();

        assertNull(shadowOf(opener).getLastRequestedPermission());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void gpsOffDialogYesOpensSettingsAndNoCloses() {
        gpsOff();

        Opener opener = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This APP Needs Location enabled to work, do you want to enable it?",
                shadowOf(dialog).getMessage().toString());
        // Clears the intents started while launching, so the next one read is the one started by
        // the Yes button.
        shadowOf(opener).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dialog button clicks arrive as main-thread messages, so the looper is idled before the
        // result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(opener).getNextStartedActivity().getAction());

        // A second launch shows a new dialog, and getLatestAlertDialog now returns that one.
        launch();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startOpensListImageAndBackAskForInterstitialSettingsConsumed() {
        Opener opener = launch();

        opener.findViewById(R.id.startlayout).performClick();
        assertEquals(MainActivitybb.class.getName(),
                shadowOf(opener).getNextStartedActivity().getComponent().getClassName());

        // The log is cleared after this check so the back-press check below can only pass on a new
        // ShowInterstitial line.
        opener.findViewById(R.id.ivie).performClick();
        assertTrue(logged("MyAds", "ShowInterstitial"));
        ShadowLog.clear();

        // A PopupMenu supplies an empty Menu for onCreateOptionsMenu to fill outside an action
        // bar.
        Menu menu = new PopupMenu(opener, opener.findViewById(R.id.tv)).getMenu();
        assertTrue(opener.onCreateOptionsMenu(menu));
        // A true result means Opener handled the settings item.
        assertTrue(opener.onOptionsItemSelected(menu.findItem(R.id.action_settings)));

        opener.onBackPressed();
        assertTrue(logged("MyAds", "ShowInterstitial"));
        assertTrue(opener.isFinishing());
    }

    /**
     * Turns off the GPS provider on the shadow LocationManager; it must run before launch, which
     * is when the check happens.
     */
    private void gpsOff() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    }
}
