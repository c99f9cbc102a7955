package com.galrivex.hypersidebar.util;

/**
 * Which path opened the fan, as recorded in an ExpandEvent. The code names no constant of it
 * (ExpandEvent only compares and hashes the value), so none is made up here.
 */
public enum FanChannel {
}
