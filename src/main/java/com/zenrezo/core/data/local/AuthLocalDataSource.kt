/*
 * Builds a User-Agent style string from app, device, locale and screen data. It also gives
 * non-suspending callers access to the stored token and to clearing the user. Each of these wraps
 * UserLocalDataSource's suspend calls in runBlocking, which blocks the calling thread until the
 * preferences read or write finishes.
 */
package com.zenrezo.core.data.local

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import com.rd.sonae.zubiarte.R

class AuthLocalDataSource(
    private val userLocalDataSource: UserLocalDataSource,
    private val context: Context
) {

    fun getUserAgent(): String {

        val config = context.resources.configuration
        val dm = context.resources.displayMetrics

        // The mask keeps only the size bits of screenLayout, and any size outside the four listed
        // gives "undefined".
        val screenLayout = when (config.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_SMALL -> "small"
            Configuration.SCREENLAYOUT_SIZE_LARGE -> "large"
            Configuration.SCREENLAYOUT_SIZE_XLARGE -> "xlarge"
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> "normal"
            else -> "undefined"
        }

        val versionAndroid = android.os.Build.VERSION.RELEASE
        val manufacturer = android.os.Build.MANUFACTURER
        val model = android.os.Build.MODEL

        val appName = context.resources.getString(R.string.hash_tag)

        // If the package lookup fails, version is null, and String.format prints it as "null".
        val version = try {

            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).versionName

        } catch (e: PackageManager.NameNotFoundException) {

            e.printStackTrace()
            null
        }

        // Nine %s slots take the nine arguments in order, and the density float prints through %s
        // as its plain value, for example 2.75.
        return String.format(
            Locale.getDefault(),
            "%s/%s (Android; Android %s; %s %s; %s; %s; %s; %s)",
            appName,
            version,
            versionAndroid,
            manufacturer,
            model,
            config.locale,
            screenLayout,
            dm.density,
            runBlocking {
                userLocalDataSource.localDataSource.getValue(UserLocalDataSource.USER_EMAIL_KEY) ?: "[not logged user]"
            }
        )
    }

    fun clear() {

        runBlocking {

            userLocalDataSource.clearUser()
        }
    }

    /**
     * Returns null when no token has been stored.
     */
    fun getAccessToken() = runBlocking {
        userLocalDataSource.localDataSource.getValue(UserLocalDataSource.USER_TOKEN_KEY)
    }
}
