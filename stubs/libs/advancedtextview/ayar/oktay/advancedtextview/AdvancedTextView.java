// Stand-in for AdvancedTextView (ayar.oktay:advancedtextview, not served): a plain text view.
package ayar.oktay.advancedtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AdvancedTextView extends AppCompatTextView {
    public AdvancedTextView(Context context) {
        super(context);
    }

    public AdvancedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
