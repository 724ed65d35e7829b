/*
 * Backend stand-in: the home screen's tools: price estimate, homesteads, articles, AI design.
 */
package countryside.server

internal fun CountrysideServer.toolRoutes() {
}
