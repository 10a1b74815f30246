/*
 * Builds Publi and checks that both install views start an ACTION_VIEW intent for the market
 * details of best.wifi.password.us, and that the cross finishes the activity.
 */
package romania.free.wifi.password.keygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PubliTest {

    @Test
    public void installOpensStoreAndCrossCloses() {
        Publi publi = Robolectric.buildActivity(Publi.class).setup().get();

        // Each getNextStartedActivity call takes one intent off the queue, so each click is
        // checked against its own intent.
        for (int id : new int[] {R.id.install, R.id.btninstall}) {
            publi.findViewById(id).performClick();
            Intent intent = shadowOf(publi).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=best.wifi.password.us", intent.getDataString());
        }

        publi.findViewById(R.id.cross).performClick();
        assertTrue(publi.isFinishing());
    }
}
