/*
 * A runtime instance of the member-less @UiThread annotation that follows the
 * java.lang.annotation.Annotation rules for equals, hashCode and toString.
 */
package com.zenlarix.countrysidehouseandriod.home;

import androidx.annotation.UiThread;

import java.lang.annotation.Annotation;

public final class UiThreadAnnotationImpl implements UiThread {
    @Override
    public Class<? extends Annotation> annotationType() {
        return UiThread.class;
    }

    @Override
    public boolean equals(Object other) {
        // With no members to compare, any UiThread instance counts as equal.
        if (!(other instanceof UiThread)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The Annotation contract sums member hash codes, so a type with no members hashes to 0.
        return 0;
    }

    @Override
    public String toString() {
        return "@androidx.annotation.UiThread()";
    }
}
