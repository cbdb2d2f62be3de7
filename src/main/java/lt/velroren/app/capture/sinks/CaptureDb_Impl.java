/*
 * Implements the capture database over the queued_record and queued_event tables. It names those
 * two tables with no shadow tables or views, and builds the open helper from the supplied config.
 * It reports no auto-migrations and registers each DAO class with no type converters. Both DAOs
 * are created lazily, once, under the instance lock.
 */
package lt.velroren.app.capture.sinks;

import d6.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kc.k_2;

import app.camera.consent.n_2;

import app.capture4.ComponentBridge;
import queue.RecordDao;

import app.dispatch.h_2;

import z5.b_2;
import z5.i_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CaptureDb_Impl extends CaptureDb {
  // Written only inside the lock in recordDao. Being volatile, a reader on the fast path outside
  // the lock sees a fully constructed DAO.
  public volatile RecordDao _recordDao;

  // Set only after the new ComponentBridge has all three fields filled, so a reader outside the
  // lock never sees a partly wired DAO.
  public volatile ComponentBridge _eventDao;

  @Override
  public final i_2 e() {
    // Both maps stay empty and sized zero, so only the two named tables are described.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i_2(this, _shadowTablesMap, _viewTables, "queued_record","queued_event");
  }

  @Override
  public final d_2 f(final b_2 config) {
    // The open callback gets the config, an n_2 built on this database and the two fixed strings,
    // unchanged; the helper itself comes from config.c.
    final k_2 _openCallback = new k_2(config, new n_2(this), "f731117181afa057000e0df7f2653e61", "ac65eb0125e813bf5157d4336d3ed97f");
    final d6.b_2 _sqliteConfig = new d6.b_2(config.a, config.b, _openCallback, false, false);
    final d_2 _helper = config.c.m(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List g(final Map autoMigrationSpecsMap) {
    // The specs map is ignored and an empty list is returned, so no auto-migration ever runs from
    // here.
    return new ArrayList<>();
  }

  @Override
  public final Set i() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO class is listed with an empty converter list.
    _typeConvertersMap.put(ComponentBridge.class, Collections.emptyList());
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final RecordDao recordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      // The second null test under the lock keeps two callers that raced past the first test from
      // creating two DAOs.
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao(this);
        }
        return _recordDao;
      }
    }
  }

  @Override
  public final ComponentBridge eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          // All three fields are set before the volatile assignment below, which publishes the
          // wired DAO.
          final ComponentBridge _dao = new ComponentBridge();
          _dao.primary = this;
          _dao.secondary = new t6.b_2(this, 8);
          _dao.tertiary = new h_2(this, 21);
          _eventDao = _dao;
        }
        return _eventDao;
      }
    }
  }
}
