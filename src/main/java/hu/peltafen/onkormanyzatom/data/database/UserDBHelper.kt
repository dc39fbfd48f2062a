package hu.peltafen.onkormanyzatom.data.database

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import com.google.gson.Gson
import hu.peltafen.onkormanyzatom.data.model.BearerAuthData
import hu.peltafen.onkormanyzatom.data.model.UserData
import hu.peltafen.onkormanyzatom.data.service.LoginResponse
import hu.peltafen.onkormanyzatom.util.forFirstRow
import hu.peltafen.onkormanyzatom.util.getBoolean
import hu.peltafen.onkormanyzatom.util.getLong
import hu.peltafen.onkormanyzatom.util.getString
import hu.peltafen.onkormanyzatom.util.insert
import hu.peltafen.onkormanyzatom.util.query
import hu.peltafen.onkormanyzatom.util.useAsList

fun createUserTables(db: SQLiteDatabase) {
    // One row at most: the signed-in user (AdventureProgressionDBHelper takes its id), the profile
    // as JSON and the token pair.
    db.execSQL("CREATE TABLE user_data (id INTEGER PRIMARY KEY, user TEXT, access_token TEXT, refresh_token TEXT, expires_in INTEGER, logged_in INTEGER DEFAULT 0)")
    db.execSQL("CREATE TABLE favorite_city_cards (id INTEGER PRIMARY KEY)")
}

/**
 * The stored user and tokens. Some callers use the getter form (getRefreshToken(), getUserData(),
 * isLoggedIn()) and some the property form, so both are declared.
 */
object UserDBHelper {

    private val db: Database
        get() = Database.getInstance()

    private val gson = Gson()

    val hasUserData: Boolean
        get() = DatabaseUtils.queryNumEntries(db.readableDatabase, "user_data") > 0

    fun isLoggedIn(): Boolean = isLoggedIn

    val isLoggedIn: Boolean
        @JvmName("isLoggedInValue") get() = db.readableDatabase.query("user_data", arrayOf("logged_in"), limit = "1")
            .forFirstRow { it.getBoolean("logged_in") } ?: false

    var accessToken: String?
        get() = column("access_token")
        set(value) = setColumns("access_token" to value)

    var refreshToken: String?
        @JvmName("refreshTokenValue") get() = column("refresh_token")
        set(value) = setColumns("refresh_token" to value)

    fun getRefreshToken(): String? = refreshToken

    /**
     * Marks the stored user as signed in, after the tokens were written.
     */
    fun logInUser() = setColumns("logged_in" to true)

    val bearerAuthData: BearerAuthData
        get() = BearerAuthData(accessToken ?: "", refreshToken ?: "",
            db.readableDatabase.query("user_data", arrayOf("expires_in"), limit = "1")
                .forFirstRow { it.getLong("expires_in") } ?: 0L)

    /**
     * A null value (a failed refresh) keeps the stored tokens.
     */
    fun saveAuthData(data: BearerAuthData?) {
        if (data == null) return
        setColumns("access_token" to data.accessToken, "refresh_token" to data.refreshToken, "expires_in" to data.expiresIn)
    }

    fun saveBearerAuthData(data: BearerAuthData?) = saveAuthData(data)

    fun updateAuthData(data: BearerAuthData) = saveAuthData(data)

    fun onTokenRefreshed(data: BearerAuthData) = saveAuthData(data)

    /**
     * Replaces any earlier user with the signed-in one.
     */
    fun onLoggedIn(response: LoginResponse) {
        val d = db.writableDatabase
        d.beginTransaction()
        try {
            d.delete("user_data", null, null)
            d.insert("user_data", SQLiteDatabase.CONFLICT_REPLACE,
                "id" to response.user.id,
                "user" to gson.toJson(UserData(response.user, response.termsVersion, response.user.loginType)),
                "access_token" to response.accessToken,
                "refresh_token" to response.refreshToken,
                "expires_in" to response.expiresIn,
                "logged_in" to true)
            d.setTransactionSuccessful()
        } finally {
            d.endTransaction()
        }
    }

    fun logOut() {
        db.writableDatabase.delete("user_data", null, null)
        db.writableDatabase.delete("favorite_city_cards", null, null)
    }

    /**
     * Throws when no user is stored; check hasUserData first.
     */
    var userData: UserData
        @JvmName("userDataValue") get() = gson.fromJson(column("user"), UserData::class.java)!!
        set(value) = setColumns("user" to gson.toJson(value))

    fun getUserData(): UserData = userData

    fun updateUserData(data: UserData) {
        userData = data
    }

    fun getPhoneNumber(): String? = if (hasUserData) userData.phoneNumber else null

    fun getUserId(): Long? = db.readableDatabase.query("user_data", arrayOf("id"), limit = "1")
        .forFirstRow { it.getLong("id") }

    val favoriteCityCardIds: Collection<Long>
        get() = db.readableDatabase.query("favorite_city_cards", arrayOf("id")).useAsList { it.getLong("id") }

    /**
     * Stores the city card among the favourites, or takes it out.
     */
    fun setFavoriteCityCard(id: Long, favorite: Boolean) {
        if (favorite) db.writableDatabase.insert("favorite_city_cards", SQLiteDatabase.CONFLICT_IGNORE, "id" to id)
        else db.writableDatabase.delete("favorite_city_cards", "id=?", arrayOf(id.toString()))
    }

    /**
     * Removes a module (a vote module once voted on) from the stored menu.
     */
    fun deleteMenuItem(id: Int) {
        db.writableDatabase.delete("config_modules", "id=?", arrayOf(id.toString()))
    }

    private fun column(name: String): String? =
        db.readableDatabase.query("user_data", arrayOf(name), limit = "1").forFirstRow { it.getString(name) }

    // Updates the single user row; without a stored user there is nothing to update.
    private fun setColumns(vararg values: Pair<String, Any?>) {
        db.writableDatabase.update("user_data", contentValuesOf(*values), null, null)
    }
}
