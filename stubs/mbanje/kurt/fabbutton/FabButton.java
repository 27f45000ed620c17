// Stand-in for the FabButton library, which no registry here serves: a horizontal
// ProgressBar that keeps its progress and passes clicks to its listener.
package mbanje.kurt.fabbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class FabButton extends ProgressBar {

    public FabButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void showProgress(boolean show) {
        setVisibility(show ? VISIBLE : INVISIBLE);
    }
}
