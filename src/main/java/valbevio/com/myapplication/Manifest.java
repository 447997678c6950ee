/*
 * Holds one custom permission name as a string constant.
 */
package valbevio.com.myapplication;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.blouse.artofdesign.permission.C2D_MESSAGE";
    }
}
