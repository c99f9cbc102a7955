/*
 * Models the two kinds of cell in the all-apps grid: an app cell carrying package, label and
 * section, and a text header. Each entry computes its key once in its constructor, and
 * GridEntryKeySelector passes that key to the grid. An app key includes its section, so the same
 * package listed under two sections gets two distinct keys. Equality and hashing compare the
 * stored fields, not the key.
 */
package com.galrivex.hypersidebar.ui.allapps;

import unnamed.LogUtils;
import unnamed.MessageFormatter;
import unnamed.ObjectUtils;

public abstract sealed class GridEntry permits GridEntry.App, GridEntry.Header {

    public GridEntry() {
    }

    public static final class App extends GridEntry {
        public final String key;
        public final String label;
        public final String pkg;
        public final String section;

        public App(String pkg, String label, String section) {
            this.pkg = pkg;
            this.label = label;
            this.section = section;
            // The key joins section, ":" and pkg, so identity depends on both where the app is
            // listed and which package it is.
            this.key = LogUtils.concat(section, ":", pkg);
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof App)) {
                return false;
            }
            App app = (App) o;
            if (!ObjectUtils.equal(this.pkg, app.pkg)) {
                return false;
            }
            if (!ObjectUtils.equal(this.label, app.label)) {
                return false;
            }
            // section is compared with a direct equals call, so it must be non-null, while pkg and
            // label go through ObjectUtils.equal.
            if (!this.section.equals(app.section)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Chains pkg, label and section with factor 31, calling hashCode directly on pkg and
            // section, so both must be non-null.
            int hash = MessageFormatter.hashString(this.pkg.hashCode() * 31, 31, this.label);
            return this.section.hashCode() + hash;
        }

        @Override
        public String toString() {
            String pkg = this.pkg;
            String label = this.label;
            StringBuilder sb = new StringBuilder();
            sb.append("App(pkg=");
            sb.append(pkg);
            sb.append(", label=");
            sb.append(label);
            sb.append(", section=");
            return LogUtils.finish(sb, this.section, ")");
        }
    }

    public static final class Header extends GridEntry {
        public final boolean isFixed;
        public final String key;
        public final String text;

        public Header(String text, boolean isFixed) {
            this.text = text;
            this.isFixed = isFixed;
            // Text "B" gives key "h:B". isFixed plays no part in the key, though it does take part
            // in equals.
            this.key = "h:".concat(text);
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Header)) {
                return false;
            }
            Header header = (Header) o;
            if (!ObjectUtils.equal(this.text, header.text)) {
                return false;
            }
            if (this.isFixed != header.isFixed) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.text.hashCode() * 31) + Boolean.hashCode(this.isFixed);
        }

        @Override
        public String toString() {
            String text = this.text;
            boolean fixed = this.isFixed;
            StringBuilder sb = new StringBuilder();
            sb.append("Header(text=");
            sb.append(text);
            sb.append(", isFixed=");
            sb.append(fixed);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Returns the identifier fixed at construction, so it stays the same for the entry's lifetime.
     */
    public abstract String getKey();
}
