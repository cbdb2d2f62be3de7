/*
 * Stateless MessageAction singleton: every DeleteAction equals every other, so all instances share
 * one fixed hash code and print as "Delete".
 */
package app.mesh;

import app.action.MessageAction;

public final class DeleteAction extends MessageAction {

    public static final DeleteAction INSTANCE = new DeleteAction();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeleteAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 630871424;
    }

    @Override
    public final String toString() {
        return "Delete";
    }
}
