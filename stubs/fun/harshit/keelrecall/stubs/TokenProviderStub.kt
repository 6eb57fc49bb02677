// Stand-in for the Keel token provider: the content provider another Keel app (the Keel launcher)
// exports at content://fun.harshit.keel.token/token. It answers one row with a "token" column
// holding [token], or no row while [token] is null.
package `fun`.harshit.keelrecall.stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

class TokenProviderStub : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf("token")).apply { token?.let { addRow(arrayOf(it)) } }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "fun.harshit.keel.token"
        @Volatile var token: String? = null
    }
}
