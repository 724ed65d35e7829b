/*
 * Backend stand-in: the designers (sheJiShi/): list, options, detail, cases.
 */
package countryside.server

internal fun CountrysideServer.designerRoutes() {
}
