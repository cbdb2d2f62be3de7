/*
 * Holds one ComponentBridge, given at construction, as the final field dao.
 */
package app.capture4;

import cb.i_2;

public final class QueueRepository {
    public final ComponentBridge dao;

    public QueueRepository(ComponentBridge dao) {
        i_2.f("dao", dao);
        this.dao = dao;
    }
}
