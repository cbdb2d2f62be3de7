package app.capture4;

import cb.Intrinsics;

/**
 * Wraps the DAO; a null DAO is rejected at construction.
 */
public final class QueueRepository {
    public final ComponentBridge dao;

    public QueueRepository(ComponentBridge dao) {
        Intrinsics.f("dao", dao);
        this.dao = dao;
    }
}
