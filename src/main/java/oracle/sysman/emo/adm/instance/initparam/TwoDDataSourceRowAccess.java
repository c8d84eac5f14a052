package oracle.sysman.emo.adm.instance.initparam;

import java.util.Comparator;
import java.util.Vector;

import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * A table whose rows can be read and written as objects, so that a view of it can filter and
 * sort the rows itself.
 */
public interface TwoDDataSourceRowAccess extends TwoDDataSource
{
  public Vector getRows();

  public Object getRowAt(int rowIndex);

  public Object getRowDataAt(Object row, int columnIndex);

  public void setRowDataAt(Object row, int columnIndex, Object obj);

  public boolean isRowReadOnlyAt(Object row, int columnIndex);

  /**
   * The comparator that orders rows by the column.
   */
  public Comparator getRowComparatorByColumn(int columnIndex);

  public void setComparatorAscending(int columnIndex, boolean ascending);
}
