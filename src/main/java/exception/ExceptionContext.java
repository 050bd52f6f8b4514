package exception;

import java.util.List;
import java.util.Set;

/**
 * 异常上下文接口，用于附加上下文信息（label 与对应的值），
 * 并可格式化为异常信息。
 */
public interface ExceptionContext {

    // 添加一个上下文值
    ExceptionContext addContextValue(String label, Object obj);

    // 设置某个 label 对应的值
    ExceptionContext setContextValue(String label, Object obj);

    // 返回所有上下文条目（label-value 形式）
    List getContextEntries();

    // 返回所有上下文标签（即所有 label）
    Set getContextLabels();

    // 返回指定 label 下所有上下文值
    List getContextValues(String label);

    // 返回指定 label 下的第一个值
    Object getFirstContextValue(String label);

    // 格式化异常上下文信息为字符串
    String getFormattedExceptionMessage(String baseMessage);
}
