/*
 * Models the outcome of a launch as one of two value types: Failure carries a reason and a
 * free-text detail, while Success carries the ComponentName that was started. Callers tell them
 * apart with instanceof, and both types define value equality, hashing and a readable toString, so
 * results can be compared, logged or used as map keys.
 */
package com.galrivex.hypersidebar.util;

import android.content.ComponentName;

import unnamed.ObjectsUtil;

// 包装启动结果
public abstract class LaunchResult {
    public static final class Failure extends LaunchResult {
        public final FailureReason reason;
        public final String detail;

        public Failure(FailureReason reason, String detail) {
            this.reason = reason;
            this.detail = detail;
        }

        /**
         * Two Failures are equal when they are the same object, or when they share the identical
         * reason reference and their detail strings match under ObjectsUtil.areEqual.
         */
        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LaunchResult.Failure) {
                    LaunchResult.Failure failure = (LaunchResult.Failure) o;
                    if (reason == failure.reason && ObjectsUtil.areEqual(detail, failure.detail)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is reason.hashCode() * 31 + detail.hashCode(); for example, hashes of 2 and
            // 5 give 67.
            int result = reason.hashCode() * 31;
            return detail.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Failure(reason=" + reason + ", detail=" + detail + ")";
        }
    }

    public static final class Success extends LaunchResult {
        public final ComponentName componentName;

        public Success(ComponentName componentName) {
            this.componentName = componentName;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LaunchResult.Success)) {
                return false;
            }
            LaunchResult.Success success = (LaunchResult.Success) o;
            if (!ObjectsUtil.areEqual(componentName, success.componentName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            ComponentName componentName = this.componentName;
            // A null componentName hashes to 0 instead of being dereferenced.
            if (componentName == null) {
                return 0;
            }
            return componentName.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(componentName=" + componentName + ")";
        }
    }
}
