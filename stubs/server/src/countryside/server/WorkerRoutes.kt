/*
 * Backend stand-in: workers and jobs (gongDiZhaoGong/) and the settlement applications (join routes).
 */
package countryside.server

internal fun CountrysideServer.workerRoutes() {
}
