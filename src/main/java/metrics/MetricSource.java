package metrics;

/**
 * Read-only contract exposing three int values and two float values.
 */
public interface MetricSource {
  int getOffset();

  int getLimit();

  int getCapacity();

  float getScale();

  float getRatio();
}
