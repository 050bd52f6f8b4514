/*
 * A callback that takes two objects and returns no result.
 */
package functional;

public interface TwoArgConsumer {
    // 接收两个参数但不返回值的操作
    void accept(Object arg1, Object arg2);
}
