/*
 * Checks that every runtime permission in an array is granted, returning false at the first one
 * that is not, and separately shows a short toast with any message.
 */
package evtetor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks and the short notice that goes with them.
 */
public class PermissionHelper {

    public static boolean hasPermissions(Context context, String[] permissions) {
        // An empty array never enters the loop and so counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
