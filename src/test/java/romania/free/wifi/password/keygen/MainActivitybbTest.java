/*
 * Robolectric tests that set fake scan results on the shadow WifiManager, build MainActivitybb and
 * check its rows, the intent a tap starts, a repeated read, a recycled row and the wifi-off case.
 * The scan results are set before each activity is built, because the list is read while the
 * activity is created. scan, text and lock are small helpers that build a ScanResult and read a
 * row's text or lock icon.
 */
package romania.free.wifi.password.keygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivitybbTest {

    private final WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.WIFI_SERVICE);

    /**
     * ScanResult fields are public, so they are set directly; frequency and level go in as ints
     * and the row is expected to show them as text.
     */
    private static ScanResult scan(String ssid, String mac, String capabilities, int frequency, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = mac;
        result.capabilities = capabilities;
        result.frequency = frequency;
        result.level = level;
        return result;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Gives the drawable resource id the lock ImageView was created from, so a row's icon can be
     * compared with an R.drawable id.
     */
    private static int lock(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.ivlock)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsOneRowPerNetworkAndOpensItsPassword() {
        shadowOf(wifi).setScanResults(Arrays.asList(
                scan("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", 2412, -40),
                scan("Cafe", "66:77:88:99:aa:bb", "[WEP][ESS]", 5180, -70)));

        MainActivitybb activity = Robolectric.buildActivity(MainActivitybb.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getCount());

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Home", text(row, R.id.textViewSsid));
        // The raw capabilities "[WPA2-PSK-CCMP][ESS]" are expected to show as just "WPA2", while
        // level -40 and frequency 2412 appear unchanged after their labels.
        assertEquals("SECURITY: WPA2", text(row, R.id.textViewType));
        assertEquals("LEVEL: -40", text(row, R.id.tvlevel));
        assertEquals("FREQUENCY: 2412", text(row, R.id.tvfrequency));
        assertEquals("MAC: 00:11:22:33:44:55", text(row, R.id.textViewMac));
        assertEquals(R.drawable.loolok, lock(row));

        // Position 1 is "Cafe"; keyb is expected to carry the raw capabilities string
        // "[WEP][ESS]", not the shortened SECURITY text.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wifi_Pass.class.getName(), intent.getComponent().getClassName());
        assertEquals("Cafe", intent.getStringExtra("key"));
        assertEquals("[WEP][ESS]", intent.getStringExtra("keyb"));
        assertEquals("66:77:88:99:aa:bb", intent.getStringExtra("keyc"));
    }

    @Test
    public void rereadListAndRecycledRowsShowOnlyCurrentNetworks() {
        shadowOf(wifi).setScanResults(Arrays.asList(
                scan("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", 2412, -40),
                scan("Cafe", "66:77:88:99:aa:bb", "[OPEN][ESS]", 5180, -70)));
        MainActivitybb activity = Robolectric.buildActivity(MainActivitybb.class).setup().get();

        utils info = new utils(activity);
        // The first result is thrown away: a second call on the same utils must still give 2, so a
        // repeated read must not add to the earlier list.
        info.getWifiListInfo();
        assertEquals(2, info.getWifiListInfo().size());

        ListView list = activity.findViewById(R.id.list);
        View open = list.getAdapter().getView(1, null, list);
        assertEquals(R.drawable.loolokgreen, lock(open));
        // Row 0 is drawn into the view just used for the open row, so its icon must change back
        // from loolokgreen to loolok.
        assertEquals(R.drawable.loolok, lock(list.getAdapter().getView(0, open, list)));
    }

    @Test
    public void wifiOffIsSwitchedOnAndListStaysEmpty() {
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Home", "00:11:22:33:44:55", "[ESS]", 2412, -40)));
        // With wifi off before the activity is built, the test expects no rows even though a scan
        // result is set, and wifi switched on afterwards.
        wifi.setWifiEnabled(false);

        MainActivitybb activity = Robolectric.buildActivity(MainActivitybb.class).setup().get();

        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
        assertTrue(wifi.isWifiEnabled());
    }
}
