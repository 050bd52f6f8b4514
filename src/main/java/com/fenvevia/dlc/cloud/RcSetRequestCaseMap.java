/*
 * Maps each RcSet.RequestCase ordinal to a switch label, filled once when the class loads.
 */
package com.fenvevia.dlc.cloud;

/**
 * Maps {@link RcSet.RequestCase} ordinals to switch labels.
 */
public abstract class RcSetRequestCaseMap {
  public static final int[] $SwitchMap$com$byd$dlc$cloud$RcSet$RequestCase = new int[RcSet.RequestCase.values().length];

  static {
    // Labels follow listing order rather than field numbers: LEGENCY gets 1 although RcSetBuilder
    // tags it 2, and V2 gets 2 although it is tagged 3.
    try {
      $SwitchMap$com$byd$dlc$cloud$RcSet$RequestCase[RcSet.RequestCase.LEGENCY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$byd$dlc$cloud$RcSet$RequestCase[RcSet.RequestCase.V2.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      // Each try isolates one slot, so a missing constant leaves only that slot at 0.
      $SwitchMap$com$byd$dlc$cloud$RcSet$RequestCase[RcSet.RequestCase.REQUEST_NOT_SET.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
