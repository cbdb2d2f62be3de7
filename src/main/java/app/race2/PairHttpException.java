/*
 * Checked exception that keeps an HTTP status code in statusCode; its message is built from "pair:
 * HTTP " and that code.
 */
package app.race2;

public final class PairHttpException extends Exception {
    public final int statusCode;

    public PairHttpException(int statusCode) {
        super(org.maplibre.geojson.a_2.l("pair: HTTP ", statusCode));
        this.statusCode = statusCode;
    }
}
