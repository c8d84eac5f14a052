/*
 * Presents a filtered, reordered view over a row-access data source as a table. sortingList holds
 * the row objects currently shown, in display order, and every index-based accessor maps a display
 * position through it to ds. Filters rebuild sortingList from all rows of ds and usually sort it
 * afterwards. sort asks ds for a column comparator and records the per-column status in
 * sortingStatus. Shared text and choice beans are built once and refilled for each edited cell,
 * and help links depend on the database version set through setDBVersion.
 */
package oracle.sysman.emo.adm.instance.initparam;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.regexp.RE;

/*
 * Base Data Source for init parameters tables
 */
public class InitParametersUIDataSource extends SimpleTableUIDataSource
{
  private String yesImage = "/em/images/true.gif"; // image for TRUE values
  private String noImage  = null;  // no image for FALSE values

  protected String         HELP_ICON     = "/em/images/infoicon_active.gif";
  protected String         alpha         = "*";

  protected Vector         sortingList;

  // sort status per column: 1 = unsorted, 2 = ascending, 3 = descending
  protected int[]   sortingStatus = null;
  /**
   * The same object passed to the constructor, cast so that rows can be read, compared and written
   * one by one.
   */
  protected TwoDDataSourceRowAccess        ds            = null;
  protected String                  m_dbVersion   = null;

  public InitParametersUIDataSource(TwoDDataSource dataSource)
  {
    super(dataSource);

    // ds must be assigned before the lines below, since the sorting list, the status array and
    // initUINodeBeans all read from it.
    ds = (TwoDDataSourceRowAccess)dataSource;
    sortingList = new Vector(ds.getRows());
    sortingStatus = new int[ds.getColumnCount()];
    initializeColumnSortStatus(dataSource);
    setIndexOfFirstVisibleRow(0);
    initUINodeBeans();
  }

  public void setDBVersion(String version)
  {
    m_dbVersion = version;
  }

  public void initializeColumnSortStatus(TwoDDataSource dataSource)
  {
    // Marks column 0 ascending and every other column unsorted; the rows themselves are not
    // reordered here.
    initializeColumnSortStatus(0, 2);
  }

  protected void initializeColumnSortStatus(int ind, int sortStat)
  {
    for (int i=0; i< sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }
    // ind must be a valid column index, else an ArrayIndexOutOfBoundsException is thrown.
    sortingStatus[ind] = sortStat;
  }

  public int getColumnSortingStatus(int columnIndex) {
    return sortingStatus[columnIndex];
  }
    public void setYesImagePath(String path) {
      yesImage = path;
    }
    public void setNoImagePath(String path) {
      noImage = path;
    }

    public void setSortingList(Vector sls) {
      sortingList = sls;
      // The new list is taken as it is; the status is reset to name ascending without sorting it.
      initializeColumnSortStatus((TwoDDataSource)ds);
      setIndexOfFirstVisibleRow(0);
    }
    public Vector getSortingList() { return sortingList; }

  // column 5 is the basic column
  public void sortByBasic(boolean ascending)
  {
    sort(5, ascending);
  }
  // column 0 is the name column
  public void filterByName(String nameReg)
  {
    // ".*" matches every name, so the full row set is restored instead of running the filter; that
    // branch does not reset the first visible row.
    if (nameReg.equals(".*"))
    {
      reinitializeSortingList();
    } else {
      filterByRegExp(nameReg, 0);
      sort(0, true);
      setIndexOfFirstVisibleRow(0);
    }
  }

  public void filterBasic(boolean advanced)
  {
    try {
      sortingList.clear();

      int i, numRow=ds.getRowCount();
      Object row;
      for (i=0; i<numRow; i++)
      {
        row = ds.getRowAt(i);
        Boolean val =
          (Boolean)ds.getRowDataAt(row, 5);
        // The basic flag is unboxed, so a null in column 5 throws and ends the method through the
        // empty catch. With advanced true every row is kept.
        if (val || advanced) sortingList.addElement(ds.getRowAt(i));
      }
      sort(0, true);
    } catch (Exception e) {
    }
  }

  public void filterByRegExp(String regExp, int columnIndex)
  {
    if (regExp == null) return;
    try {
      // Matching ignores case. A malformed pattern throws before sortingList is cleared, so the
      // current view stays as it was.
      RE r = new RE(regExp, RE.MATCH_CASEINDEPENDENT);

      sortingList.clear();

      int i, numRow=ds.getRowCount();
      Object row;
      for (i=0; i<numRow; i++)
      {
        row = ds.getRowAt(i);
        String val = (String)ds.getRowDataAt(row, columnIndex);
        // Matching rows stay in data-source order; callers such as filterByName sort them
        // afterwards.
        if (r.match(val)) sortingList.addElement(ds.getRowAt(i));
      }
    } catch (Exception e) {
    }
  }
  
  // Filter and sort by alpha AA-LM
  public void filterByAlpha(String st, int columnIndex)
     {
        if (st == null) return;
        
        sortingList.clear();
        // "AA-LM" splits into lower "AA" and upper "LM", and a single token such as "B" acts as a
        // prefix filter. An empty or all-dash string has no token, so nextToken throws
        // NoSuchElementException.
        StringTokenizer tokenizer = new StringTokenizer(st.trim(), "-");
        String lower = tokenizer.nextToken();
        String upper = null;
        if (tokenizer.hasMoreTokens())  upper = tokenizer.nextToken();
        if (upper == null || upper.equals(""))
        {
          // single alpha
          if (lower.equals("*") )
          {
            // "*" on its own means no filter: all rows come back with name-ascending status.
            reinitializeSortingList();
            setIndexOfFirstVisibleRow(0);
            return;
          }
          
            // Capitalize both vals
            lower = lower.toUpperCase();

            int i, numRow=ds.getRowCount();
            for (i=0; i<numRow; i++)
            {
               Object row;
               String val;
               row  = ds.getRowAt(i);
               val  = (String)ds.getRowDataAt(row, columnIndex);
               val = val.toUpperCase();
               // If string starts with alpha then accept
               if (val.startsWith(lower)) sortingList.addElement(ds.getRowAt(i));
            }
            sort(columnIndex, true);  
            setIndexOfFirstVisibleRow(0);
          
        } else {
          
          int i, numRow=ds.getRowCount();
          for (i=0; i<numRow; i++)
          {
            Object row;
            String val;
             
            row  = ds.getRowAt(i);
            val  = (String)ds.getRowDataAt(row, columnIndex);
            // Both bounds are inclusive and compared whole-string, ignoring case. With "AA-LM",
            // "LM" is kept but "LMX" is not, because it sorts after "LM".
            if (val.compareToIgnoreCase(lower) >= 0 && val.compareToIgnoreCase(upper) <= 0 )
              sortingList.addElement(ds.getRowAt(i));
           
          }

          sort(columnIndex, true);
          setIndexOfFirstVisibleRow(0);
        }   
    }


  public void reinitializeSortingList()
  {
    // Rebuilds the list from every row of ds and drops any filter. The rows keep data-source order
    // even though column 0 is marked ascending.
    sortingList = new Vector(ds.getRows());
    initializeColumnSortStatus((TwoDDataSource)ds);
  }


//--------------------------------------------------------------------
// Subclasses may override the following methods
//--------------------------------------------------------------------
  public Object getRowAt(int rowIndex)
  {
    // rowIndex is a position in the current filtered, sorted view, not in ds; the same holds for
    // the accessors below.
    return sortingList.get(rowIndex);
  }

  public void   setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    ds.setRowDataAt(sortingList.get(rowIndex), columnIndex, obj);
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ds.getRowDataAt(sortingList.get(rowIndex), columnIndex);
  }

  public int    getRowCount()
  {
    return sortingList.size();
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return ds.isRowReadOnlyAt(sortingList.get(rowIndex), columnIndex);
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getImageAt(int rowIndex, int columnIndex) {
      // Expects a Boolean in the cell. True gives yesImage; false gives noImage, which is null
      // unless it has been set.
      Boolean b = (Boolean)getDataAt(rowIndex, columnIndex);
      if (b.booleanValue())
        return yesImage;
      else
        return noImage;
  }


  public void sort (int columnIndex, boolean ascending)
  {
    // The direction must be set on ds before the comparator is fetched, so that the comparator
    // sorts in the requested order.
    ds.setComparatorAscending(columnIndex, ascending);
    Comparator comparator = ds.getRowComparatorByColumn(columnIndex);
    Collections.sort(sortingList, comparator);
    for (int i=0; i< sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }
    // Only the sorted column keeps a status. For example, sort(5, false) leaves column 5 at 3 and
    // every other column at 1.
    sortingStatus[columnIndex] = ascending?2:
                                           3;
  }


  public void insertAfter(int rowIndex, Object obj)
  {
    // Inserts into the view only, after display position rowIndex; ds is not changed here.
    // deleteAt likewise removes from the view only.
    sortingList.add(rowIndex+1, obj);
  }

  public void deleteAt(int rowIndex)
  {
    sortingList.remove(rowIndex);
  }

  protected String getHelpIconURL(String helpID)
  {
    if (m_dbVersion != null)
    {
            // Wraps the help address in a javascript: URL that calls openWindow on the top window
            // and opens a 650 by 450 window named helpWindow. helpID is appended to the base
            // chosen by getHelpURL. With no version set this returns null, so no link is made.
            return new StringBuffer()
                    .append("javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))")
                    .append("(top, '")
                      .append(getHelpURL()).append(helpID)
                    .append("','helpWindow', {width:650, height:450, menubar:0, location:0, status:0, directories:0})")
                    .toString();
          }
          else return null;
  }

  protected String getHelpURL()
  {
    // Versions that VersionUtil orders below 10.1.0 get the first base, and all others get the
    // second.
    if (VersionUtil.compareVersion(m_dbVersion, "10.1.0") < 0)
      return "http://otn.oracle.com/pls/db92/db92.to_xlink?xlink=";
    else
      return "http://otn.oracle.com/pls/db10g/db10g.to_xlink?xlink=";
  }

  // text input node
  protected Object getUINodeForTYPE_TEXT(String name, String text, int len, boolean readOnly)
  {
    // Refills one shared bean rather than creating a new one, so each call overwrites the previous
    // cell's settings. The returned node must be used before the next call.
    textInputBean.setText(text);
    textInputBean.setName(name);
    textInputBean.setReadOnly(readOnly);
    textInputBean.setColumns(len);
    ResourceBundle msgBundle = ((InitParametersTwoDDataSource)ds).getMsgBundle();
    textInputBean.setShortDesc(msgBundle.getString("VALUE"));
    return textInputBean;
  }

  // TYPE_BOOLEAN
  protected Object getUINodeForTYPE_BOOLEAN(String name, String val, boolean readOnly)
  {
    // for an empty value use choiceBeanBTF
    // (which has an empty option for default value)
    ChoiceBean choiceBean = val.equals("")? choiceBeanBTF:choiceBeanTF;
    // Like the text bean, the chosen ChoiceBean is shared and refilled on every call. val must not
    // be null, since equals is called on it above.
    choiceBean.setSelectedValue(val);
    choiceBean.setName(name);
    choiceBean.setReadOnly(readOnly);
    ResourceBundle msgBundle = ((InitParametersTwoDDataSource)ds).getMsgBundle();
    choiceBean.setShortDesc(msgBundle.getString("VALUE"));
    return choiceBean;
  }

  protected void initUINodeBeans()
  {
    ResourceBundle msgBundle = ((InitParametersTwoDDataSource)ds).getMsgBundle();
    String blankText = null;

    // Falls back to an empty label when no bundle is available.
    if (msgBundle != null) {
      blankText = msgBundle.getString("UNSPECIFIED");
    }

    if (blankText == null) {
      blankText = "";
    }

    String[] booleanChoiceText = {blankText,"TRUE","FALSE"};
    textInputBean = new  TextInputBean();

    choiceBeanTF  = new ChoiceBean();
    // Starting at index 1 skips the blank option, so choiceBeanTF offers only TRUE and FALSE.
    // choiceBeanBTF below gets all three options, with the blank one mapped to the value "".
    for (int i=1; i<booleanChoiceText.length; i++)
      choiceBeanTF.addIndexedChild(new OptionBean(booleanChoiceText[i],
                                                  booleanChoiceValues[i]));
    choiceBeanBTF = new ChoiceBean();
    for (int i=0; i<booleanChoiceText.length; i++)
      choiceBeanBTF.addIndexedChild(new OptionBean(booleanChoiceText[i],
                                                  booleanChoiceValues[i]));
  }
    /**
     * Column 3 holds each parameter's value.
     */
    public static int getValueColumnNumber() { return 3; }

    private final static String[] booleanChoiceValues = {"","TRUE","FALSE"};
    protected TextInputBean textInputBean;
    protected ChoiceBean     choiceBeanTF;          // boolean with tf
    protected ChoiceBean     choiceBeanBTF;        // boolean with tf and default
}
