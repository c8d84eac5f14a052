package oracle.sysman.emo.adm.instance.rsrcutil;

/**
 * A row whose columns can be read by index, for the column comparators.
 */
public interface ColumnComparison
{
  public Object getColumnObject(int columnIndex);
}
