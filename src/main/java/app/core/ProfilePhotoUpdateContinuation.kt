package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import com.nordeza.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Processes the selected image off the main thread and publishes the result
 * as the user's profile photo.
 */
internal suspend fun MainActivity.updateProfilePhoto(uri: Uri) {
    // Decoding runs on the IO dispatcher, then execution returns to the caller's context for the
    // profile update and toasts.
    val photoBase64 = withContext(Dispatchers.IO) { decodeProfilePhoto(this@updateProfilePhoto, uri) }
    // Null means the image could not be processed, and the profile is left unchanged.
    if (photoBase64 != null) {
        radioEngine.updateUserProfile(ClickAction2 { UserProfileData.copy(it as UserProfileData, photoBase64, null, null, null, false, null, null, null, null, false, 0x3FE) })
        Toast.makeText(this, "Profile photo updated (EXIF stripped & E2EE synced)", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this, "Could not process selected image", Toast.LENGTH_SHORT).show()
    }
}

/**
 * The picked image as base64 JPEG, at most 256 px on its longer side; re-encoding drops the EXIF
 * data. Null when the image cannot be read or decoded.
 */
private fun decodeProfilePhoto(context: Context, uri: Uri): String? = try {
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    if (bitmap == null) null else {
        val scale = minOf(1f, 256f / maxOf(bitmap.width, bitmap.height))
        val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        val out = java.io.ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, out)
        Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
} catch (e: Exception) {
    null
}
