/*
 * Wraps Google Drive calls for one signed-in account and runs each request on the IO dispatcher.
 * Both public methods call buildService first, which makes an OAuth2 credential limited to the
 * DRIVE_FILE scope. Neither method throws. A failure yields an empty list or a null id instead. If
 * the upload hits a recoverable auth error, it can also open the consent screen.
 */
package drive

import android.app.Activity
import android.content.Context

import app.res.StringRes

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.InputStreamContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File

import java.io.ByteArrayInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DriveClient(
    val context: Context,
    private val accountName: String,
) {

    /**
     * Nothing is cached, so every request builds a new credential, transport and client.
     */
    private fun buildService(): Drive {
        val credential = GoogleAccountCredential.usingOAuth2(
            context,
            listOf(DriveScopes.DRIVE_FILE)
        ).setSelectedAccountName(accountName)
        // The root URL is Drive's default unless the drive.rootUrl system property names another.
        return Drive.Builder(
            NetHttpTransport(),
            JacksonFactory.getDefaultInstance(),
            credential
        )
            .setApplicationName(context.getString(StringRes.appName))
            .setRootUrl(System.getProperty("drive.rootUrl", Drive.DEFAULT_ROOT_URL))
            .build()
    }

    suspend fun listFiles(): List<File> = withContext(Dispatchers.IO) {
        try {
            val service = buildService()

            // Only id and name are requested, so other File fields stay unset in the results.
            service.files()
                .list()
                .setFields("files(id, name)")
                .execute()
                .files
        } catch (e: Exception) {
            // Every failure, auth errors included, returns an empty list, so callers cannot tell
            // "no files" apart from an error.
            e.printStackTrace()
            emptyList()
        }
    }

    suspend fun uploadText(fileName: String, content: String): String? = withContext(Dispatchers.IO) {
        try {
            val service = buildService()

            val metadata = File().setName(fileName)

            // Kotlin's toByteArray defaults to UTF-8, so the uploaded text is UTF-8 encoded.
            val byteArray = content.toByteArray()
            val inputStream = ByteArrayInputStream(byteArray)

            val mediaContent = InputStreamContent(
                "text/plain",
                inputStream
            )

            // Restricting fields to "id" means the response carries just the new file's Drive id.
            val file = service.files()
                .create(metadata, mediaContent)
                .setFields("id")
                .execute()

            file.id
        } catch (e: UserRecoverableAuthIOException) {
            // The consent screen is launched only when context is an Activity; otherwise the call
            // just returns null.
            e.printStackTrace()
            (context as? Activity)?.startActivityForResult(
                e.intent,
                112,
            )
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
