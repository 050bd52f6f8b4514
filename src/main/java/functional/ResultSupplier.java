/*
 * A callback that takes no arguments and returns an object result.
 */
package functional;

public interface ResultSupplier {
    // 无参数，返回对象结果
    Object apply();
}
