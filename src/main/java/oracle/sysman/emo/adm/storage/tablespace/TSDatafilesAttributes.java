package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * Attributes object for a list of datafile of the tablespace being created.
 * It contains array of {@link OneTSDatafileAttributes} objects
 * 
 */
 
 public class TSDatafilesAttributes extends ComponentAttributes 
 {

    ///////////////////////////////////////////////////////////////////////////
    // Public Member Variables
    ///////////////////////////////////////////////////////////////////////////

    public Vector m_datafileList = new Vector();

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////
    public Object clone()
    {
      TSDatafilesAttributes obj = null;

      // super.clone leaves both objects holding the same Vector, so a fresh one is needed here.
      obj = (TSDatafilesAttributes) super.clone();

      // clone the vector also
      obj.m_datafileList = new Vector();
    
      int numDatafiles = m_datafileList.size();

      for(int i = 0; i < numDatafiles; i++)
      {
        OneTSDatafileAttributes dfAttr = (OneTSDatafileAttributes)m_datafileList.elementAt(i);
        // Each row is cloned as well, so edits to the copy's rows do not reach this object's rows.
        obj.m_datafileList.addElement(dfAttr.clone());
      }
      
      return obj;

    }

    /** Gets the datafile attribute object with the given id.
     * @param id identifies the datafile within the "current" object
     * @return The OneTSDatafileAttributes object with the given id.
    */
    OneTSDatafileAttributes getAttribute(int id) {
      // Linear search by m_id that returns the first match, or null when no row has that id.
      for (int i = 0; i<m_datafileList.size();i++) {
        OneTSDatafileAttributes dfAttr = (OneTSDatafileAttributes) m_datafileList.elementAt(i);
        if (dfAttr.m_id == id)
          return dfAttr;
      }
      return null;
    }


 }
