/*
 * A Gson type token for a nullable list of nullable Uri values.
 */
package com.lanmenia.app.database

import android.net.Uri
import com.google.gson.reflect.TypeToken

class UriListType : TypeToken<List<Uri?>?>()
