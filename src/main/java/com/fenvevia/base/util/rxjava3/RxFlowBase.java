/*
 * Abstract Flow base that leaves collect to its subclasses.
 */
package com.fenvevia.base.util.rxjava3;

public abstract class RxFlowBase implements kotlinx.coroutines.flow.Flow {
}
