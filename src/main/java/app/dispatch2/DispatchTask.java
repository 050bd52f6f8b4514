/*
 * Declares an empty final subclass that adds no fields or behavior.
 */
package app.dispatch2;

public final class DispatchTask extends kotlinx.coroutines.internal.j_2 {
}
