package romania.free.wifi.password.keygen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads nearby WiFi scan results into ObjecteWifi entries held in one list.
 */
public class utils
{
    private ProgressDialog pd;
    private ConnectivityManager cm;
    private WifiManager manager;
    private ArrayList<ObjecteWifi> wifiList;

    // When WiFi is off it is only switched on and the list comes back empty; scan results are
    // read on a later call
    public ArrayList<ObjecteWifi> getWifiListInfo()
    {
        wifiList.clear();
        if (!manager.isWifiEnabled()) {
            manager.setWifiEnabled(true);
        }
        else
        {
            // Reads the system's last cached scan. No new scan is started here.
            List<ScanResult> resultats = manager.getScanResults();
            for (int i=0;i<  resultats.size();i++)
            {
                String ssid = resultats.get(i).SSID;
                String mac = resultats.get(i).BSSID;
                String securityType = resultats.get(i).capabilities;
                String frequency = String.valueOf(resultats.get(i).frequency);
                String level = String.valueOf(resultats.get(i).level);


                // The list was cleared above, so it holds only this scan's entries.
                wifiList.add(new ObjecteWifi( ssid,  mac,  securityType,  frequency,  level));
            }
        }
        // Returns the field itself, so callers share one list with this object.
        return wifiList;
    }


    public utils(Activity activity)
    {
        super();
        this.cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Looked up from the application context so the WifiManager does not hold on to the
        // activity.
        this.manager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.wifiList = new ArrayList<>();
    }

}
