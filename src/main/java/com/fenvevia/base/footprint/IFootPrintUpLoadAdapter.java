/*
 * Serializable contract for uploading a list of footprint items, given their info, a start time
 * and an UploadCallback.
 */
package com.fenvevia.base.footprint;

import footprint.FootPrintInfo;

import upload.UploadCallback;

import java.io.Serializable;
import java.util.List;

public interface IFootPrintUpLoadAdapter extends Serializable {

    void onUpLoad(FootPrintInfo footPrintInfo, List<Object> data, long startTime, UploadCallback uploadCallback);

}
