/*
 * Backend stand-in: the account (my/): user info, edit, password, logout, removal.
 */
package countryside.server

internal fun CountrysideServer.accountRoutes() {
}
