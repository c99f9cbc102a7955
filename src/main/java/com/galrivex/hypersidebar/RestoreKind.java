package com.galrivex.hypersidebar;

/**
 * How a whitelisted restore value is parsed ({@link ConfigRestoreReceiverKt#parseRestoreValue}):
 * both are a JSON array; JSON_ARRAY is stored as that string, JSON_STRING_SET as a string set.
 */
public enum RestoreKind {
    JSON_ARRAY,
    JSON_STRING_SET
}
