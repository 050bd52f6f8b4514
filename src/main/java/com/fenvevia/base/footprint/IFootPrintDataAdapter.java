/*
 * Serializable callback contract that receives one footprint record as its info, data, optional
 * user parameters and device parameters, plus plain log messages.
 */
package com.fenvevia.base.footprint;

import android.support.annotation.Nullable;

import footprint.FootPrintData;
import footprint.FootPrintInfo;
import footprint.FootPrintParam;

import java.io.Serializable;

public interface IFootPrintDataAdapter extends Serializable {

    void onPrintFoot(FootPrintInfo footPrintInfo, FootPrintData footPrintData, @Nullable FootPrintParam userInfoData, FootPrintParam deviceInfoData);
    void onLog(String msg);

}
