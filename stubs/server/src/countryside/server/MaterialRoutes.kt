/*
 * Backend stand-in: the building-material sellers (material/): sellers, categories, seller detail, goods.
 */
package countryside.server

internal fun CountrysideServer.materialRoutes() {
}
