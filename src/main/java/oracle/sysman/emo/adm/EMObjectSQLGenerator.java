package oracle.sysman.emo.adm;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;

/**
 * The EMObjectSQLGenerator class is the template abstract class of SQL generator used for EMD objects.
 */
public abstract class EMObjectSQLGenerator
{
  /**
   * The locale of this generator object
   */
  protected Locale m_locale;

  /**
   * Constructor. Sets the locale to default.
   */
  public EMObjectSQLGenerator()
  {
    // The default locale is captured once at construction; later changes to the JVM default do not
    // affect this generator.
    this.m_locale = Locale.getDefault();
  }

  /**
   * Generate one big string consisting of SQL statements. Sub classes should
   * override this method and use doSubs on sqlStatement instead of using getCreateSQLs.
   */
  public String getCreateSQL(BaseAdminObject bao)
  {
    // With no override, getCreateSQLs returns a one-element vector holding "".
    return("");
  }

  /**
   * Generate a vector containing a list of SQL statements to support the object creation.
   * Sub classes should NOT override this method but getCreateSQL instead.
   */
  public Vector getCreateSQLs(BaseAdminObject bao)
  {
    // Always exactly one element, the whole string from getCreateSQL.
    Vector bundledSQL = new Vector(1);
    bundledSQL.addElement(this.getCreateSQL(bao));
    return(bundledSQL);
  }

  /**
   * Generate the SQL statement to support the object modification
   */
  public String getEditSQL(BaseAdminObject bao)
  {
    return("");
  }

  /**
   * Generate a vector containing an ordered list of SQL statements to support the object modification
   */
  public Vector getEditSQLs(BaseAdminObject bao)
  {
    Vector sqlEventVec = new Vector(1);
    sqlEventVec.addElement(this.getEditSQL(bao));
    return sqlEventVec;
  }

  /**
   * Replace the %s substitutions with the values from the bindings.
   *
   * @param sqlStatement The SQL statement to perform substitutions in
   * @param bindings Bind values used to perform substitutions
   */
  protected String doSubs(String sqlStatement, String[] bindings)
  {
    if (bindings != null)
    {
      // Each "%s" takes the next binding in order. For example, "a=%s, b=%s" with {"1"} gives
      // "a=1, b=": missing bindings insert nothing and extra ones are ignored. Values are inserted
      // verbatim, and a null element is written as "null".
      final String indicator = "%s";
      int indicatorIndex, lastPos;
      StringBuffer newStr = new StringBuffer();
      String newString = new String("");
      lastPos = 0;
      int i = 0;
      indicatorIndex = sqlStatement.indexOf(indicator, lastPos);
      while (indicatorIndex != -1)
      {
        newStr.append(sqlStatement.substring(lastPos, indicatorIndex));
        if (i < bindings.length)
        {
          newStr.append(bindings[i]);
        }
        // Searching resumes in the original statement after the marker, so a "%s" inside an
        // inserted value is not replaced again.
        lastPos = indicatorIndex + indicator.length();
        indicatorIndex = sqlStatement.indexOf(indicator, lastPos);
        i++;
      }
      newStr.append(sqlStatement.substring(lastPos));
      sqlStatement = newStr.toString();
    }
    return sqlStatement;
  }

  /**
   * Used to set the locale.
   *
   * @param l the locale to use
   */
  public void setLocale(Locale l)
  {
    this.m_locale = l;
  }

  /**
   * Gets the locale of this generator object.
   *
   * @return the locale
   */
  public Locale getLocale()
  {
    return m_locale;
  }

}
