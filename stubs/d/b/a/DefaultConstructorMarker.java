/* Small replacement for the Kotlin runtime's constructor marker, under the name the app was built with. */
package d.b.a;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
