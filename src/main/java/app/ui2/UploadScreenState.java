package app.ui2;

import app.race2.ServerConfirmation;
import app.race2.ServerSession;

/**
 * What the upload detail of one recording shows besides the file itself: the server's
 * confirmation of the upload, the server session it went to, and the boat's name.
 */
public final class UploadScreenState {
    public final ServerConfirmation confirmation;
    public final ServerSession serverSession;
    public final String boatName;

    public UploadScreenState(ServerConfirmation confirmation, ServerSession serverSession, String boatName) {
        this.confirmation = confirmation;
        this.serverSession = serverSession;
        this.boatName = boatName;
    }
}
