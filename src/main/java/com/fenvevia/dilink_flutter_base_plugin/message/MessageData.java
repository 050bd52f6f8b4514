/*
 * Holds one value of each of twelve kinds, every one nullable, and converts it to and from a
 * twelve-slot list for the message codecs. toList writes the fields in a fixed order and fromList
 * reads the same slots back by position, so the two must change together. Unset fields travel as
 * null.
 */
package com.fenvevia.dilink_flutter_base_plugin.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Data sent in messages between Flutter and native code. */
public final class MessageData {
  public @Nullable Boolean booleanValue;

  public @Nullable Long longValue;

  public @Nullable Double doubleValue;

  public @Nullable String stringValue;

  public @Nullable byte[] bytesValue;

  public @Nullable int[] intArray;

  public @Nullable long[] longArray;

  public @Nullable double[] doubleArray;

  public @Nullable List objectList;

  public @Nullable Map objectMap;

  public @Nullable List nestedList;

  public @Nullable Map nestedMap;

  /**
   * Slot order runs from booleanValue at 0 to nestedMap at 11. Null fields still take their slot,
   * so the list always has exactly twelve entries.
   */
  public final @NonNull ArrayList<Object> toList() {
    ArrayList<Object> toListResult = new ArrayList<Object>(12);
    toListResult.add(booleanValue);
    toListResult.add(longValue);
    toListResult.add(doubleValue);
    toListResult.add(stringValue);
    toListResult.add(bytesValue);
    toListResult.add(intArray);
    toListResult.add(longArray);
    toListResult.add(doubleArray);
    toListResult.add(objectList);
    toListResult.add(objectMap);
    toListResult.add(nestedList);
    toListResult.add(nestedMap);
    return toListResult;
  }

  /**
   * Reads slots 0 to 11 by position. A list shorter than twelve throws IndexOutOfBoundsException,
   * and a slot of the wrong type throws ClassCastException.
   */
  public static @NonNull MessageData fromList(@NonNull ArrayList<Object> list) {
    MessageData pigeonResult = new MessageData();
    Object booleanValue = list.get(0);
    pigeonResult.booleanValue = (Boolean) booleanValue;
    Object longValue = list.get(1);
    // A small number may be decoded as Integer. Both branches promote to long, so Integer 5 is
    // stored as Long 5, and null stays null.
    pigeonResult.longValue =
        (longValue == null)
            ? null
            : ((longValue instanceof Integer) ? (Integer) longValue : (Long) longValue);
    Object doubleValue = list.get(2);
    pigeonResult.doubleValue = (Double) doubleValue;
    Object stringValue = list.get(3);
    pigeonResult.stringValue = (String) stringValue;
    Object bytesValue = list.get(4);
    pigeonResult.bytesValue = (byte[]) bytesValue;
    Object intArray = list.get(5);
    pigeonResult.intArray = (int[]) intArray;
    Object longArray = list.get(6);
    pigeonResult.longArray = (long[]) longArray;
    Object doubleArray = list.get(7);
    pigeonResult.doubleArray = (double[]) doubleArray;
    Object objectList = list.get(8);
    pigeonResult.objectList = (List) objectList;
    Object objectMap = list.get(9);
    pigeonResult.objectMap = (Map) objectMap;
    Object nestedList = list.get(10);
    pigeonResult.nestedList = (List) nestedList;
    Object nestedMap = list.get(11);
    pigeonResult.nestedMap = (Map) nestedMap;
    return pigeonResult;
  }
}
