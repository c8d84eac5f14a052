/*
 * Translates between the strings a form shows and the numeric mode, offline-mode and type flags
 * stored on a Tablespace object. Getters read the wrapped object and return either a fixed key or
 * localized text from the TablespaceMsg bundle for the object's locale. Setters compare the
 * incoming string with each choice and write the matching code back; a string that matches no
 * choice leaves the object unchanged.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.ResourceBundle;
import oracle.sysman.db.rsc.stor.TablespaceMsg;

public class TablespaceUI
{

  //-------------------------------------------------------------------------------------
  // PRIVATE DATA MEMBERS
  //-------------------------------------------------------------------------------------

  // reference of tablespace object

  private Tablespace m_obj;
  /**
   * Index order matters: getModeType and setModeType map modes 5, 6 and 7 to positions 0, 1 and 2.
   */
  private static final String[] modeTypeChoices =
    {"ReadWrite", "ReadOnly", "Offline"};
  private static final String[] typeChoices =
    {"Permanent", "Temporary", "Undo"};
  /**
   * These are resource keys, not display text; the offline mode code for entry i is i + 1.
   */
  private static final String[] offlineModeChoices =
  {"OFFLINE_NORMAL", "OFFLINE_TEMPORARY", "OFFLINE_IMMEDIATE",
     "OFFLINE_FOR_RECOVER"};

  //-------------------------------------------------------------------------------------
  // CONSTRUCTORS
  //-------------------------------------------------------------------------------------

  /**
   * Constructor
   *
   * @param  obj Tablespace object this user interface works on.<BR>
   */
  public TablespaceUI(Tablespace obj)
  {
    m_obj = obj;
  }


  public String getModeType()
  {
    int mode = m_obj.getMode();
    // Any mode other than 7 or 6, including 5, reads as ReadWrite.
    if (mode == 7)
      return modeTypeChoices[2];
    if (mode == 6)
      return modeTypeChoices[1];
    return modeTypeChoices[0];
  }

  public void setModeType(String modeType)
  {
    if (modeType.equals(modeTypeChoices[0]))
      m_obj.setMode(5);
    else
      if (modeType.equals(modeTypeChoices[1]))
        m_obj.setMode(6);
      else
        if (modeType.equals(modeTypeChoices[2]))
          m_obj.setMode(7);
  }


  public String getTablespaceType()
  {
    if (m_obj.isUndo())
      return typeChoices[2];
    if (m_obj.isTemporary())
      return typeChoices[1];
    return typeChoices[0];
  }
  


  public void setTablespaceType(String type)
  {
    // Undo and Temporary each set only their own flag and leave the other as it was; only
    // Permanent clears both.
    if (type.equals(typeChoices[2]))
      m_obj.setUndo(true);
    else
      if (type.equals(typeChoices[1]))
        m_obj.setTemporary(true);
      else
        if (type.equals(typeChoices[0]))
        {
          m_obj.setUndo(false);
          m_obj.setTemporary(false);
        }
  }

  public String getTypeText()
  {
    ResourceBundle rb =
      ResourceBundle.getBundle(TablespaceMsg.class.getName(), m_obj.getLocale());
    if (m_obj.isUndo())
      return rb.getString("UNDO");
    if (m_obj.isTemporary())
      return rb.getString("TEMPORARY");
    return rb.getString("PERMANENT");
  }
  
  public String[] getOfflineModes()
  {
    // Returns localized labels in key order, so position i corresponds to offline mode code i + 1.
    String[] choices = new String[offlineModeChoices.length];
    ResourceBundle rb =
      ResourceBundle.getBundle(TablespaceMsg.class.getName(), m_obj.getLocale());
    for (int i = 0; i < offlineModeChoices.length; i++)
    {
      choices[i] = rb.getString(offlineModeChoices[i]);
    }

    return choices;
  }

  public String getOfflineMode()
  {
    int offlineMode = m_obj.getOfflineMode();
    ResourceBundle rb =
      ResourceBundle.getBundle(TablespaceMsg.class.getName(), m_obj.getLocale());
    if (offlineMode == 1)
      return rb.getString(offlineModeChoices[0]);
    if (offlineMode == 2)
      return rb.getString(offlineModeChoices[1]);
    if (offlineMode == 3)
      return rb.getString(offlineModeChoices[2]);
    if (offlineMode == 4)
      return rb.getString(offlineModeChoices[3]);
    // Codes outside 1 to 4 give an empty string rather than a label.
    return "";
  }

  public void setOfflineMode(String offlineMode)
  {
    // The comparison is against localized text, so the argument must be a label from
    // getOfflineModes in the same locale.
    ResourceBundle rb =
      ResourceBundle.getBundle(TablespaceMsg.class.getName(), m_obj.getLocale());
    if (offlineMode.equals(rb.getString(offlineModeChoices[0])))
      m_obj.setOfflineMode(1);
    else
      if (offlineMode.equals(rb.getString(offlineModeChoices[1])))
        m_obj.setOfflineMode(2);
      else
        if (offlineMode.equals(rb.getString(offlineModeChoices[2])))
          m_obj.setOfflineMode(3);
        else
          if (offlineMode.equals(rb.getString(offlineModeChoices[3])))
            m_obj.setOfflineMode(4);
  }

  public boolean isCurrentlyOffline()
  {
    // Reads m_mode from the original attributes object instead of calling getMode, and counts 7,
    // the value getModeType shows as Offline, as offline.
    TablespaceAttributes original =
      (TablespaceAttributes) m_obj.getOriginalAttributes();
    if (original.m_mode == 7)
      return true;
    return false;
  }



}
