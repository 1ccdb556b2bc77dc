package testsupport;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric's Toast shadow calls toString() on the text given to makeText; Android accepts null
 * there, and the app's ToastUtil passes null and sets the text afterwards.
 */
@Implements(Toast.class)
public class NullTextToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        // Null text leaves the toast's text unset, so makeText(null) does not throw; the caller
        // sets the text later.
        if (text != null) toast.setText(text);
        return toast;
    }
}
