/*
 * Constants shared by the HTTP client setup and the endpoint declarations.
 */
@file:JvmName("TrackerServiceKt")

package com.lanmenia.app.tracker.api

import app.remote.Server

/**
 * 180 seconds.
 */
const val TIMEOUT_SECONDS = 3 * 60L
val BASE_URL = Server.url("https://api.example/api/tracker/")
const val COORDS = "coords"
const val API_KEY = "apiKey"
const val EVENTS = "analytics/events"
