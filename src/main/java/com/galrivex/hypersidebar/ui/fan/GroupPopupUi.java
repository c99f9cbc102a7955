/*
 * Pairs a GroupPopup with a children list and a selected index as an immutable value.
 * withSelectedIndex builds a copy in which only the index changes.
 */
package com.galrivex.hypersidebar.ui.fan;

import java.util.List;

import unnamed.ObjectUtils;

public final class GroupPopupUi {
    public final GroupPopup popup;
    public final List children;
    public final int selectedIndex;

    public GroupPopupUi(GroupPopup popup, List children, int selectedIndex) {
        // Calling getClass on a null list throws NullPointerException, which rejects null children
        // at construction. popup is not checked here, but equals and hashCode dereference it.
        children.getClass();
        this.popup = popup;
        this.children = children;
        this.selectedIndex = selectedIndex;
    }

    /**
     * The copy shares the same popup object and the same list reference rather than duplicating
     * them.
     */
    public static final GroupPopupUi withSelectedIndex(GroupPopupUi ui, int selectedIndex) {
        GroupPopup popup = ui.popup;
        List children = ui.children;
        children.getClass();
        GroupPopupUi groupPopupUi = new GroupPopupUi(popup, children, selectedIndex);

        return groupPopupUi;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GroupPopupUi)) {
            return false;
        } else {
            GroupPopupUi other = (GroupPopupUi)o;
            if (!this.popup.equals(other.popup)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.children, other.children)) {
                return false;
            } else {
                return this.selectedIndex == other.selectedIndex;
            }
        }
    }

    public int hashCode() {
        int result = this.popup.hashCode();
        // With a popup hash of 1, a children hash of 2 and an index of 3, the result is
        // (1*31+2)*31+3 = 1026.
        result = result * 31 + this.children.hashCode();
        result = result * 31 + this.selectedIndex;
        return result;
    }

    public String toString() {
        String popupText = String.valueOf(this.popup);
        return "GroupPopupUi(popup=" + popupText + ", children=" + String.valueOf(this.children) + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
