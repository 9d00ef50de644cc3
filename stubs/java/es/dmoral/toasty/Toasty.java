/*
 * Stand-in for the Toasty library (es.dmoral.toasty), which no registry here serves: only the
 * members the app calls. Each toast shows its message as a plain Toast.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    /**
     * Ignores withIcon and gives a plain Toast, while Toasty tints it and adds an icon.
     */
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    /**
     * Toasty's look settings; the stand-in has none to apply.
     */
    public static class Config {

        public static Config getInstance() {
            return new Config();
        }

        public void apply() {
        }
    }
}
