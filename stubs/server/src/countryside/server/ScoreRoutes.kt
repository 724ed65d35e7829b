/*
 * Backend stand-in: points, top-up, sharing for points, pin-to-top.
 */
package countryside.server

internal fun CountrysideServer.scoreRoutes() {
}
