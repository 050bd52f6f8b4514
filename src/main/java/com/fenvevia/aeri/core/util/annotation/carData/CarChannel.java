/*
 * Source-only annotation for fields and parameters, with int constants for car channel values; the
 * compiler drops it, so it has no runtime effect.
 */
package com.fenvevia.aeri.core.util.annotation.carData;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.SOURCE)
public @interface CarChannel {

    int NONE = 0;
    int TYPE_WANG = 1;
    int TYPE_SEA = 2;
    int TYPE_DENZA = 3;
    int TYPE_R = 4;
    int TYPE_F = 5;
    int TYPE_SUPER = 99;


}
