package oracle.sysman.emo.adm.showdep;

import java.text.DateFormat;
import java.util.Comparator;

/**
 * The settings of one column of a DependUIDS: type, header, sorting and how its cells show.
 * A sorting status is 1 when not sorted, 2 ascending, 3 descending.
 */
public class DependUIDSColumn
{
  public int type = 0;
  public String name = "";
  public Comparator comparator = null;
  public int sortingStatus = 1;
  public int maximumLength = 0;
  public DateFormat dateFormat = null;
  public String[] enumValues = null;
  public int alignment = 0;
  public String formValueName = null;
  public boolean hidden = false;
  public int itemCount = 1;
  public int layout = 0;
  public int itemSpacing = 0;
  public int[] itemTypes = null;
}
