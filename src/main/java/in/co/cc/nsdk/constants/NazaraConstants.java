/*
 * Holds numeric constants, grouped in nested classes such as Priority.
 */
package in.co.cc.nsdk.constants;

public class NazaraConstants {

    public static class Priority {
        public static final int DEFAULT = 1;
    }
}
