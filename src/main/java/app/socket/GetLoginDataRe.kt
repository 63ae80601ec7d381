/*
 * A shorter name in app.socket for struct.GetLoginDataResponse; both denote the same type.
 */
package app.socket

typealias GetLoginDataRe = struct.GetLoginDataResponse
