package oracle.sysman.emo.adm.em2go;

import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectsDataSource;

/**
 * The database object search of the PDA console: the same search, over the object types and
 * queries that the PDA descriptors name.
 */
public class DBObjectsDataSourceEm2go extends DBObjectsDataSource
{
  public DBObjectDescriptor getDescriptorfromDescriptors()
  {
    return DBObjectDescriptorsEm2go.getDescriptor(objectType, emConnection);
  }
}
