/*
 * Concrete AppDataBase that hands out four data-access objects, each created lazily on first
 * request and then reused for the life of the database. Each getter first reads its volatile field
 * without locking. Only when the field is null does the getter synchronize on the database
 * instance, check again and construct the implementation, passing this database. All four getters
 * share the same lock, so first-time creation of one briefly blocks first-time creation of the
 * others.
 */
package uz.nihol.o_cure.android.model.database;

import app.repository.ItemSource;
import app.shared.main.core.data.dao.ItemSourceImpl;
import app.repository.Marker;
import app.shared.main.core.data.dao.MarkerImpl;
import app.repository.RecordSource;
import app.shared.main.core.data.dao.RecordSourceImpl;
import app.repository.Repository;
import app.shared.main.core.data.dao.RepositoryImpl;

public final class AppDataBase_Impl extends AppDataBase {
  public volatile RecordSource questionDao;

  public volatile Marker sequenceDao;

  public volatile ItemSource categoryDao;

  public volatile Repository bookMarkDao;

  @Override
  public Repository getBookMarkDao() {
    if (this.bookMarkDao != null) {
      return this.bookMarkDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from each
      // building an instance. Volatile makes the finished object visible to the later unlocked
      // reads.
      synchronized(this) {
        if(this.bookMarkDao == null) {
          this.bookMarkDao = new RepositoryImpl(this);
        }
        return this.bookMarkDao;
      }
    }
  }

  @Override
  public ItemSource getCategoryDao() {
    if (this.categoryDao != null) {
      return this.categoryDao;
    } else {
      synchronized(this) {
        if(this.categoryDao == null) {
          this.categoryDao = new ItemSourceImpl(this);
        }
        return this.categoryDao;
      }
    }
  }

  @Override
  public RecordSource getQuestionDao() {
    if (this.questionDao != null) {
      return this.questionDao;
    } else {
      synchronized(this) {
        if(this.questionDao == null) {
          this.questionDao = new RecordSourceImpl(this);
        }
        return this.questionDao;
      }
    }
  }

  @Override
  public Marker getSequenceDao() {
    if (this.sequenceDao != null) {
      return this.sequenceDao;
    } else {
      synchronized(this) {
        if(this.sequenceDao == null) {
          this.sequenceDao = new MarkerImpl(this);
        }
        return this.sequenceDao;
      }
    }
  }
}
