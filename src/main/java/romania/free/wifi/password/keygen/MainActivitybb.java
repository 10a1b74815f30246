/*
 * Shows a list built from utils' scan read, one row per network drawn by WifiAdapter, and on a tap
 * starts Wifi_Pass with that row's network name, raw security string and MAC as the extras "key",
 * "keyb" and "keyc".
 */
package romania.free.wifi.password.keygen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The nearby networks, one row each. Tapping a row opens Wifi_Pass for that network.
 */
public class MainActivitybb extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activitybb);

        // Declared final so the anonymous click listener below can read rows from it; each row
        // uses R.layout.row_wifi.
        final WifiAdapter adapter = new WifiAdapter(this, R.layout.row_wifi);
        // The network list is read once per onCreate, so the rows match the scan results present
        // when the activity is created.
        adapter.addAll(new utils(this).getWifiListInfo());
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ObjecteWifi wifi = adapter.getItem(position);
                Intent intent = new Intent(MainActivitybb.this, Wifi_Pass.class);
                // Wifi_PassTest builds its intent with these same three keys and expects them
                // shown as title, security and MAC.
                intent.putExtra("key", wifi.getSid());
                intent.putExtra("keyb", wifi.getSecurityType());
                intent.putExtra("keyc", wifi.getMac());
                startActivity(intent);
            }
        });
    }
}
