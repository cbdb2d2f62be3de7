package app.capture2;

/** The Arduino sensor box as a capture source (identified by instanceof on the source map). */
public final class ArduinoSource {
    public final String id;
    public final String portName;

    public ArduinoSource(String id, String portName) {
        this.id = id;
        this.portName = portName;
    }
}
