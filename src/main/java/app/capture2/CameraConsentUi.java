/*
 * Holds one consent decision together with its scope, session id, optional audience and a flag
 * saying whether the choice may be remembered. Equality, hashing and the text form all use these
 * five fields. The no-argument constructor builds an OFF decision with empty scope and session id,
 * no audience and remembering disabled.
 */
package app.capture2;

import cb.i_2;

public final class CameraConsentUi {
	public final Decision decision;
	public final String scope;
	public final String sessionId;
	public final String audience;
	public final boolean canRemember;

	public CameraConsentUi() {
		this(new Decision(ConsentDecision.OFF, null, 6), "", "", null, false);
	}

	public CameraConsentUi(Decision decision2, String scope2, String sessionId2, String audience2, boolean canRemember2) {
		this.decision = decision2;
		this.scope = scope2;
		this.sessionId = sessionId2;
		this.audience = audience2;
		this.canRemember = canRemember2;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CameraConsentUi)) {
			return false;
		}
		CameraConsentUi other = (CameraConsentUi) obj;
		if (!i_2.areEqual(this.decision, other.decision)) {
			return false;
		}
		if (!i_2.areEqual(this.scope, other.scope)) {
			return false;
		}
		if (!i_2.areEqual(this.sessionId, other.sessionId)) {
			return false;
		}
		if (!i_2.areEqual(this.audience, other.audience)) {
			return false;
		}
		return this.canRemember == other.canRemember;
	}

	@Override
	public final int hashCode() {
		int result = this.decision.hashCode();
		// Only audience is null-checked here, and it adds 0 when absent. The rest is the usual
		// multiply-by-31 chain in field order, so it agrees with equals on the same five fields.
		return (((((((result * 31) + this.scope.hashCode()) * 31) + this.sessionId.hashCode()) * 31) + (this.audience == null ? 0 : this.audience.hashCode())) * 31) + Boolean.hashCode(this.canRemember);
	}

	@Override
	public final String toString() {
		return "CameraConsentUi(decision=" + this.decision + ", scope=" + this.scope + ", sessionId=" + this.sessionId + ", audience=" + this.audience + ", canRemember=" + this.canRemember + ")";
	}
}
