package oracle.sysman.db.adm.inst;

import java.util.Locale;

/**
 * Line-graph source for the shared pool advice (v$shared_pool_advice): the size estimate in MB on
 * x and the library cache time-saved factor on y, from the configured shared_pool_size.
 */
class SharedPoolAdviceDataSource extends JavaPoolAdviceDataSource
{
  SharedPoolAdviceDataSource(Locale locale)
  {
    super(locale, "shared");
  }

  public float getOriginalSharedPoolSizeMB()
  {
    return getOriginaljavapoolMB();
  }
}
