/*
 * Three value-style rules for matching a class against a superclass requirement. Exactly and
 * ChainReaches each carry one class name and are equal only to a rule of the same kind with an
 * equal name. Any equals every Any object. Because hashCode follows the same fields as equals,
 * rules can act as hash keys or be deduplicated in sets.
 */
package com.galrivex.hypersidebar.anchor;

import unnamed.LogUtils;

/** 超类匹配规则：精确类名、超类链可达、任意。 */
public interface SuperRule {

    /** 要求类名恰为 fqcn。 */
    final class Exactly implements SuperRule {
        /**
         * Class name read by equals, hashCode and toString. It is public and mutable, so changing
         * it after the rule is stored in a hashed collection would leave the entry under the old
         * hash.
         */
        public String fqcn;

        @Override
        public final java.lang.String toString() {
            return LogUtils.concat3("Exactly(fqcn=", fqcn, ")");
        }

        @Override
        public final int hashCode() {
            var result = fqcn.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            // Identity returns true at once. Otherwise only another Exactly with an equal name
            // matches, so an Exactly and a ChainReaches naming the same class are unequal.
            if (this != other) {
                if (other instanceof SuperRule.Exactly) {
                    var exactly = (SuperRule.Exactly) other;
                    if (fqcn.equals(exactly.fqcn)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /** 要求超类链（含自身）中含 fqcn。 */
    final class ChainReaches implements SuperRule {
        public String fqcn;

        @Override
        public final java.lang.String toString() {
            return LogUtils.concat3("ChainReaches(fqcn=", fqcn, ")");
        }

        @Override
        public final int hashCode() {
            var result = fqcn.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                // Only another ChainReaches qualifies, which keeps it distinct from an Exactly
                // that holds the same name.
                if (other instanceof SuperRule.ChainReaches) {
                    var reaches = (SuperRule.ChainReaches) other;
                    if (fqcn.equals(reaches.fqcn)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

    /** 无条件匹配。 */
    final class Any implements SuperRule {
        /**
         * Shared instance. Since equals accepts any Any object, separately created instances still
         * compare equal to it.
         */
        public static final SuperRule.Any INSTANCE = new SuperRule.Any();

        @Override
        public final java.lang.String toString() {
            return "Any";
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, which treats every Any as one
            // value.
            var result = 1084779784;
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SuperRule.Any) {
                    return true;
                }
                return false;
            }
            return true;
        }
    }
}
