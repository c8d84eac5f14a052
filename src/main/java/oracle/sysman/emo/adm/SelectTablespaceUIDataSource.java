package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * This is just a skeletal class. Its only purpose is to provide information
 * about how to display table headers and form value names.
 *
 */
public class SelectTablespaceUIDataSource extends SimpleTableUIDataSource
{
  // Constructors
  public SelectTablespaceUIDataSource(SelectTablespaceDataSource ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Column 1 is redirected to column 0, so both columns read the tablespace name.
    if (columnIndex == 1)
    {
      columnIndex = 0;
    }

    return super.getDataAt(rowIndex, columnIndex);
  }

  /**
   * Every column is posted under the same form value name.
   */
  public String getFormValueName(int columnIndex)
  {
    return "Tablespace"; //$NON-NLS-1$
  }
} // SelectTablespaceUIDataSource
