package serialization

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The Moshi factory the socket decoder adds after its own adapters. */
typealias CustomAdapterFactory = KotlinJsonAdapterFactory
