/*
 * Exposes the environment variables of one static service as an editable table with a name column,
 * a value column and a per-row delete image link. setOtherServiceEnvs must run first: it loads the
 * localized headings, binds the service and builds the rows through populate. Cell edits and row
 * removals write through to the bound service. Rows added by addAnotherRow stay local until a name
 * is entered.
 */
package oracle.sysman.emo.net.config.listener;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emo.net.common.CommonDataSource;

import org.apache.log4j.Category;

/**
 * Methods in this class are used to populate the otherServiceEnvs model so that it can pull data on demand.
 */
public class OtherServiceEnvsUI extends CommonDataSource
{  

  private static final Category s_log = Category.getInstance("emo.net");
  private static String m_columnNameIDs[] = {"ENV_NAME_COL", "ENV_VALUE_COL", "ENV_ROW_DELETE"};
  /**
   * These are column indexes into each row array and into m_columnNameIDs. Rows hold only two
   * cells, so ENV_DELETE is served only by getUrlAt and getImageAt.
   */
  private int ENV_NAME              = 0;
  private int ENV_VALUE             = 1;
  private int ENV_DELETE            = 2;
  private String m_imageSrc = null;
  private String m_imageLink = null;
  /**
   * Service whose program environment entries the rows mirror; it is set by setOtherServiceEnvs
   * and read by populate, setDataAt and removeRowAt.
   */
  protected StaticService m_otherService;
  // column types: text, text, image link
  private static final int m_columnTypes[] = {0, 0, 102};

  public OtherServiceEnvsUI()
  {
    super(m_columnTypes);
  } // end of OtherServiceEnvsUI

  public void setOtherServiceEnvs(StaticService otherService, Locale locale)
  {
    // Headings are rebuilt on each call, so a later call with another locale relabels the columns.
    m_columnNames = new String[m_columnNameIDs.length];
    ResourceBundle rb = ResourceBundle.getBundle(ListenerMsg.class.getName(), locale);
    for (int i = 0; i < m_columnNameIDs.length; i++)
    {
      m_columnNames[i] = rb.getString(m_columnNameIDs[i]);
    }
    m_otherService = otherService;
    populate();
  } 

  public void setDataAt(int rowIndex, int columnIndex, 
  Object value)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("OtherServiceEnvsUI.setDataAt Setting row="+rowIndex+" col="+columnIndex+" Data=["+value+"]");
    }
    Object rowArray[] = (Object[]) m_rows.get(rowIndex);
    if (columnIndex == ENV_NAME)
    {
      // A name that trims to empty leaves the service untouched, but the row still stores the
      // untrimmed value, so a blank row stays local until a real name is typed.
      String envname = ((String)value).trim();
      if (envname.length() > 0)
      {
        String oldname = (String) rowArray[columnIndex];
        // A rename drops the entry under the old name and sets the new name with the row's current
        // value, e.g. renaming PATH with value /bin drops PATH and sets LD_PATH=/bin.
        m_otherService.remProgramEnv(oldname);
        m_otherService.setProgramEnv(envname, (String)rowArray[ENV_VALUE]);
      }
    }
    else
      if (columnIndex == ENV_VALUE)
      {
        // The value reaches the service only once the row has a non-blank name; until then it is
        // held in the row, and a later name edit copies it across.
        String envName = ((String) rowArray[ENV_NAME]).trim();
        if (envName.length() > 0)
          m_otherService.setProgramEnv(envName, (String)value);
      }    
    // The row is updated after the service calls, so the old name is still readable above for the
    // removal.
    rowArray[columnIndex] = value;
  } // end of setDataAt

  public void addAnotherRow()
  {
    // New rows start as two empty strings rather than nulls, which the string casts and trim in
    // setDataAt rely on.
    Object newRowArray[] = new Object[2];
    newRowArray[0] = "";
    newRowArray[1] = "";
    m_rows.add(newRowArray);
    if (s_log.isDebugEnabled())
    {
      s_log.debug("addAnotherRow new Size: " + m_rows.size());
    }
  }

  public void removeRowAt(int rowIndex)
  {
    Object rowArray[] = (Object[]) m_rows.get(rowIndex);
    // The service entry is dropped under the row's stored name before the row itself, keeping rows
    // and service entries aligned.
    m_otherService.remProgramEnv((String)rowArray[ENV_NAME]);
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Removing the environment entry " + rowArray[ENV_NAME]);
    }
    m_rows.remove(rowIndex);
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (columnIndex==ENV_DELETE)
    {
      // The row index is appended to the configured link, so link "delete?row=" and row 3 give
      // "delete?row=3".
      return m_imageLink+rowIndex;
    }
    else
    {
      return null;
    }
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (columnIndex==ENV_DELETE)
    {
      return m_imageSrc;
    }
    else
    {
      return null;
    }
  }

  public void setImageSrc(String src)
  {
    m_imageSrc = src;
  }

  public void setImageLink(String link)
  {
    m_imageLink = link;
  }

  public void populate()
  {
    Object rowArray[];
    ArrayList rowList = new ArrayList();
    // Rows are rebuilt from scratch in the order getProgramEnvs returns, so blank rows added by
    // addAnotherRow are discarded.
    String envs[] = m_otherService.getProgramEnvs();
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Other Service Envs count : " + envs.length );
    }
    for(int i=0; i < envs.length; i++)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Added row for Env At:  " + i  + " : " + envs[i]);
      }
      rowArray = new Object[2];
      rowArray[0] = envs[i];
      rowArray[1] = m_otherService.getProgramEnvValue(envs[i]);
      rowList.add(i, rowArray);
    }
    m_rows = rowList;
    initializeColumnSortStatus();
    setColumnComparators();    
  } // end of populate

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {    
    return false;
  } // end of isReadOnly

  public int getMaximumLength(int columnIndex)
  {
    // Names are limited to 20 characters and values to 50; the delete column falls back to the
    // superclass limit.
    if (columnIndex == ENV_NAME)
    {
      return 20;
    } // end of if ()
    if (columnIndex == ENV_VALUE)
    {
      return 50;
    } // end of if ()    
    return super.getMaximumLength(columnIndex);
  } // end of getMaximumLength
 
} // end of Class OtherServiceEnvsUI
