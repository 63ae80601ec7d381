/*
 * Another name in this package for the same booking cars response type.
 */
package struct

typealias CarsForBookingResponse = app.carsharing.GetCarsForBookingResponse
