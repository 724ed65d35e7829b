/*
 * Backend stand-in: the company's cases and settings, and the merchant records.
 */
package countryside.server

internal fun CountrysideServer.companyRoutes() {
}
