/*
 * Declared as a JAX-RS MessageBodyReader and MessageBodyWriter for JSON. Its static block
 * references the StreamingOutput and Response classes, and its constructor reads static members of
 * the charset, fastjson, config and error-message classes it depends on.
 */
package quarivex;

import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.util.j_2;

import java.nio.charset.Charset;
import java.util.Properties;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;

import jsonconfig.JsonConfigHolder;

import jsonutil.ErrorMessages;

public final class JsonBodyProvider implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

  static {
    Class<StreamingOutput> streamingOutputClass = StreamingOutput.class;
    Class<Response> responseClass = Response.class;
  }

  public JsonBodyProvider() {
    // 读取依赖类的静态成员，使其完成初始化
    Charset.forName("UTF-8");
    // Reading these static fields initializes each owning class before the provider is used; the
    // values themselves are discarded.
    Properties properties = j_2.a;
    JsonConfigHolder config = JsonConfigHolder.globalInstance;
    String[] messages = ErrorMessages.messages;
    SerializerFeature feature = SerializerFeature.QuoteFieldNames;
  }
}
