/*
 * Immutable value record of an account preview: a ticket, a confirm word, an email, five integer
 * counts, a prepaid flag and two raw lists, all set once in the constructor. equals, hashCode and
 * toString each cover the same eleven fields, so two previews are equal exactly when every field
 * matches, and equal previews hash alike. The constructor stores the list references it is given,
 * so later changes to those lists show through equals, hashCode and toString.
 */
package app.race2;

import java.util.ArrayList;

public final class AccountPreview {
    public final String ticket;
    public final String confirmWord;
    public final String email;
    public final int ownSessions;
    public final int clubSessionsKept;
    public final int boatsUnlinked;
    public final int subscriptions;
    public final int resetDays;
    public final boolean prepaid;
    /**
     * Raw ArrayList fields; equality and hashing defer to ArrayList, which compares elements one
     * by one in order.
     */
    public final ArrayList clubs;
    public final ArrayList retained;

    public AccountPreview(String ticket, String confirmWord, String email, int ownSessions, int clubSessionsKept, int boatsUnlinked, int subscriptions, int resetDays, boolean prepaid, ArrayList clubs, ArrayList retained) {
        this.ticket = ticket;
        this.confirmWord = confirmWord;
        this.email = email;
        this.ownSessions = ownSessions;
        this.clubSessionsKept = clubSessionsKept;
        this.boatsUnlinked = boatsUnlinked;
        this.subscriptions = subscriptions;
        this.resetDays = resetDays;
        this.prepaid = prepaid;
        this.clubs = clubs;
        this.retained = retained;
    }

    /**
     * The same instance returns true at once; otherwise the other object must be an AccountPreview
     * and every field must match. Reference fields are dereferenced without null checks, so
     * ticket, confirmWord, email, clubs and retained must be non-null for equals and hashCode to
     * work.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AccountPreview) {
                AccountPreview other = (AccountPreview) o;
                if (this.ticket.equals(other.ticket) && this.confirmWord.equals(other.confirmWord) && this.email.equals(other.email) && this.ownSessions == other.ownSessions && this.clubSessionsKept == other.clubSessionsKept && this.boatsUnlinked == other.boatsUnlinked && this.subscriptions == other.subscriptions && this.resetDays == other.resetDays && this.prepaid == other.prepaid && this.clubs.equals(other.clubs) && this.retained.equals(other.retained)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The seed is the ticket hash times 31; each later helper call folds in one more field
        // with the same factor 31, in declaration order, so reordering the calls changes every
        // hash.
        int result = this.ticket.hashCode() * 31;
        result = org.maplibre.geojson.a_2.e(result, 31, this.confirmWord);
        result = org.maplibre.geojson.a_2.e(result, 31, this.email);
        result = org.maplibre.geojson.a_2.d(this.ownSessions, result, 31);
        result = org.maplibre.geojson.a_2.d(this.clubSessionsKept, result, 31);
        result = org.maplibre.geojson.a_2.d(this.boatsUnlinked, result, 31);
        result = org.maplibre.geojson.a_2.d(this.subscriptions, result, 31);
        result = org.maplibre.geojson.a_2.d(this.resetDays, result, 31);
        result = android.support.v4.media.session.a_2.b(result, 31, this.prepaid);
        result = (result + this.clubs.hashCode()) * 31;
        // retained is added last, with no further multiply by 31.
        return result + this.retained.hashCode();
    }

    public final String toString() {
        // The output begins with the label "Preview(", not the class name.
        StringBuilder builder = org.maplibre.geojson.a_2.w("Preview(ticket=", this.ticket, ", confirmWord=", this.confirmWord, ", email=");
        builder.append(this.email);
        builder.append(", ownSessions=");
        builder.append(this.ownSessions);
        builder.append(", clubSessionsKept=");
        ComposeUtil.appendIntStringIntString(builder, this.clubSessionsKept, ", boatsUnlinked=", this.boatsUnlinked, ", subscriptions=");
        ComposeUtil.appendIntStringIntString(builder, this.subscriptions, ", resetDays=", this.resetDays, ", prepaid=");
        builder.append(this.prepaid);
        builder.append(", clubs=");
        builder.append(this.clubs);
        builder.append(", retained=");
        builder.append(this.retained);
        builder.append(")");
        return builder.toString();
    }
}
