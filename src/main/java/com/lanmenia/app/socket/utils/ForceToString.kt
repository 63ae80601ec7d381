/*
 * Moshi qualifier annotation, kept at runtime so Moshi can read it.
 */
package com.lanmenia.app.socket.utils

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceToString
