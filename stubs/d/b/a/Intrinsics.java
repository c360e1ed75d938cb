/* Small replacement for the Kotlin runtime's null checks, under the names the app was built with. */
package d.b.a;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** Fails when a value is null. */
    public static void a(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Fails when the value of an expression is null. */
    public static void b(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Fails when a parameter is null. */
    public static void c(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("parameter " + parameter + " is null");
        }
    }

    /** Always fails: the property was read before it was ever set. */
    public static void j(String property) {
        throw new IllegalStateException("property " + property + " was never set");
    }
}
