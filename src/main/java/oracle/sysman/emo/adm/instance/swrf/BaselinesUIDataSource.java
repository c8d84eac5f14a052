/*
 * Adapts a BaselinesDataSource to a table view and builds a link for each row from that row's
 * object array together with a context path, target name and target type. Those three values must
 * be set through the setters before getUrlAt runs. getDataAt passes straight through to the
 * parent, getImageAt gives no image, and every column reports the same form value name. The
 * selected index is only stored and returned here; no other method reads it.
 */
package oracle.sysman.emo.adm.instance.swrf;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * <p>
 * The UIDataSource implementation for the BaselinesDataSource.
 * </p>
 *
 */


public class BaselinesUIDataSource extends SimpleTableUIDataSource
{
    private int m_selectedIndex = 0;
    /**
     * Stays null until setContextPath is called, and getUrlAt passes it on to LinkingUtil as is.
     */
    private String m_contextPath = null;
    private String m_targetName = "";
    private String m_targetType = "";

    final public static int BLOCKSIZE = 25;

  
    /**
   * Sets the context path.
   *
   * This is needed for creating the URLs in getUrlAt
   *
   * @param contextPath
   */
public void setContextPath(String contextPath)
{
    m_contextPath = contextPath;
}
  
/**
   * Sets the target name.
   */
public void setTargetName(String targetName)
{
    m_targetName = targetName;
}

  
/**
   * Sets the target type.
   */
public void setTargetType(String targetType)
{
    m_targetType = targetType;
}

    /**
     * Creates a new instance of BaselinesUIDataSource
     */
    public BaselinesUIDataSource(BaselinesDataSource tableDataSource)
    {
        super(tableDataSource);
        // Runs after the parent constructor, so it replaces whatever first-visible-row value the
        // parent left.
        indexOfFirstVisibleRow = -1;
    }


    // ------------------------------- Selected index

    public int getSelectedIndex()
    {
        return m_selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex)
    {
        m_selectedIndex = selectedIndex;
    }


      // ------------------------------- Data

    public Object getDataAt(int rowIndex,
                            int columnIndex)
    {
        Object data = super.getDataAt(rowIndex,columnIndex);
        return data;
    }
                            

		// ------------------------------- Form value name

    public String getFormValueName(int columnIndex)
    {
        return "Object";
    }

    public String getImageAt(int rowIndex,
                              int columnIndex)
    {
        String image = null;
        return image;
    }
    
    public String getUrlAt(int rowIndex,
                              int columnIndex)
    {
         // The cast relies on the source given to the constructor being a BaselinesDataSource; the
         // row comes back as its raw object array rather than formatted cell data.
         Object parameters[] = ((BaselinesDataSource)getTwoDDataSource()).getObjectAt(rowIndex);
        if(parameters !=null)
        {
        // Slots 2, 4 and 0 must hold Integers and slot 1 a String, or the casts throw
        // ClassCastException; they are passed in that order after context path, target name and
        // target type.
        return LinkingUtil.getSwrfBaselineDetailsURL( m_contextPath, m_targetName,m_targetType,((Integer)parameters[2]).toString(),((Integer)parameters[4]).toString(),((Integer)parameters[0]).toString(),(String)parameters[1]);
        
        }
         
         
         // A row with no object array gets no link.
         return null;
    }
}
