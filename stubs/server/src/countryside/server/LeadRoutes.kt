/*
 * Backend stand-in: the company's leads, own customers and call records.
 */
package countryside.server

internal fun CountrysideServer.leadRoutes() {
}
