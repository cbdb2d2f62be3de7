/*
 * Holds a yes/no prompt: question text, button label and the JSON body to send on confirm. Each
 * instance draws its own random UUID as id when built.
 */
package app.race2;

import org.json.JSONObject;

public final class Question {
    public final String question;
    public final String label;
    public final JSONObject body;
    /** body under the name the confirm action reads; id tells this confirmation's command apart when it is sent. */
    public final JSONObject data;
    public final String id;

    public Question(String question, String label, JSONObject body) {
        cb.i_2.f("label", label);
        this.question = question;
        this.label = label;
        this.body = body;
        // data is the same JSONObject reference as body, not a copy, so changes through one show
        // through the other.
        this.data = body;
        this.id = java.util.UUID.randomUUID().toString();
    }

    /**
     * id and data are left out, so two questions built from the same text, label and body are
     * equal even though their ids differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Question)) {
            return false;
        }
        Question that = (Question) other;
        if (!cb.i_2.b(this.question, that.question)) {
            return false;
        }
        if (!cb.i_2.b(this.label, that.label)) {
            return false;
        }
        return cb.i_2.b(this.body, that.body);
    }

    @Override
    public final int hashCode() {
        // question.hashCode() and body.hashCode() are called with no null branch, unlike the
        // cb.i_2.b checks in equals.
        int result = org.maplibre.geojson.a_2.e(this.question.hashCode() * 31, 31, this.label);
        return this.body.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The output is labelled "Ask(" and omits id and data.
        return org.maplibre.geojson.a_2.w("Ask(question=", this.question, ", label=", this.label, ", body=").append(this.body).append(")").toString();
    }
}
