/*
 * LocalLog subtype that forwards both constructors to the parent unchanged.
 */
package data.model;

public final class LocalLogRecord extends LocalLog {
  public LocalLogRecord() {}

  public LocalLogRecord(String type, long id, long versionId, String json) {
    super(type, id, versionId, json);
  }
}
