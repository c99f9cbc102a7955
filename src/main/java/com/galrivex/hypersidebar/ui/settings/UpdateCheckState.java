/*
 * States of an update check: Idle, Checking, UpToDate and Failed are singletons whose equality
 * depends only on type, and Available carries the found version and its page address.
 * UpdateCheckAction reads these states to decide whether to open a page, start a check or do
 * nothing.
 */
package com.galrivex.hypersidebar.ui.settings;

import unnamed.eu1;
import unnamed.wi0;

interface UpdateCheckState {
	/**
	 * Two Available values are equal only when both version and pageUrl match.
	 */
	final class Available implements UpdateCheckState {
		public String version;
		public String pageUrl;

		public Available(String version, String pageUrl) {
			this.version = version;
			this.pageUrl = pageUrl;
		}

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof UpdateCheckState.Available)) {
				return false;
			}
			UpdateCheckState.Available available = (UpdateCheckState.Available) o;
			if (!wi0.f(version, available.version)) {
				return false;
			}
			if (!wi0.f(pageUrl, available.pageUrl)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// Computes 31 × hash(version) + hash(pageUrl); field hashes 2 and 5 give 67.
			int result = version.hashCode() * 31;
			return pageUrl.hashCode() + result;
		}

		@Override
		public final String toString() {
			return eu1.d("Available(version=", version, ", pageUrl=", pageUrl, ")");
		}
	}

	final class Checking implements UpdateCheckState {
		/**
		 * The single shared instance; equality depends only on type, so every Checking equals
		 * every other.
		 */
		public static final UpdateCheckState.Checking INSTANCE = new UpdateCheckState.Checking();

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof UpdateCheckState.Checking)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			// A fixed hash, consistent with equality that depends only on type.
			return 1248566041;
		}

		@Override
		public final String toString() {
			return "Checking";
		}
	}

	final class Failed implements UpdateCheckState {
		/**
		 * A shared instance; UpdateCheckAction starts a new check when the state holds it.
		 */
		public static final UpdateCheckState.Failed INSTANCE = new UpdateCheckState.Failed();

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof UpdateCheckState.Failed)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return -1116914372;
		}

		@Override
		public final String toString() {
			return "Failed";
		}
	}

	final class Idle implements UpdateCheckState {
		/**
		 * A shared instance; UpdateCheckAction starts a new check from this state.
		 */
		public static final UpdateCheckState.Idle INSTANCE = new UpdateCheckState.Idle();

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof UpdateCheckState.Idle)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return -447996781;
		}

		@Override
		public final String toString() {
			return "Idle";
		}
	}

	final class UpToDate implements UpdateCheckState {
		/**
		 * A shared instance; a new check is still allowed from this state.
		 */
		public static final UpdateCheckState.UpToDate INSTANCE = new UpdateCheckState.UpToDate();

		@Override
		public final boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof UpdateCheckState.UpToDate)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return 587693187;
		}

		@Override
		public final String toString() {
			return "UpToDate";
		}
	}
}
