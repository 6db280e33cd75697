package app.core

import android.net.Uri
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
        radioEngine.updateUserProfile { it.copy(photo = photoBase64) }
        Toast.makeText(this, "Profile photo updated (EXIF stripped & E2EE synced)", Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(this, "Could not process selected image", Toast.LENGTH_SHORT).show()
    }
}
