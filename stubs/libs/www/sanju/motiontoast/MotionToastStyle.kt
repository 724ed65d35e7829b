// Stand-in for the MotionToast library (www.sanju.motiontoast), written for this app.
package www.sanju.motiontoast

enum class MotionToastStyle {
    SUCCESS,
    ERROR,
    WARNING,
}
