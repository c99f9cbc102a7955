/*
 * Holds a letter string and a list of string pairs in a value object whose equality, hash and text
 * form all use both fields.
 */
package com.galrivex.hypersidebar.ui.allapps;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import unnamed.ObjectUtils;

final class LetterGroup {

    public String letter;

    public ArrayList<Pair<String, String>> items;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LetterGroup)) {
            return false;
        }
        LetterGroup letterGroup = (LetterGroup) o;
        if (!ObjectUtils.equal(this.letter, letterGroup.letter)) {
            return false;
        }
        if (!ObjectUtils.equal(this.items, letterGroup.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, which the no-arg constructor does not guarantee.
        return (this.letter.hashCode() * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        String letter = this.letter;
        ArrayList list = this.items;
        StringBuilder sb = new StringBuilder();
        sb.append("LetterGroup(letter=");
        sb.append(letter);
        sb.append(", items=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    public LetterGroup() {
    }

    /**
     * The items are copied into a new ArrayList, so later changes to the caller's list do not
     * reach this group.
     */
    public LetterGroup(String letter, List<Pair<String, String>> items) {
        this.letter = letter;
        this.items = new ArrayList<>(items);
    }
}
