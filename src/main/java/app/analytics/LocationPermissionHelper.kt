/*
 * Gives LocationPermissionHelper2 a second name, LocationPermissionHelper.
 */
package app.analytics

typealias LocationPermissionHelper = LocationPermissionHelper2
