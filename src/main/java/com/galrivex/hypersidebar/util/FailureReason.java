package com.galrivex.hypersidebar.util;

/** Why a shortcut launch failed; carried by {@link LaunchResult.Failure} and printed in relay results. */
public enum FailureReason {
    /** The action lacks the fields its kind needs (no package, no command, a group...). */
    INVALID_ACTION,
    /** The target app, activity, service or shortcut does not resolve. */
    NOT_FOUND,
    /** The system refused the launch (not exported, missing permission). */
    SECURITY,
    /** The launch needs a root shell and none answered. */
    ROOT_UNAVAILABLE,
    /** The launch was tried and threw or was declined. */
    LAUNCH_FAILED
}
