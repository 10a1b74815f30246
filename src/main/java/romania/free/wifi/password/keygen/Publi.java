/*
 * Full-screen promo that either closes itself or sends the user to a store listing. The close
 * image finishes the activity and returns to whatever started it. The install layout and the
 * install button both open the same market details link.
 */
package romania.free.wifi.password.keygen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Publi extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publi);

        ImageView cross = findViewById(R.id.cross);
        LinearLayout installnow = findViewById(R.id.install);

        Button btninstall = findViewById(R.id.btninstall);
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        installnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A market URI is handled by an installed store app; if no app handles it,
                // startActivity throws ActivityNotFoundException.
                String url = "market://details?id=best.wifi.password.us";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        btninstall.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same link as the install layout, so any change to the target has to be made in
                // both listeners.
                String url = "market://details?id=best.wifi.password.us";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
    }
}
