package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the grantees available to receive the object's privileges, shown as
 * GrantObjPrivsGranteeDataSource holds them.
 */
public class GrantObjPrivsGranteeUIDataSource extends SimpleTableUIDataSource
{
  public GrantObjPrivsGranteeUIDataSource(GrantObjPrivsGranteeDataSource ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;
  }
}
