/*
 * Binds ObjecteWifi items to list rows, one row per item, filling in the SSID, security, signal
 * level, frequency and BSSID text plus a lock icon. Rows are inflated from the layout id given to
 * the constructor and reused when the ListView passes a convertView. The security label is cut
 * from the capabilities string, and the lock image is then chosen from that label as displayed.
 */
package romania.free.wifi.password.keygen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class WifiAdapter extends ArrayAdapter<ObjecteWifi> {
    private int layout;
    private LayoutInflater layoutInflater;
    public WifiAdapter(Context context, int resource) {
        super(context, resource);
        this.layout = resource;
        // The inflater comes from the context given at construction and is shared by every row.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null){
           // Inflating with a null parent means the XML layout params of the row's root are not
           // applied; only calls without a convertView reach this line.
           convertView=layoutInflater.inflate(layout,null);
        }
        TextView textViewSsid = convertView.findViewById(R.id.textViewSsid);
        textViewSsid.setText(this.getItem(position).getSid());
        TextView securityView = convertView.findViewById(R.id.textViewType);
        // Example: capabilities "[WPA2-PSK-CCMP][ESS]" splits on "-" into "[WPA2", "PSK" and
        // "CCMP][ESS]"; parts[0] is "[WPA2", and dropping its first character gives "WPA2".
        String[] parts = this.getItem(position).getSecurityType().split("-");
        String securityPart = parts[0];

        TextView tvlevel = convertView.findViewById(R.id.tvlevel);
        tvlevel.setText("LEVEL: "+ this.getItem(position).getLevel());
        TextView tvfrequency = convertView.findViewById(R.id.tvfrequency);
        tvfrequency.setText("FREQUENCY: "+ this.getItem(position).getFrequency());

       if(securityPart != null){
            if(securityPart.substring(1, securityPart.length())!=null){
                securityView.setText("SECURITY: "+ securityPart.substring(1, securityPart.length()));
            }else{ securityView.setText("SECURITY: ------");
            }
        }else{ securityView.setText("SECURITY: ------");
        }

        TextView macView = convertView.findViewById(R.id.textViewMac);
        macView.setText("MAC: " + this.getItem(position).getMac());

        ImageView ivlock = convertView.findViewById(R.id.ivlock);

        // The text is read back from the view, so the icon follows the label exactly as shown,
        // including the "------" fallback.
        String shownSecurity = securityView.getText().toString();
        // Open lock when the displayed security text contains "OPEN", else the closed one, as a
        // recycled row may still show the open lock.
        if (shownSecurity.contains("OPEN"))
        {
            ivlock.setImageResource(R.drawable.loolokgreen);
        }
        else
        {
            ivlock.setImageResource(R.drawable.loolok);
        }



        return convertView;
    }

}
