package com.galrivex.hypersidebar.util;

/**
 * Why an open fan menu was dismissed: USER_UP when the user lifted the finger that opened it,
 * PREEMPTED when the app closed it (a rotation, the module turned off or dead, a newer gesture).
 */
public enum DismissCause {
    USER_UP,
    PREEMPTED
}
