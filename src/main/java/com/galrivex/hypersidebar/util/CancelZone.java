package com.galrivex.hypersidebar.util;

/**
 * Where on screen a fan expansion was cancelled, as recorded in an ExpandEvent. The code names no
 * constant of it (ExpandEvent only compares and hashes the value), so none is made up here.
 */
public enum CancelZone {
}
