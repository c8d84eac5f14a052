/*
 * Table data source for archive log destinations that marks rows whose values are flagged as
 * differing. difs flags column 1, and quotaDifs flags column 2 on archive version 90 and up. Such
 * cells are drawn through one shared stack holding a text input and a hint text. Each
 * getDestUINode call rewrites those shared beans and returns the same container, so a caller must
 * use the node before asking for the next cell. The visible row count drops trailing destinations
 * that are empty and not flagged.
 */
package oracle.sysman.emo.rac.recovery;

import java.util.ResourceBundle;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.sysman.emo.adm.instance.recovery.LogArchiveDestDS;
import oracle.sysman.emo.adm.instance.recovery.LogArchiveDestStruct;

public class RacLogArchiveDestDS extends LogArchiveDestDS
{
  protected boolean [] difs = null;
  protected boolean [] quotaDifs = null;
  protected String VALUE_DIF_HINT = null;
  protected StackLayoutBean destBean = null;
  protected TextInputBean textBean = null;
  protected StyledTextBean hintBean = null;
  
  /**
   * Column type tables indexed by column: three entries for older versions, four above 80, five at
   * 90 and up.
   */
  private static int [] columnTypes = {0, 108, 0};
  private static int [] columnTypes81 = {0, 108, 0, 0};
  private static int [] columnTypes90 = {0, 108, 108, 0, 0};
    
  public RacLogArchiveDestDS(int versionForArchive,
                             LogArchiveDestStruct[] ds,
                             boolean [] destDifs,
                             boolean [] quotaDifs,
                             ResourceBundle msgBundle)
  {
    super(versionForArchive, ds, msgBundle);
    this.difs = destDifs;
    this.quotaDifs = quotaDifs;

    // The hint text comes from the bundle key VALUEDIFMSG and is shown under any flagged cell.
    VALUE_DIF_HINT = msgBundle.getString("VALUEDIFMSG");
    // The shared beans must exist before getDataAt can build a cell.
    this.initDestUINode();

  }

  public void setDifs(boolean [] destDifs, boolean [] quotaDifs)
  {
    this.difs = destDifs;
    this.quotaDifs = quotaDifs;
  }
  
  /**
   * With difs set, trailing rows are hidden while the destination is "" and not flagged. For
   * example, destinations {"a","",""} with difs {false,true,false} give 2 visible rows. difs must
   * be at least as long as ds.
   */
  public void  initVisibleRowCount()
  {
    if(difs == null)
    {
      super.initVisibleRowCount();
    }
    else
    {
      if(ds == null)
      {
        visibleRowCount = 0;
      }
      else
      {
        visibleRowCount = ds.length;
        while(visibleRowCount > 0 &&
              ds[visibleRowCount-1].destination.equals("") &&
              difs[visibleRowCount -  1] == false)
              visibleRowCount--;                
      }
    }
   
  }

  public int getColumnType(int columnIndex)
  {
    // Version 90 or higher uses the five-column table, 81 to 89 the four-column one, and 80 or
    // lower the three-column one. columnIndex must fit the chosen table.
    if(versionForArchive >= 90) 
      return columnTypes90[columnIndex];
    else if (versionForArchive > 80) 
      return columnTypes81[columnIndex];
    else 
      return columnTypes[columnIndex];
  }
  
  public Object getDataAt(int rowIndex,
                          int columnIndex)
  {
    if(columnIndex == 1)
    {
      String name = String.valueOf(columnIndex);
      String text = (String) super.getDataAt(rowIndex,columnIndex);
      // A null message leaves the hint bean with no text, so unflagged rows show only the input.
      String msg  = (difs != null && difs[rowIndex] == true) ? VALUE_DIF_HINT : null;
      int len = getMaximumLength(columnIndex);
      // The column index, as text, becomes the input's name.
      return  getDestUINode(name, text, msg, len, isReadOnly(rowIndex,columnIndex));
    }
    else if(versionForArchive >= 90 && columnIndex == 2)
    {
      String name = String.valueOf(columnIndex);
      String text = (String) super.getDataAt(rowIndex,columnIndex);
      String msg  = (quotaDifs != null && quotaDifs[rowIndex] == true) ? VALUE_DIF_HINT : null;
      int len = getMaximumLength(columnIndex);
      return  getDestUINode(name, text, msg, len, isReadOnly(rowIndex,columnIndex));
    }
    else
    {
      return  super.getDataAt(rowIndex,columnIndex);
    }
    
  }

  /**
   * Mutates the shared beans in place and returns the one destBean, so earlier returned nodes show
   * the latest values.
   */
  protected Object getDestUINode(String name, String text, String msg, int len, boolean readOnly)
  {
    this.textBean.setText(text);
    this.textBean.setName(name);
    this.textBean.setReadOnly(readOnly);
    this.textBean.setColumns(len);
    this.hintBean.setText(msg);
    return destBean;
  }

  protected void initDestUINode()
  {
    this.destBean = new StackLayoutBean();
    this.textBean = new TextInputBean();
    this.hintBean = new StyledTextBean("OraInlineErrorText");
    destBean.addIndexedChild(textBean);
    destBean.addIndexedChild(hintBean);
  }
}
