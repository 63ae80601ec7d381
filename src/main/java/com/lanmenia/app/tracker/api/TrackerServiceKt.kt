@file:JvmName("TrackerServiceKt")

package com.lanmenia.app.tracker.api

const val TIMEOUT_SECONDS = 3 * 60L
const val BASE_URL = "https://api.example/api/tracker/"
/**
 * No leading slash keeps these paths under BASE_URL's /api/tracker/.
 */
const val COORDS = "coords"
const val API_KEY = "apiKey"
const val EVENTS = "analytics/events"
