/*
 * Checks the information pages without any backend. The welcome screen's agreement dialog carries
 * a tappable privacy link, which opens a web page. Three more pages are built directly to check
 * their titles and back buttons. textContaining finds the agreement text inside the dialog
 * fragment's views.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talvirio.lifeseller.ui.activity.BusinessComplainActivity;
import com.talvirio.lifeseller.ui.activity.BusinessProveActivity;
import com.talvirio.lifeseller.ui.activity.PrivacyProtocolActivity;
import com.talvirio.lifeseller.ui.activity.RefundIllustratActivity;
import com.talvirio.lifeseller.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The privacy policy from the start's agreement, and the licence, complaint and refund pages. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    /**
     * Searches depth-first and returns the first TextView whose text contains part, or null if
     * there is none.
     */
    private static TextView textContaining(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textContaining(((ViewGroup) root).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void thePrivacyPolicyOpensFromTheAgreement() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The agreement dialog is added after the welcome screen starts, so the test waits for the
        // fragment tagged tip.
        BackendTest.idleUntil(() -> welcome.getSupportFragmentManager().findFragmentByTag("tip") != null);
        DialogFragment tip = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("tip");
        TextView agreement = textContaining(tip.getView(), "隐私政策");
        Spanned text = (Spanned) agreement.getText();

        // A span's click does not come from performClick, so the first ClickableSpan in the
        // agreement text is called directly with that TextView.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
        PrivacyProtocolActivity privacy = Screens.next(welcome, PrivacyProtocolActivity.class);

        WebView page = privacy.findViewById(R.id.custom_webView);
        // Only the path ending is checked, so the host the page loads from does not matter to the
        // test.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/agreement/merchantPrivacyAgreement"));
        privacy.findViewById(R.id.return_iv).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void theLicenceComplaintAndRefundPagesShowTheirTitles() {
        Activity licence = Robolectric.buildActivity(BusinessProveActivity.class).setup().get();
        Activity complaint = Robolectric.buildActivity(BusinessComplainActivity.class).setup().get();
        Activity refund = Robolectric.buildActivity(RefundIllustratActivity.class).setup().get();

        assertEquals("营业执照认证", ((TextView) licence.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("商家申诉", ((TextView) complaint.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("退款说明", ((TextView) refund.findViewById(R.id.title_tv)).getText().toString());
        complaint.findViewById(R.id.return_iv).performClick();
        // Lets the complaint page's finish settle before the refund page's back button is tapped;
        // both pages must then be finishing.
        BackendTest.idleUntil(() -> true);
        refund.findViewById(R.id.return_iv).performClick();
        assertTrue(complaint.isFinishing());
        assertTrue(refund.isFinishing());
    }
}
