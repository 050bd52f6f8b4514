/*
 * Maps each RcFeatureValue.ValueCase ordinal to a small switch label, and the table is filled once
 * when the class loads.
 */
package com.fenvevia.dlc.cloud;

/**
 * Maps {@link RcFeatureValue.ValueCase} ordinals to switch labels.
 */
public abstract class RcFeatureValueCaseMap {
  /**
   * Sized by the enum's constant count, so every ordinal has a slot; a slot never assigned stays
   * 0.
   */
  public static final int[] $SwitchMap$com$byd$dlc$cloud$RcFeatureValue$ValueCase = new int[RcFeatureValue.ValueCase.values().length];

  static {
    // Each assignment sits in its own try, so a constant missing at run time skips only its own
    // slot.
    try {
      $SwitchMap$com$byd$dlc$cloud$RcFeatureValue$ValueCase[RcFeatureValue.ValueCase.AS_INT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$byd$dlc$cloud$RcFeatureValue$ValueCase[RcFeatureValue.ValueCase.AS_STRING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$byd$dlc$cloud$RcFeatureValue$ValueCase[RcFeatureValue.ValueCase.AS_BYTES.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      // Labels follow listing order, so VALUE_NOT_SET gets 4.
      $SwitchMap$com$byd$dlc$cloud$RcFeatureValue$ValueCase[RcFeatureValue.ValueCase.VALUE_NOT_SET.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
