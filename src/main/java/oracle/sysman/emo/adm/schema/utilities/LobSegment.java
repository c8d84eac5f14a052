/*
 * Wraps the storage segment of a LOB column. The attribute accessors forward to the
 * LobSegmentAttributes held as current attributes, converting between display form and stored
 * form: an empty name is shown as a localized label, and chunk and PCTVERSION are exposed as
 * strings. setCurrentAndOriginal must have created both attribute sets first, because the
 * accessors cast and dereference them. SQL text comes from a LobSegmentSQLGenerator that is
 * created on first use.
 */
package oracle.sysman.emo.adm.schema.utilities;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;

public class LobSegment extends SchemaObjectSegment
{
  private LobSegmentSQLGenerator m_lobSQLGenerator = null;
  private ResourceBundle         m_dbMsgs          = null;

  public LobSegment(SchemaObject schemaObject)
  {
    setParentAdminObject(schemaObject);

    // Messages come from the DBObjectMsg bundle in the parent's locale; if the bundle is missing,
    // getBundle throws MissingResourceException here.
    m_dbMsgs            = ResourceBundle.getBundle(DBObjectMsg.class.getName(), schemaObject.getLocale());
  }

  /**
   * Creates default LobSegmentAttributes only for whichever set is null and leaves existing sets
   * untouched.
   */
  protected void setCurrentAndOriginal()
  {
    LobSegmentAttributes segment = (LobSegmentAttributes) getCurrentAttributes();

    if (segment == null)
    {
      // If the LOB attributes are null - create them.
      setCurrentAttributes(new LobSegmentAttributes());
    }

    segment = (LobSegmentAttributes) getOriginalAttributes();

    if (segment == null)
    {
      // If the LOB attributes are null - create them.
      setOriginalAttributes(new LobSegmentAttributes());
    }
  }

  public String getNLSMsg(String msgID)
  {
    return m_dbMsgs.getString(msgID);
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    if (m_lobSQLGenerator == null)
    {
      m_lobSQLGenerator = new LobSegmentSQLGenerator();
    }

    return(m_lobSQLGenerator);
  }

  public String getSegmentName()
  {
    String segName = ((LobSegmentAttributes) getCurrentAttributes()).getSegmentName();

    // An empty stored name is shown as the SYSTEM_ASSIGNED text, and setSegmentName maps that text
    // back to an empty name.
    if (segName.equals(""))
    {
      segName = getNLSMsg("SYSTEM_ASSIGNED");
    }
    else
    {
      segName = BeanUtils.prepForDisplay(segName);
    }

    return segName;
  }

  public void setSegmentName(String value)
  {
    // The value is trimmed before the comparison, so the label with surrounding spaces still means
    // system-assigned.
    if (value.trim().equals(getNLSMsg("SYSTEM_ASSIGNED")))
    {
      value = "";
    }
    ((LobSegmentAttributes) getCurrentAttributes()).setSegmentName(BeanUtils.prepForSQL(value));
  }

  public void setTablespace(String tablespace)
  {
    if (!getTablespace().equals(tablespace))
    {
      storageNeedsInit();
      super.setTablespace(tablespace);
    }
  }

  public boolean getStorageInRow()
    {
    return((LobSegmentAttributes)getCurrentAttributes()).getStorageInRow();
  }

  public void setStorageInRow(boolean value)
    {
      // For a disabled segment the call is ignored and the old in-row flag stays.
      if (!isLobDisabled())
      ((LobSegmentAttributes)getCurrentAttributes()).setStorageInRow(value);
    }

  public byte getCache()
    {
    return((LobSegmentAttributes)getCurrentAttributes()).getCache();
  }

  public void setCache(byte value)
    {
    ((LobSegmentAttributes)getCurrentAttributes()).setCache(value);
  }

  public String getChunk()
    {
    // The attribute holds an int, and suppressValues gives its String form; the setters below and
    // getPctVersion use the same pairing in both directions.
    return BeanUtils.suppressValues(((LobSegmentAttributes)getCurrentAttributes()).getChunk());
  }

  public void setChunk(String value)
    {
    ((LobSegmentAttributes)getCurrentAttributes()).setChunk(BeanUtils.suppressValues(value));
  }

  public short getChunkUnit()
    {
    return((LobSegmentAttributes)getCurrentAttributes()).getChunkUnit();
  }

  public void setChunkUnit(short value)
    {
    ((LobSegmentAttributes)getCurrentAttributes()).setChunkUnit(value);
    }

  public String getPctVersion()
    {
    return BeanUtils.suppressValues(((LobSegmentAttributes)getCurrentAttributes()).getPctVersion());
    }

  public void setPctVersion(String value)
    {
    ((LobSegmentAttributes)getCurrentAttributes()).setPctVersion(BeanUtils.suppressValues(value));
    }

  public boolean getUseAsDefault()
    {
    return((LobSegmentAttributes)getCurrentAttributes()).getUseAsDefault();
  }

  public void setUseAsDefault(boolean value)
    {
    ((LobSegmentAttributes)getCurrentAttributes()).setUseAsDefault(value);
    }

  public boolean getNew()
    {
    return((LobSegmentAttributes)getCurrentAttributes()).getNew();
  }

  public void setNew(boolean value)
    {
    ((LobSegmentAttributes)getCurrentAttributes()).setNew(value);
    }

    public boolean isLobDisabled()

    {

          return isDisabled();

    }



}
