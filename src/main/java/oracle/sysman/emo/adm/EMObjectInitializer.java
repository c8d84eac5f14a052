package oracle.sysman.emo.adm;

import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The EMObjectInitializer class is the template abstract class of the initializers that fill an
 * EM object's attributes from the database.
 */
public abstract class EMObjectInitializer
{
  /**
   * The locale of this initializer object
   */
  protected Locale m_locale = Locale.getDefault();

  /**
   * Fill the given attributes from the database reached through the connection.
   */
  public abstract void initialize(Attributes attributes, EMConnection conn)
    throws AdminObjectException;

  /**
   * Fill the part of the attributes that the code names. This default fills all of them.
   */
  public void initialize(Attributes attributes, EMConnection conn, int initializeTypeCode)
    throws AdminObjectException
  {
    initialize(attributes, conn);
  }

  public void setLocale(Locale l)
  {
    m_locale = l;
  }

  public Locale getLocale()
  {
    return m_locale;
  }
}
