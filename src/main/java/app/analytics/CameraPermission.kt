package app.analytics

import android.Manifest
import android.content.Context
import android.os.Build
import permissions.PermissionUtils

object CameraPermission {
    /**
     * Функция для проверки разрешения на камеру.
     *
     * @param context Контекст, из которого происходит вызов (например, активити или фрагмент).
     * @return Возвращает true, если разрешение на камеру предоставлено; в противном случае false.
     */
    fun hasCameraPermission(context: Context): Boolean {
        // Both SDK branches make the same camera check, so the result does not depend on the
        // Android version.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            PermissionUtils.hasPermission(context, Manifest.permission.CAMERA)
        } else {
            PermissionUtils.hasPermission(
                context,
                Manifest.permission.CAMERA
            )
        }
    }
}
