// Stand-in for LCardView (www.linwg.org.lib, not served): a card container; the code only uses it
// as a plain view group, so it is a FrameLayout with rounded white background.
package www.linwg.org.lib;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {
    public LCardView(Context context) {
        this(context, null);
    }

    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub reads no card attributes from attrs and draws no shadow, while LCardView
        // itself draws its own shadow and configurable corners.
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFFFFFF);
            background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            setBackground(background);
        }
    }
}
