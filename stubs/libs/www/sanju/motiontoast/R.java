// Stand-in for the MotionToast library's R class (www.sanju.motiontoast), written for this app:
// its one font is the app's own res/font/helvetica_regular.ttf.
package www.sanju.motiontoast;

public final class R {
    private R() {}

    public static final class font {
        private font() {}

        public static int helvetica_regular =
                com.zenlarix.countrysidehouseandriod.R.font.helvetica_regular;
    }
}
